/*
 * Maps the switch settings row's single tagged view and leaves the rest to StaticBinding, which
 * clears that tag, tags the root with this binding and binds nothing.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Settings row with a switch (layout/settings_widget_switch): no views bound.
 */
public class SettingsWidgetSwitchBinding extends StaticBinding {

    public SettingsWidgetSwitchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SettingsWidgetSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }
}
