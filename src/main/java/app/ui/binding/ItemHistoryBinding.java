/*
 * Maps the history row's single tagged view and hands it to StaticBinding, which clears its tag,
 * tags the root with this binding and binds nothing.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * History row (layout/item_history): no views bound.
 */
public class ItemHistoryBinding extends StaticBinding {

    public ItemHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }
}
