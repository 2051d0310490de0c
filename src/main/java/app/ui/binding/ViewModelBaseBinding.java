/*
 * Abstract base with a public CallViewModel field and no view references. Subclasses must
 * implement setViewModel, and the slot count goes straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import viewmodel.CallViewModel;

public abstract class ViewModelBaseBinding extends ViewDataBinding {

        public CallViewModel mViewModel;
    public ViewModelBaseBinding(Object bindingComponent, View root, int localFieldCount
) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(CallViewModel viewModel);
}
