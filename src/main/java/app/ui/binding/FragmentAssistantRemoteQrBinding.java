/*
 * Binds the phone QR provisioning layout as a static view tree: it maps one slot holding the root,
 * with no includes or ids, and passes the array to StaticBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Remote provisioning by QR code on a phone (layout/fragment_assistant_remote_qr): no views bound.
 */
public class FragmentAssistantRemoteQrBinding extends StaticBinding {

    public FragmentAssistantRemoteQrBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentAssistantRemoteQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }
}
