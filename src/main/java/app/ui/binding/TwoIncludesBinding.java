/*
 * Combines a root with two included bindings. It forwards the call view model, lifecycle owner,
 * invalidation and pending state to both. setVariable or setViewModel stores the model and marks
 * the flags. The next executeBindings takes and clears the flags under the lock, lets the subclass
 * bind the includes, then runs the includes' own bindings. The includes helper declares slots 1
 * and 2 as the two layouts, which is why the constructor casts them to bindings.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import org.welrero.R;
import viewmodel.CallViewModel;

/**
 * A binding whose layout is two included bindings under its root, given the call view model
 * (variable 3). Bit 0x1 is a new view model, 0x2 a full rebind; subclasses bind the includes in
 * bindIncludes, and the includes execute after it.
 */
public abstract class TwoIncludesBinding extends ViewModelBaseBinding {
    public long mDirtyFlags = -1L;
    public final ViewDataBinding first;
    public final ViewDataBinding second;

    /** The includes of such a layout: the two layouts, in slots 1 and 2 under the root. */
    static ViewDataBinding.IncludedLayouts includes(String firstName, int firstLayout, String secondName, int secondLayout) {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the view the two includes sit under. The names, slots and layout ids line up
        // by position.
        includes.setIncludes(0, new String[] {firstName, secondName}, new int[] {1, 2}, new int[] {firstLayout, secondLayout});
        return includes;
    }

    protected TwoIncludesBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.first = (ViewDataBinding) bindings[1];
        // Marks the include as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.first);
        this.second = (ViewDataBinding) bindings[2];
        setContainedBinding(this.second);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bit with the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        this.first.invalidateAll();
        this.second.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include with pending work also counts. For example, flags 0 with the first
        // include dirty gives true.
        return this.first.hasPendingBindings() || this.second.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 is the view model's variable id. Any other id returns false, so the caller learns the
        // variable was not set.
        if (3 == variableId) {
            setViewModel((CallViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CallViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 3 changed.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.first.setLifecycleOwner(lifecycleOwner);
        this.second.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected abstract void bindIncludes(long dirtyFlags);

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a setViewModel during bindIncludes
            // sets a fresh bit and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bindIncludes(dirtyFlags);
        // The includes execute after bindIncludes, so they see the values it just set on them.
        executeBindingsOn(this.first);
        executeBindingsOn(this.second);
    }
}
