/*
 * Builds the device's action buttons by hand: setDevice empties the root and inflates one button
 * per action straight away, with no dirty bits or deferred pass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.welrero.R;
import org.welrero.entities.Action;
import org.welrero.entities.Device;

/**
 * Actions of the device shown on a tablet (layout/chunk_device_infos_actions): one button
 * (widget_device_action_info_tablet_button) for each action, with its name and icon.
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

    /**
     * Each call rebuilds every button, so setting the same device twice still recreates them, and
     * a null device or action list leaves the root empty. The work runs at once on the caller's
     * thread, which must be the UI thread because it changes views.
     */
    public void setDevice(Device device) {
        this.device = device;
        notifyPropertyChanged(6);
        ViewGroup layout = (ViewGroup) getRoot();
        layout.removeAllViews();
        if (device != null && device.actions != null) {
            for (Action action : device.actions) {
                DeviceInfoBinding button = DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()),
                        R.layout.widget_device_action_info_tablet_button, layout, true);
                button.setName(action.getText());
                // The button's label is given the action's icon value, not a text.
                button.setLabel(action.getIcon());
                // The buttons are bound here because no later pass of this binding rebinds them.
                button.executePendingBindings();
            }
        }
    }
}
