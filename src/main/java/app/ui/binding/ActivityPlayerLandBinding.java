/*
 * The binding for the landscape player layout, built the same way as the portrait one: mapBindings
 * fills one slot for the root, with no includes or id-bound views, and the array is handed to
 * StaticBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Recording player screen in landscape (layout-land/activity_player): no views bound.
 */
public class ActivityPlayerLandBinding extends StaticBinding {

    public ActivityPlayerLandBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityPlayerLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }
}
