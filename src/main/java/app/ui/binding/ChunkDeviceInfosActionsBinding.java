package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import org.welrero.entities.Device;

/**
 * Actions of the device shown on a tablet (layout/chunk_device_infos_actions): holds the device.
 */
public class ChunkDeviceInfosActionsBinding extends StaticBinding {
    public Device device;

    public ChunkDeviceInfosActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ChunkDeviceInfosActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setDevice((Device) variable);
            return true;
        }
        return false;
    }

    public void setDevice(Device device) {
        this.device = device;
        notifyPropertyChanged(6);
    }
}
