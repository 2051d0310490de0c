/*
 * Binds the settings layout with no views to refresh; the public constructor maps only the root
 * into one slot and passes it to StaticBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Settings (layout/fragment_settings): no views bound.
 */
public class FragmentSettingsBinding extends StaticBinding {

    public FragmentSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }
}
