/*
 * The binding for the portrait player layout. mapBindings gets a single slot, for the root, with
 * no includes and no id-bound views, and the resulting array goes to StaticBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Recording player screen (layout/activity_player): no views bound.
 */
public class ActivityPlayerBinding extends StaticBinding {

    public ActivityPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }
}
