package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The type the incoming call screen holds its chunk_call_top include as. */
public abstract class CallTopBinding extends ViewDataBinding {
    public CallTopBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
