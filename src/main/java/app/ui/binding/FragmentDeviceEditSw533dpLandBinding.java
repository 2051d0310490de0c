package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The layout-sw533dp-land/fragment_device_edit variant: the same views as DeviceDetailBinding. */
public class FragmentDeviceEditSw533dpLandBinding extends DeviceDetailBinding {
    /**
     * Only the layout resource differs. All binding comes from DeviceDetailBinding unchanged.
     */
    public FragmentDeviceEditSw533dpLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
