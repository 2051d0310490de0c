package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import org.welrero.R;
import adapters.BindingAdapters;
import viewmodel.CallViewModel;

/**
 * Outgoing call screen (layout/activity_call_outgoing): the called device's name and address
 * (chunk_call_name_address) and its cancel button (chunk_call_outgoing_buttons), both given the
 * call's view model (variable 3), on the gradient of the other call screens.
 */
public class ActivityCallOutgoingBinding extends ViewModelBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public long mDirtyFlags = -1L;
    public final CallDeviceInfoBinding nameAddress;
    public final WidgetCallButtonBinding cancelButton;

    static {
        sIncludes.setIncludes(0, new String[] {"chunk_call_name_address", "chunk_call_outgoing_buttons"},
                new int[] {1, 2}, new int[] {R.layout.chunk_call_name_address, R.layout.chunk_call_outgoing_buttons});
    }

    public ActivityCallOutgoingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private ActivityCallOutgoingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.nameAddress = (CallDeviceInfoBinding) bindings[1];
        setContainedBinding(this.nameAddress);
        this.cancelButton = (WidgetCallButtonBinding) bindings[2];
        setContainedBinding(this.cancelButton);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        this.nameAddress.invalidateAll();
        this.cancelButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.nameAddress.hasPendingBindings() || this.cancelButton.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setViewModel((CallViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CallViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.nameAddress.setLifecycleOwner(lifecycleOwner);
        this.cancelButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.applyBackgroundGradient(getRoot(), "dark_light_vertical_gradient");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.nameAddress.setCall(mViewModel);
            this.cancelButton.setViewModel(mViewModel);
        }
        executeBindingsOn(this.nameAddress);
        executeBindingsOn(this.cancelButton);
    }
}
