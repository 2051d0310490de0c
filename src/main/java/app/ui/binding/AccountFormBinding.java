/*
 * Binds an account form layout (username, password, domain, proxy, expiration and transport
 * controls) to an AccountViewModel whose fields are mostly pairs of a text LiveData and a validity
 * LiveData. Setters and LiveData change callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock, re-registers the
 * affected LiveData and pushes only the matching values to the views. A full invalidation also
 * applies the fixed titles, input types and button labels. An advanced-settings LiveData switches
 * between showing the more-settings button and showing the optional fields, and validators come
 * from static fields of ValidationRules once a validation state is set.
 */
package app.ui.binding;

import android.text.InputType;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.Pair;

import org.welrero.R;
import org.welrero.ui.widgets.LRoundRectButton;
import org.welrero.ui.widgets.LRoundRectButtonWithIcon;
import org.welrero.ui.widgets.LSegmentedControl;
import org.welrero.ui.widgets.LTextInput;

import adapters.BindingAdapters;
import config.TextResources;
import validation.FieldValidator;
import validation.FormValidator;
import validation.ValidationRules;
import viewmodel.AccountViewModel;

public class AccountFormBinding extends AccountFormBindingBase {

    // Bits 0x1-0x800: observed LiveData fields, 0x1000: view model,
    // 0x2000: validation rules, 0x4000: one-time static setup.
    public long dirtyFlags = -1L;
    public final ScrollView scrollView;

    public AccountFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout and returns 10 views by index; index 0 becomes scrollView
        // and indices 1 to 9 go to the superclass fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private AccountFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local slots, matching ids 0 to 11 handled in
        // onFieldChange and passed to updateLiveDataRegistration.
        super(bindingComponent, root, 12
                , (LTextInput) bindings[3]
                , (LTextInput) bindings[8]
                , (LRoundRectButton) bindings[9]
                , (LRoundRectButtonWithIcon) bindings[5]
                , (LTextInput) bindings[4]
                , (LTextInput) bindings[7]
                , (TextView) bindings[1]
                , (LSegmentedControl) bindings[6]
                , (LTextInput) bindings[2]
        );
        // Clears the layout-assigned tags that mapBindings used to locate these views.
        accountDomain.setTag(null);
        accountRegisterExpiration.setTag(null);
        accountLogin.setTag(null);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        accountMoreSettingsButton.setTag(null);
        accountPassword.setTag(null);
        accountProxy.setTag(null);
        accountTitle.setTag(null);
        accountTransport.setTag(null);
        accountUsername.setTag(null);

        // Storing this binding on the root under R.id.dataBinding lets it be looked up again from
        // the root view.
        root.setTag(R.id.dataBinding, this);

