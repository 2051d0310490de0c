/*
 * Wraps an included call button layout as a decline button. The constructor binds the include,
 * creates one click handler pointing back at this binding and invalidates. executeBindings then
 * gives the include its style, icon, label, colour, checked state and listener from fixed values
 * and runs the include's own bindings. onClick, the ButtonClickHandler.ClickHandler method this
 * binding implements, terminates the Linphone call of whatever view model is set at that moment.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.welrero.R;

import callback.ButtonClickHandler;
import viewmodel.CallViewModel;

public class WidgetCallButtonBinding extends ViewModelBaseBinding implements ButtonClickHandler.ClickHandler {

    /**
     * Two slots: the LinearLayout root at 0 includes widget_call_button, whose binding lands in
     * slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(2);
    /**
     * Bits: 0x1 means the view model was set and 0x2 means a full invalidation; executeBindings
     * acts only on 0x2.
     */
    public long mDirtyFlags = -1L;

    public final CallActionBaseBinding callButtonBinding;
    public final View.OnClickListener mCallback1;

    static {
        sIncludes.setIncludes(0, new String[] {"widget_call_button"}, new int[] {1}, new int[] {R.layout.widget_call_button});
    }


    public WidgetCallButtonBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, sIncludes, null));
    }

    private WidgetCallButtonBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 0
        );
        this.callButtonBinding = (CallActionBaseBinding) views[1];
        setContainedBinding(this.callButtonBinding);
        ((LinearLayout) views[0]).setTag(null);

        setRootTag(root);
        // Assigned before invalidateAll so the listener already exists when the first pass hands
        // it to the include.
        mCallback1 = new ButtonClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its own bindings rerun with the values set in
        // executeBindings.
        this.callButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.callButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CallViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only 0x1 is raised, which executeBindings does not test. onClick reads mViewModel
            // directly at click time, so a new model needs no rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.callButtonBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.callButtonBinding.setStyleKey("decline_call_button");
            this.callButtonBinding.setIconPath("icons/decline");
            this.callButtonBinding.setClickListener(mCallback1);
            this.callButtonBinding.setChecked(Boolean.FALSE);
            this.callButtonBinding.setLabelKey("call_button_cancel");
            this.callButtonBinding.setIconColor("color_c");
        }
        // Runs after the include's setters, so it binds them in this same pass.
        executeBindingsOn(this.callButtonBinding);
    }

    /**
     * Ends the current call when the decline button is clicked.
     */
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
            // With no view model set, the click does nothing.
            CallViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.linphoneCall.terminate();
            }
    }
}
