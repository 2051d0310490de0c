package app.ui.binding;

import android.view.View;

/** The type the incoming call screen holds its chunk_call_top include as. */
public abstract class CallTopBinding extends StaticBinding {
    /**
     * Hands the views already mapped from the layout up unchanged.
     */
    public CallTopBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }
}
