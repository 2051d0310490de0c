package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The layout-sw533dp/item_device variant: the same views as ItemDeviceBinding. */
public class ItemDeviceSw533dpBinding extends ItemDeviceBinding {
    /**
     * Maps views exactly as ItemDeviceBinding, so this layout must keep the same eight slots.
     */
    public ItemDeviceSw533dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
