package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import org.welrero.R;
import app.util.AppUtilsKt;
import callback.ButtonClickHandler;
import viewmodel.CallViewModel;

/**
 * Buttons of an incoming call (layout/chunk_call_incoming_buttons): two call buttons
 * (widget_call_button); decline ends the view model's call, accept answers it.
 */
public class ChunkCallIncomingButtonsBinding extends IncomingButtonsBinding implements ButtonClickHandler.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public long mDirtyFlags = -1L;
    public final CallActionBaseBinding declineButton;
    public final CallActionBaseBinding acceptButton;

    static {
        sIncludes.setIncludes(0, new String[] {"widget_call_button", "widget_call_button"},
                new int[] {1, 2}, new int[] {R.layout.widget_call_button, R.layout.widget_call_button});
    }

    public ChunkCallIncomingButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private ChunkCallIncomingButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.declineButton = (CallActionBaseBinding) bindings[1];
        setContainedBinding(this.declineButton);
        this.acceptButton = (CallActionBaseBinding) bindings[2];
        setContainedBinding(this.acceptButton);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        this.declineButton.invalidateAll();
        this.acceptButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.declineButton.hasPendingBindings() || this.acceptButton.hasPendingBindings();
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
        this.declineButton.setLifecycleOwner(lifecycleOwner);
        this.acceptButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Button 1 declines the call, button 2 answers it; read at click time, as the cancel button does. */
    @Override
    public final void onClick(int sourceId, View view) {
        CallViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.linphoneCall.terminate();
        } else {
            AppUtilsKt.extendedAccept(viewModel.linphoneCall);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.declineButton.setStyleKey("decline_call_button");
            this.declineButton.setIconPath("icons/decline");
            this.declineButton.setClickListener(new ButtonClickHandler(this, 1));
            this.declineButton.setChecked(Boolean.FALSE);
            this.declineButton.setLabelKey("decline_call_button");
            this.declineButton.setIconColor("color_c");
            this.acceptButton.setStyleKey("accept_call_button");
            this.acceptButton.setIconPath("icons/phone");
            this.acceptButton.setClickListener(new ButtonClickHandler(this, 2));
            this.acceptButton.setChecked(Boolean.FALSE);
            this.acceptButton.setLabelKey("accept_call_button");
            this.acceptButton.setIconColor("color_c");
        }
        executeBindingsOn(this.declineButton);
        executeBindingsOn(this.acceptButton);
    }
}
