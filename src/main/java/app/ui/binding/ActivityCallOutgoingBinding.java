package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import org.welrero.R;
import adapters.BindingAdapters;

/**
 * Outgoing call screen (layout/activity_call_outgoing): the called device's name and address
 * (chunk_call_name_address) and its cancel button (chunk_call_outgoing_buttons), both given the
 * call's view model (variable 3), on the gradient of the other call screens.
 */
public class ActivityCallOutgoingBinding extends TwoIncludesBinding {
    /**
     * Maps each include's layout name to its resource, so mapBindings can build the two child
     * bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = includes(
            "chunk_call_name_address", R.layout.chunk_call_name_address, "chunk_call_outgoing_buttons", R.layout.chunk_call_outgoing_buttons);
    public final CallDeviceInfoBinding nameAddress;
    public final WidgetCallButtonBinding cancelButton;

    public ActivityCallOutgoingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
        this.nameAddress = (CallDeviceInfoBinding) first;
        this.cancelButton = (WidgetCallButtonBinding) second;
    }

    @Override
    protected void bindIncludes(long dirtyFlags) {
        // The gradient key never changes, so it is applied only when bit 0x2 is dirty, not on
        // every view-model change.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.applyBackgroundGradient(getRoot(), "dark_light_vertical_gradient");
        }
        // The mask 0x3 tests bits 0x1 and 0x2 together, so both includes get the view model when
        // either bit is dirty.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nameAddress.setCall(mViewModel);
            this.cancelButton.setViewModel(mViewModel);
        }
    }
}
