/*
 * Binds the account login layout with nothing to update: the public constructor maps only the
 * root, with no includes or id table, and StaticBinding does the rest.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Account login (layout/fragment_assistant_login_linhome): no views bound.
 */
public class FragmentAssistantLoginLinhomeBinding extends StaticBinding {

    public FragmentAssistantLoginLinhomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentAssistantLoginLinhomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }
}
