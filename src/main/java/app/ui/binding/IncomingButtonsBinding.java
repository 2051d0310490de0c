package app.ui.binding;

import android.view.View;

/** The type the incoming call screen holds its chunk_call_incoming_buttons include as. */
public abstract class IncomingButtonsBinding extends TwoIncludesBinding {
    /**
     * Adds nothing to TwoIncludesBinding; the arguments are passed through unchanged.
     */
    public IncomingButtonsBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }
}
