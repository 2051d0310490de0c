/*
 * Binds the player controls layout without any views, variables or rebind work; the public
 * constructor maps just the root into one slot for StaticBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Player controls (layout/chunk_player_controls): no views bound.
 */
public class ChunkPlayerControlsBinding extends StaticBinding {

    public ChunkPlayerControlsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ChunkPlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }
}
