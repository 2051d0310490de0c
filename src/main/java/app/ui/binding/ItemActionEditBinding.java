/*
 * Binds one editable action row to its SelectionViewModel. setViewModel sets bit 1 and
 * invalidateAll sets bit 2. executeBindings, run later by the framework, clears the bits and
 * pushes the owner's action types, the selection listener, the starting index and the code into
 * the two widgets. On a full rebind it also sets their title keys. Nothing is observed, so the row
 * changes only when the view model is set again or the binding is invalidated.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.welrero.R;
import org.welrero.ui.widgets.LSpinner;
import org.welrero.ui.widgets.LTextInput;

import adapters.BindingAdapters;
import app.viewmodel.SelectionViewModel;

/**
 * One action row of the device editor (layout/item_action_edit): the action type chosen in a
 * list and the code typed for it, both kept in the row's SelectionViewModel (variable 13).
 */
public class ItemActionEditBinding extends ViewDataBinding {
    public long mDirtyFlags = -1L;
    public final LSpinner typeSpinner;
    public final LTextInput codeInput;
    public SelectionViewModel viewModel;

    public ItemActionEditBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the type spinner and the code input.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemActionEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData or observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.typeSpinner = (LSpinner) bindings[1];
        this.typeSpinner.setTag(null);
        this.codeInput = (LTextInput) bindings[2];
        this.codeInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 13) {
            setViewModel((SelectionViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SelectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectionViewModel model = this.viewModel;
        // With no view model, the widgets keep whatever they last showed, and only the title keys
        // are set on a full rebind.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // A model without an owner gives the spinner null items.
            this.typeSpinner.setItems(model.getOwner() != null ? model.getOwner().actionTypes : null);
            this.typeSpinner.setListener(model.getCountListener());
            // The initial index is read once from the LiveData's current value at bind time; later
            // changes to it are not tracked here.
            this.typeSpinner.setInitialIndex(model.getInitialCount().getValue());
            // The code input shows the row's code and writes what is typed back into it.
            this.codeInput.setLiveString(model.getInputState().getFirst());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.typeSpinner.setTitlekey("action_type");
            BindingAdapters.setInputTitleKey(this.codeInput, "action_code");
        }
    }
}
