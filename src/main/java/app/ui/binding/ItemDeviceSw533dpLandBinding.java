package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The layout-sw533dp-land/item_device variant: the same views as ItemDeviceBinding. */
public class ItemDeviceSw533dpLandBinding extends ItemDeviceBinding {
    /**
     * Maps views exactly as ItemDeviceBinding, so this layout must keep the same eight slots.
     */
    public ItemDeviceSw533dpLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
