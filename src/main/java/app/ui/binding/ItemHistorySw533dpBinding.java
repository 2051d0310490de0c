package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The layout-sw533dp/item_history variant: the same views as ItemHistoryBinding. */
public class ItemHistorySw533dpBinding extends ItemHistoryBinding {
    /**
     * Maps views as ItemHistoryBinding does, a single root slot.
     */
    public ItemHistorySw533dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
