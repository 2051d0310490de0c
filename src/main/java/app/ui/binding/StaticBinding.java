/*
 * Base of the bindings whose layouts have no expressions. The constructor clears the tag of the
 * view in slot 0 and tags the root with this binding. Each binding method does nothing, so
 * hasPendingBindings is always false.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.welrero.R;

/**
 * A binding whose layout binds no expression: it maps its views and has nothing to execute.
 */
public abstract class StaticBinding extends ViewDataBinding {
    protected StaticBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // The data binding library finds this binding again from its root view through this tag.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
