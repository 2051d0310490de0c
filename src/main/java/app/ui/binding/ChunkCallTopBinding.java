/*
 * Binds the top of the call screens with no views or variables of its own; the public constructor
 * maps only the root and hands the array to CallTopBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Top of the call screens (layout/chunk_call_top): no views bound.
 */
public class ChunkCallTopBinding extends CallTopBinding {

    public ChunkCallTopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ChunkCallTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }
}
