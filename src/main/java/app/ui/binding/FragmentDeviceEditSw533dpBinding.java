package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The layout-sw533dp/fragment_device_edit variant: the same views as DeviceDetailBinding. */
public class FragmentDeviceEditSw533dpBinding extends DeviceDetailBinding {
    /**
     * Only the layout resource differs. All binding comes from DeviceDetailBinding.
     */
    public FragmentDeviceEditSw533dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
