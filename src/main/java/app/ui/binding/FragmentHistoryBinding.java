/*
 * Binds the call history layout with no variables to update; the constructor maps one slot, the
 * root, with no includes or ids, for StaticBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Call history (layout/fragment_history): no views bound.
 */
public class FragmentHistoryBinding extends StaticBinding {

    public FragmentHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }
}
