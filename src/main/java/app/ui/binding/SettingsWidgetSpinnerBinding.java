/*
 * Maps the spinner settings row's single tagged view and leaves the rest to StaticBinding, which
 * clears that tag, tags the root with this binding and binds nothing.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Settings row with a choice (layout/settings_widget_spinner): no views bound.
 */
public class SettingsWidgetSpinnerBinding extends StaticBinding {

    public SettingsWidgetSpinnerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SettingsWidgetSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }
}
