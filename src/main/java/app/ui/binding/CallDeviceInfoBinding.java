package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import viewmodel.CallViewModel;

/**
 * Base for the name/address chunk. Subclasses keep mCall and bind the two text views from it.
 */
public abstract class CallDeviceInfoBinding extends ViewDataBinding {
    public CallViewModel mCall;
    public final TextView addressView;
    public final TextView nameView;

    public CallDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressView = addressView;
        this.nameView = nameView;
    }

    public abstract void setCall(CallViewModel Call);
}
