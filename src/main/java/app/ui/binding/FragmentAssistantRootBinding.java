/*
 * Binds the assistant start layout with no bound views: the public constructor maps the root alone
 * into one slot and hands it to StaticBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Assistant start screen (layout/fragment_assistant_root): no views bound.
 */
public class FragmentAssistantRootBinding extends StaticBinding {

    public FragmentAssistantRootBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentAssistantRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }
}