        // Called last so every view field is assigned before the first rebind; the 0x4000 it sets
        // makes the first executeBindings apply the static setup and read every LiveData.
        invalidateAll();
    }

    @Override
    public void setViewModel(AccountViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1000 is in every LiveData mask in executeBindings, so a new view model rereads
            // and re-registers all twelve LiveData slots; it is not in 0x6000, so validators are
            // not reapplied.
            dirtyFlags |= 0x1000L;
        }
        // Id 13 is the id setVariable routes to setViewModel.
        notifyPropertyChanged(13);

        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls made before it runs share one binding pass.
        requestRebind();
    }

    @Override
    public void setValidationRules(ValidationRules.ValidationState validationRules) {

        this.validationRules = validationRules;
        synchronized (this) {
            // 0x2000 only feeds validatorFlags (mask 0x6000); it lies outside 0x5fff, so a rules
            // change touches no LiveData and no visibility.
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(32);

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the 0x4000 from invalidateAll, means executeBindings
            // still has work.
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; dropping earlier per-field bits is harmless because 0x4000
            // is part of every mask executeBindings tests, so every view is refreshed anyway.
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot sets bit 1
        // shifted left by the slot, for example slot 3 (username text) sets 0x8 and slot 11
        // (domain validity) sets 0x800. Returning true lets the caller request a rebind; unknown
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProxyValidity((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelProxyString((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelDomainString((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelUsernameString((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelUsernameValidity((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelRegisterExpirationValidity((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelTransportSelectedIndex((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeViewModelRegisterExpirationString((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeViewModelPasswordValidity((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelAdvancedSettingsVisible((LiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelPasswordString((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeViewModelDomainValidity((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProxyValidity(androidx.lifecycle.MutableLiveData<Boolean> viewModelProxyValidity, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the field dirty; any
        // other id returns false and nothing is rebound. Each handler below follows the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelProxyString(androidx.lifecycle.MutableLiveData<String> viewModelProxyString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelDomainString(androidx.lifecycle.MutableLiveData<String> viewModelDomainString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelUsernameString(androidx.lifecycle.MutableLiveData<String> viewModelUsernameString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelUsernameValidity(androidx.lifecycle.MutableLiveData<Boolean> viewModelUsernameValidity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewModelRegisterExpirationValidity(androidx.lifecycle.MutableLiveData<Boolean> viewModelRegisterExpirationValidity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeViewModelTransportSelectedIndex(androidx.lifecycle.MutableLiveData<Integer> viewModelTransportSelectedIndex, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeViewModelRegisterExpirationString(androidx.lifecycle.MutableLiveData<String> viewModelRegisterExpirationString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeViewModelPasswordValidity(androidx.lifecycle.MutableLiveData<Boolean> viewModelPasswordValidity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Slot 9 is the only one typed as read-only LiveData; its bit 0x200 drives the
     * advanced-settings visibility.
     */
    private boolean onChangeViewModelAdvancedSettingsVisible(LiveData<Boolean> viewModelAdvancedSettingsVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeViewModelPasswordString(androidx.lifecycle.MutableLiveData<String> viewModelPasswordString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onChangeViewModelDomainValidity(androidx.lifecycle.MutableLiveData<Boolean> viewModelDomainValidity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 13 and 32 are the ids setViewModel and setValidationRules notify with; any other id
        // returns false so the caller knows the variable is not handled here.
        if (13 == variableId) {
            setViewModel((AccountViewModel) variable);
        } else {
            if (32 != variableId) {
                return false;
            }
            setValidationRules((ValidationRules.ValidationState) variable);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock: a change arriving while views are being updated sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountViewModel viewModel = this.viewModel;
        ValidationRules.ValidationState viewModelValidationRules = validationRules;
        // Both stay 0 (View.VISIBLE) unless the 0x5200 branch computes them, and they are only
        // applied under that same mask.
        int advancedSettingsVisibility = 0;
        int moreSettingsVisibility = 0;
        // Each stays null when the view model or its pair is null; the null is still registered
        // and handed to the view, so the previously observed LiveData is released.
        androidx.lifecycle.MutableLiveData viewModelUsernameString = null;
        androidx.lifecycle.MutableLiveData viewModelUsernameValidity = null;
        androidx.lifecycle.MutableLiveData viewModelDomainString = null;
        androidx.lifecycle.MutableLiveData viewModelDomainValidity = null;
        androidx.lifecycle.MutableLiveData viewModelProxyValidity = null;
        androidx.lifecycle.MutableLiveData viewModelProxyString = null;
        androidx.lifecycle.MutableLiveData viewModelRegisterExpirationValidity = null;
        androidx.lifecycle.MutableLiveData viewModelRegisterExpirationString = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelTransportSelectedIndex = null;
        androidx.lifecycle.MutableLiveData viewModelPasswordValidity = null;
        androidx.lifecycle.MutableLiveData viewModelPasswordString = null;
        LiveData viewModelAdvancedSettingsVisible = null;

        // 0x5fff is every LiveData bit plus view model and static setup, leaving out only the
        // rules bit 0x2000; a rules-only change gives 0x2000 & 0x5fff = 0 and skips this block.
        if ((dirtyFlags & 0x5fffL) != 0) {

            // 0x5018 = static setup 0x4000 | view model 0x1000 | username validity 0x10 | username
            // text 0x8. The pair is fetched once and each half is handled under its own narrower
            // mask, and every later group follows this shape.
            if ((dirtyFlags & 0x5018L) != 0) {
                Pair viewModelUsername = null;
                if (viewModel != null) {
                    viewModelUsername = viewModel.username;
                }

                if ((dirtyFlags & 0x5008L) != 0) {
                    if (viewModelUsername != null) {
                        // The first element of each pair is the LiveData later passed to
                        // setLiveString, the second the one passed to setLiveValidity.
                        viewModelUsernameString = (androidx.lifecycle.MutableLiveData) viewModelUsername.getFirst();
                    }
                    // Observes this LiveData under slot 3 so its changes return through
                    // onFieldChange and set 0x8; registering replaces whatever the slot held
                    // before.
                    updateLiveDataRegistration(3, viewModelUsernameString);
                    if (viewModelUsernameString != null) {
                        viewModelUsernameString.getValue();
                    }
                }
                if ((dirtyFlags & 0x5010L) != 0) {
                    if (viewModelUsername != null) {
                        viewModelUsernameValidity = (androidx.lifecycle.MutableLiveData) viewModelUsername.getSecond();
                    }
                    updateLiveDataRegistration(4, viewModelUsernameValidity);
                    if (viewModelUsernameValidity != null) {
                        viewModelUsernameValidity.getValue();
                    }
                }
            }
            // 0x5804 covers domain text 0x4 and domain validity 0x800; the bits are far apart
            // because the slot number, not the field order, decides the bit.
            if ((dirtyFlags & 0x5804L) != 0) {
                Pair viewModelDomain = null;
                if (viewModel != null) {
                    viewModelDomain = viewModel.domain;
                }

                if ((dirtyFlags & 0x5004L) != 0) {
                    if (viewModelDomain != null) {
                        viewModelDomainString = (androidx.lifecycle.MutableLiveData) viewModelDomain.getFirst();
                    }
                    updateLiveDataRegistration(2, viewModelDomainString);
                    if (viewModelDomainString != null) {
                        viewModelDomainString.getValue();
                    }
                }
                if ((dirtyFlags & 0x5800L) != 0) {
                    if (viewModelDomain != null) {
                        viewModelDomainValidity = (androidx.lifecycle.MutableLiveData) viewModelDomain.getSecond();
                    }
                    updateLiveDataRegistration(11, viewModelDomainValidity);
                    if (viewModelDomainValidity != null) {
                        viewModelDomainValidity.getValue();
                    }
                }
            }
            // Proxy validity uses slot 0 (bit 0x1) and proxy text slot 1 (bit 0x2), so the group
            // mask is 0x5003.
            if ((dirtyFlags & 0x5003L) != 0) {
                Pair viewModelProxy = null;
                if (viewModel != null) {
                    viewModelProxy = viewModel.proxy;
                }

                if ((dirtyFlags & 0x5001L) != 0) {
                    if (viewModelProxy != null) {
                        viewModelProxyValidity = (androidx.lifecycle.MutableLiveData) viewModelProxy.getSecond();
                    }
                    updateLiveDataRegistration(0, viewModelProxyValidity);
                    if (viewModelProxyValidity != null) {
                        viewModelProxyValidity.getValue();
                    }
                }
                if ((dirtyFlags & 0x5002L) != 0) {
                    if (viewModelProxy != null) {
                        viewModelProxyString = (androidx.lifecycle.MutableLiveData) viewModelProxy.getFirst();
                    }
                    updateLiveDataRegistration(1, viewModelProxyString);
                    if (viewModelProxyString != null) {
                        viewModelProxyString.getValue();
                    }
                }
            }
            // 0x50a0 = 0x5000 plus expiration validity 0x20 and expiration text 0x80.
            if ((dirtyFlags & 0x50a0L) != 0) {
                Pair viewModelRegisterExpiration = null;
                if (viewModel != null) {
                    viewModelRegisterExpiration = viewModel.registerExpiration;
                }

                if ((dirtyFlags & 0x5020L) != 0) {
                    if (viewModelRegisterExpiration != null) {
                        viewModelRegisterExpirationValidity = (androidx.lifecycle.MutableLiveData) viewModelRegisterExpiration.getSecond();
                    }
                    updateLiveDataRegistration(5, viewModelRegisterExpirationValidity);
                    if (viewModelRegisterExpirationValidity != null) {
                        viewModelRegisterExpirationValidity.getValue();
                    }
                }
                if ((dirtyFlags & 0x5080L) != 0) {
                    if (viewModelRegisterExpiration != null) {
                        viewModelRegisterExpirationString = (androidx.lifecycle.MutableLiveData) viewModelRegisterExpiration.getFirst();
                    }
                    updateLiveDataRegistration(7, viewModelRegisterExpirationString);
                    if (viewModelRegisterExpirationString != null) {
                        viewModelRegisterExpirationString.getValue();
                    }
                }
            }
            // The transport index is a single LiveData, not a pair, observed in slot 6 (bit 0x40).
            if ((dirtyFlags & 0x5040L) != 0) {
                if (viewModel != null) {
                    viewModelTransportSelectedIndex = viewModel.transportIndex;
                }
                updateLiveDataRegistration(6, viewModelTransportSelectedIndex);
                if (viewModelTransportSelectedIndex != null) {
                    viewModelTransportSelectedIndex.getValue();
                }
            }
            // 0x5500 = 0x5000 plus password validity 0x100 and password text 0x400.
            if ((dirtyFlags & 0x5500L) != 0) {
                Pair viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }

                if ((dirtyFlags & 0x5100L) != 0) {
                    if (viewModelPassword != null) {
                        viewModelPasswordValidity = (androidx.lifecycle.MutableLiveData) viewModelPassword.getSecond();
                    }
                    updateLiveDataRegistration(8, viewModelPasswordValidity);
                    if (viewModelPasswordValidity != null) {
                        viewModelPasswordValidity.getValue();
                    }
                }
                if ((dirtyFlags & 0x5400L) != 0) {
                    if (viewModelPassword != null) {
                        viewModelPasswordString = (androidx.lifecycle.MutableLiveData) viewModelPassword.getFirst();
                    }
                    updateLiveDataRegistration(10, viewModelPasswordString);
                    if (viewModelPasswordString != null) {
                        viewModelPasswordString.getValue();
                    }
                }
            }
            // safeUnbox turns a null LiveData or null value into false, so with no view model the
            // advanced fields are hidden and the more-settings button is shown.
            if ((dirtyFlags & 0x5200L) != 0) {

                if (viewModel != null) {
                    viewModelAdvancedSettingsVisible = viewModel.advancedSettingsVisible;
                }
                updateLiveDataRegistration(9, viewModelAdvancedSettingsVisible);

                boolean advancedSettingsVisible = ViewDataBinding.safeUnbox(
                        viewModelAdvancedSettingsVisible != null ? (Boolean) viewModelAdvancedSettingsVisible.getValue() : null);
                if ((dirtyFlags & 0x5200L) != 0) {
                    if (advancedSettingsVisible) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                }

                // The two values are complements: true gives the advanced fields VISIBLE and the
                // button GONE, false the reverse.
                moreSettingsVisibility = advancedSettingsVisible ? View.GONE : View.VISIBLE;
                advancedSettingsVisibility = advancedSettingsVisible ? View.VISIBLE : View.GONE;
            }
        }

        // Nonzero on full invalidation (0x4000) or a rules change (0x2000).
        long validatorFlags = dirtyFlags & 0x6000L;
        FormValidator viewModelValidationRulesDefaultValidator = null;
        FieldValidator viewModelValidationRulesExpirationValidator = null;
        FieldValidator viewModelValidationRulesProxyValidator = null;
        // The validators are static fields; the instance is only checked for null, so with no
        // rules set every input is given a null validator.
        if (validatorFlags != 0 && viewModelValidationRules != null) {
            viewModelValidationRulesExpirationValidator = ValidationRules.expirationValidator;
            viewModelValidationRulesDefaultValidator = ValidationRules.defaultValidator;
            viewModelValidationRulesProxyValidator = ValidationRules.proxyValidator;
        }

        // Runs only on full invalidation: titles, input types, button texts, the icon and the
        // transport option labels depend on no variable, so they are applied once per
        // invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0) {
            BindingAdapters.setInputTitleKey(this.accountDomain, "domain");
            this.accountDomain.setInputType(InputType.TYPE_CLASS_TEXT);
            BindingAdapters.setInputTitleKey(this.accountRegisterExpiration, "register_expiration");
            this.accountRegisterExpiration.setInputType(InputType.TYPE_CLASS_NUMBER);
            BindingAdapters.setButtonStyleFlag(this.accountLogin, true);
            BindingAdapters.setButtonTextKey(this.accountLogin, "login");
            BindingAdapters.setBackgroundColorKey(this.scrollView, "color_c");
            BindingAdapters.setIconButtonStyleFlag(this.accountMoreSettingsButton, false);
            BindingAdapters.setIconButtonTextKey(this.accountMoreSettingsButton, "more_settings");
            BindingAdapters.setIconButtonIcon(this.accountMoreSettingsButton, "icons/more");
            BindingAdapters.setInputTitleKey(this.accountPassword, "password");
            // The web-password variation makes the input mask typed characters.
            this.accountPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
            BindingAdapters.setInputTitleKey(this.accountProxy, "proxy");
            this.accountProxy.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
            BindingAdapters.setTextStyleKey(this.accountTitle, "view_main_title");
            BindingAdapters.setTextKey(this.accountTitle, "assistant_use_sip_account", null);
            LSegmentedControl transportControl = this.accountTransport;
            // The transport title is set straight on the control's title TextView through
            // TextResources.getText, unlike the inputs, which use BindingAdapters.
            TextView transportTitleTextView = transportControl.getTitleTextView();
            TextResources textResources = TextResources.instance;
            transportTitleTextView.setText(TextResources.getText("transport"));
            this.accountTransport.setOption1TextKey("udp");
            this.accountTransport.setOption2TextKey("tcp");
            this.accountTransport.setOption3TextKey("tls");
            // Default selection before setLiveIndex below binds the view model's index.
            this.accountTransport.setDefaultSelected(0);
            BindingAdapters.setInputTitleKey(this.accountUsername, "username");
            this.accountUsername.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Each view setter uses the same mask as the block that read its LiveData, so a view is
        // only given a value fetched in this pass.
        if ((dirtyFlags & 0x5004L) != 0) {
            this.accountDomain.setLiveString(viewModelDomainString);
        }
        if ((dirtyFlags & 0x5800L) != 0) {
            this.accountDomain.setLiveValidity(viewModelDomainValidity);
        }
        // Domain, password and username share the default validator; expiration and proxy get
        // their own.
        if (validatorFlags != 0) {
            this.accountDomain.setValidator(viewModelValidationRulesDefaultValidator);
            this.accountRegisterExpiration.setValidator(viewModelValidationRulesExpirationValidator);
            this.accountPassword.setValidator(viewModelValidationRulesDefaultValidator);
            this.accountProxy.setValidator(viewModelValidationRulesProxyValidator);
            this.accountUsername.setValidator(viewModelValidationRulesDefaultValidator);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            this.accountRegisterExpiration.setLiveString(viewModelRegisterExpirationString);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            this.accountRegisterExpiration.setLiveValidity(viewModelRegisterExpirationValidity);
        }
        // Expiration, proxy and transport follow the advanced flag while the button takes the
        // opposite value, so either the button or the advanced fields are visible.
        if ((dirtyFlags & 0x5200L) != 0) {
            this.accountRegisterExpiration.setVisibility(advancedSettingsVisibility);
            this.accountMoreSettingsButton.setVisibility(moreSettingsVisibility);
            this.accountProxy.setVisibility(advancedSettingsVisibility);
            this.accountTransport.setVisibility(advancedSettingsVisibility);
        }
        if ((dirtyFlags & 0x5400L) != 0) {
            this.accountPassword.setLiveString(viewModelPasswordString);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            this.accountPassword.setLiveValidity(viewModelPasswordValidity);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            this.accountProxy.setLiveString(viewModelProxyString);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            this.accountProxy.setLiveValidity(viewModelProxyValidity);
        }
        if ((dirtyFlags & 0x5040L) != 0) {
            this.accountTransport.setLiveIndex(viewModelTransportSelectedIndex);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            this.accountUsername.setLiveString(viewModelUsernameString);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            this.accountUsername.setLiveValidity(viewModelUsernameValidity);
        }
    }

}
