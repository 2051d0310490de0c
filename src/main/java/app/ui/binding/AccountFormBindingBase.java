/*
 * The base binding of the account form layout. The generated subclass passes the form's views to
 * the constructor, which keeps each one in a final field, so screens reach the inputs, the login
 * and settings buttons, and the transport control directly. The view model and the validation
 * state come in through the two abstract setters.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import org.welrero.ui.widgets.LTextInput;
import org.welrero.ui.widgets.LRoundRectButton;
import org.welrero.ui.widgets.LRoundRectButtonWithIcon;
import org.welrero.ui.widgets.LSegmentedControl;
import android.widget.TextView;
import validation.ValidationRules;
import viewmodel.AccountViewModel;

public abstract class AccountFormBindingBase extends ViewDataBinding {
    public AccountViewModel viewModel;
    /**
     * Java leaves this null until it is assigned.
     */
    public ValidationRules.ValidationState validationRules;
    public final LTextInput accountDomain;
    public final LTextInput accountRegisterExpiration;
    public final LRoundRectButton accountLogin;
    public final LRoundRectButtonWithIcon accountMoreSettingsButton;
    public final LTextInput accountPassword;
    public final LTextInput accountProxy;
    public final TextView accountTitle;
    public final LSegmentedControl accountTransport;
    public final LTextInput accountUsername;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * fields from it.
     */
    public AccountFormBindingBase(Object bindingComponent, View root, int localFieldCount,
            LTextInput accountDomain,
            LTextInput accountRegisterExpiration,
            LRoundRectButton accountLogin,
            LRoundRectButtonWithIcon accountMoreSettingsButton,
            LTextInput accountPassword,
            LTextInput accountProxy,
            TextView accountTitle,
            LSegmentedControl accountTransport,
            LTextInput accountUsername) {
        super(bindingComponent, root, localFieldCount);
        this.accountDomain = accountDomain;
        this.accountRegisterExpiration = accountRegisterExpiration;
        this.accountLogin = accountLogin;
        this.accountMoreSettingsButton = accountMoreSettingsButton;
        this.accountPassword = accountPassword;
        this.accountProxy = accountProxy;
        this.accountTitle = accountTitle;
        this.accountTransport = accountTransport;
        this.accountUsername = accountUsername;
    }

    public abstract void setViewModel(AccountViewModel viewModel);

    public abstract void setValidationRules(ValidationRules.ValidationState validationRules);
}
