package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import viewmodel.CallViewModel;

/**
 * In-call controls (layout/chunk_call_in_progress_controls): holds the call.
 */
public class ChunkCallInProgressControlsBinding extends StaticBinding {
    public CallViewModel call;

    public ChunkCallInProgressControlsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ChunkCallInProgressControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setCall((CallViewModel) variable);
            return true;
        }
        return false;
    }

    public void setCall(CallViewModel call) {
        this.call = call;
        notifyPropertyChanged(3);
    }
}
