/*
 * Binds the wide-screen controls layout with no behaviour of its own; every view, click and rebind
 * rule comes from ChunkCallInProgressControlsBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The layout-sw533dp/chunk_call_in_progress_controls variant: the same views as ChunkCallInProgressControlsBinding. */
public class ChunkCallInProgressControlsSw533dpBinding extends ChunkCallInProgressControlsBinding {
    public ChunkCallInProgressControlsSw533dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
