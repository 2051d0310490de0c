/*
 * Binds the URL provisioning layout without any variables or dirty state; its constructor maps a
 * single root slot and passes it on to StaticBinding unchanged.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Remote provisioning by URL (layout/fragment_assistant_remote_url): no views bound.
 */
public class FragmentAssistantRemoteUrlBinding extends StaticBinding {

    public FragmentAssistantRemoteUrlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentAssistantRemoteUrlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }
}
