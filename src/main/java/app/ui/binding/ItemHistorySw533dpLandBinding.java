package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The layout-sw533dp-land/item_history variant: the same views as ItemHistoryBinding. */
public class ItemHistorySw533dpLandBinding extends ItemHistoryBinding {
    /**
     * Maps views as ItemHistoryBinding does, a single root slot.
     */
    public ItemHistorySw533dpLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
