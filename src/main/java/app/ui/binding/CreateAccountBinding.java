/*
 * Binds an account-creation form, with four text inputs, a text view and a submit button, to a
 * FormState and a validation state. Each form field is a Pair of MutableLiveData, text first and
 * validity second. executeBindings registers all eight LiveData as observed local fields, so a
 * change in any of them reaches onFieldChange, sets that field's dirty bit and requests a rebind.
 * The next pass reads only the fields whose bits are set and pushes them into the inputs. On a
 * full bind it also applies titles, input types, styles and a password-match validator.
 */
package app.ui.binding;

import android.text.InputType;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;

import adapters.BindingAdapters;
import form.FormState;
import org.welrero.R;
import org.welrero.ui.widgets.LRoundRectButton;
import org.welrero.ui.widgets.LTextInput;
import validation.FormValidator;
import validation.PasswordValidator;
import validation.ValidationRules;

public class CreateAccountBinding extends AuthFormBinding {
    /**
     * Read and written only while holding the lock on this binding; executeBindings swaps it to
     * zero under that lock.
     */
    public long mDirtyFlags;
    public final ScrollView scrollView;

    public CreateAccountBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings finds seven views with no includes and returns them by index for the private
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private CreateAccountBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Seven views: scroll view (0), error text (1), and the username, email, password and
        // confirmation inputs (2 to 5), with the submit button at 6.
        // 8 local fields, one per observed LiveData. Bits 0 to 7 are those fields, 0x100 is the
        // view model, 0x200 is the state and 0x400 is the full bind.
        super(bindingComponent, view, 8, (LRoundRectButton) objects[6], (LTextInput) objects[3], (LTextInput) objects[4], (LTextInput) objects[5], (TextView) objects[1], (LTextInput) objects[2]);
        // All bits stay set until invalidateAll narrows them to the full-bind bit 0x400.
        this.mDirtyFlags = -1L;
        // The layout tag is cleared on each mapped view after lookup, so only the root keeps a
        // tag, holding this binding.
        this.submitButton.setTag(null);
        this.firstInput.setTag(null);
        ScrollView scrollView2 = (ScrollView) objects[0];
        this.scrollView = scrollView2;
        scrollView2.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.errorText.setTag(null);
        this.fourthInput.setTag(null);
        // Stores this binding on the root so it can be found from that view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass with only 0x400 set, which reads every field pair, runs the
        // static setup and assigns validators.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock lets a change that arrives during the pass
        // set bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FormState formState = this.viewModel;
        ValidationRules.ValidationState validationState = this.state;
        MutableLiveData usernameText;
        MutableLiveData confirmationValid;
        MutableLiveData confirmationText;
        MutableLiveData emailValid;
        MutableLiveData emailText;
        MutableLiveData passwordValid;
        MutableLiveData passwordText;
        MutableLiveData usernameValid;
        // The mask 0x5ff covers the eight LiveData bits, the view-model bit and the full-bind bit,
        // so a change to the validation state alone skips this whole block.
        if ((dirtyFlags & 0x5ffL) != 0L) {
            // Username group: 0x503 is its text bit 0, its validity bit 1, the view model and the
            // full bind. A new view model or a full bind re-reads both halves of the pair.
            if ((dirtyFlags & 0x503L) != 0L) {
                Pair usernamePair;
                if (formState != null) {
                    usernamePair = formState.username;
                } else {
                    usernamePair = null;
                }
                if ((dirtyFlags & 0x501L) != 0L) {
                    if (usernamePair != null) {
                        // Within each pair, the first holds the text and the second holds the validity flag.
                        usernameText = (MutableLiveData) usernamePair.getFirst();
                    } else {
                        usernameText = null;
                    }
                    // Observes this LiveData as local field 0 and replaces any earlier
                    // registration for that id; with null the registration is dropped, so a
                    // replaced view model stops driving this field.
                    updateLiveDataRegistration(0, usernameText);
                    if (usernameText != null) {
                        // The value read here is discarded; the input receives the LiveData itself
                        // further down.
                        usernameText.getValue();
                    }
                } else {
                    usernameText = null;
                }
                if ((dirtyFlags & 0x502L) != 0L) {
                    if (usernamePair != null) {
                        usernameValid = (MutableLiveData) usernamePair.getSecond();
                    } else {
                        usernameValid = null;
                    }
                    updateLiveDataRegistration(1, usernameValid);
                    if (usernameValid != null) {
                        usernameValid.getValue();
                    }
                } else {
                    usernameValid = null;
                }
            } else {
                usernameValid = null;
                usernameText = null;
            }
            // Confirmation group, read from passwordConfirmation: bit 4 is its validity and bit 6
            // its text.
            if ((dirtyFlags & 0x550L) != 0L) {
                Pair confirmationPair;
                if (formState != null) {
                    confirmationPair = formState.passwordConfirmation;
                } else {
                    confirmationPair = null;
                }
                if ((dirtyFlags & 0x510L) != 0L) {
                    if (confirmationPair != null) {
                        confirmationValid = (MutableLiveData) confirmationPair.getSecond();
                    } else {
                        confirmationValid = null;
                    }
                    updateLiveDataRegistration(4, confirmationValid);
                    if (confirmationValid != null) {
                        confirmationValid.getValue();
                    }
                } else {
                    confirmationValid = null;
                }
                if ((dirtyFlags & 0x540L) != 0L) {
                    if (confirmationPair != null) {
                        confirmationText = (MutableLiveData) confirmationPair.getFirst();
                    } else {
                        confirmationText = null;
                    }
                    updateLiveDataRegistration(6, confirmationText);
                    if (confirmationText != null) {
                        confirmationText.getValue();
                    }
                } else {
                    confirmationText = null;
                }
            } else {
                confirmationValid = null;
                confirmationText = null;
            }
            // Email group: bit 2 is validity and bit 5 is text. Example: a new value in the email
            // text LiveData calls onFieldChange with id 5 and sets 0x20. The masks 0x524 and 0x520
            // match but 0x504 does not, so only emailText is re-read and passed to setLiveString.
            if ((dirtyFlags & 0x524L) != 0L) {
                Pair emailPair;
                if (formState != null) {
                    emailPair = formState.email;
                } else {
                    emailPair = null;
                }
                if ((dirtyFlags & 0x504L) != 0L) {
                    if (emailPair != null) {
                        emailValid = (MutableLiveData) emailPair.getSecond();
                    } else {
                        emailValid = null;
                    }
                    updateLiveDataRegistration(2, emailValid);
                    if (emailValid != null) {
                        emailValid.getValue();
                    }
                } else {
                    emailValid = null;
                }
                if ((dirtyFlags & 0x520L) != 0L) {
                    if (emailPair != null) {
                        emailText = (MutableLiveData) emailPair.getFirst();
                    } else {
                        emailText = null;
                    }
                    updateLiveDataRegistration(5, emailText);
                    if (emailText != null) {
                        emailText.getValue();
                    }
                } else {
                    emailText = null;
                }
            } else {
                emailValid = null;
                emailText = null;
            }
            // Password group: bit 3 is validity and bit 7 is text.
            if ((dirtyFlags & 0x588L) != 0L) {
                Pair passwordPair;
                if (formState != null) {
                    passwordPair = formState.password;
                } else {
                    passwordPair = null;
                }
                if ((dirtyFlags & 0x508L) != 0L) {
                    if (passwordPair != null) {
                        passwordValid = (MutableLiveData) passwordPair.getSecond();
                    } else {
                        passwordValid = null;
                    }
                    updateLiveDataRegistration(3, passwordValid);
                    if (passwordValid != null) {
                        passwordValid.getValue();
                    }
                } else {
                    passwordValid = null;
                }
                if ((dirtyFlags & 0x580L) != 0L) {
                    if (passwordPair != null) {
                        passwordText = (MutableLiveData) passwordPair.getFirst();
                    } else {
                        passwordText = null;
                    }
                    updateLiveDataRegistration(7, passwordText);
                    if (passwordText != null) {
                        passwordText.getValue();
                    }
                } else {
                    passwordText = null;
                }
            } else {
                passwordText = null;
                passwordValid = null;
            }
        } else {
            passwordText = null;
            usernameValid = null;
            confirmationValid = null;
            confirmationText = null;
            emailValid = null;
            emailText = null;
            usernameText = null;
            passwordValid = null;
        }
        // The validator is chosen when the state changes or on a full bind. A non-null state gives
        // ValidationRules.defaultValidator and a null state gives null; the state's contents are
        // not read here.
        FormValidator formValidator = (dirtyFlags & 0x600L) != 0L ? validationState != null ? ValidationRules.defaultValidator : null : null;
        // Static setup runs only on a full bind: active flag and text key for the button, titles
        // and input types for the inputs, background key for the scroll view, and style and text
        // key for the text view.
        if ((dirtyFlags & 0x400L) != 0L) {
            BindingAdapters.setActive(this.submitButton, true);
            BindingAdapters.setButtonText(this.submitButton, "create_account");
            BindingAdapters.setInputTitle(this.firstInput, "email");
            this.firstInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            BindingAdapters.setBackgroundColorKey(this.scrollView, "color_c");
            BindingAdapters.setInputTitle(this.secondInput, "password");
            this.secondInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
            BindingAdapters.setInputTitle(this.thirdInput, "password_confirmation");
            this.thirdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
            LTextInput lTextInput = this.thirdInput;
            LTextInput lTextInput2 = this.secondInput;
            // The confirmation input checks against the password input through PasswordValidator
            // with the given mismatch key; it is not among the inputs set in the 0x600 block
            // below, so the state's validator never replaces it.
            lTextInput.setValidator(new PasswordValidator(lTextInput2, "input_password_do_not_match"));
            BindingAdapters.setTextStyle(this.errorText, "view_main_title");
            BindingAdapters.setTextKey(this.errorText, "assistant_create_linhome_account", null);
            BindingAdapters.setInputTitle(this.fourthInput, "username");
            this.fourthInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // From here each input gets only the LiveData whose bit is set, so a change in one field
        // does not rebind the other inputs.
        if ((dirtyFlags & 0x520L) != 0L) {
            this.firstInput.setLiveString(emailText);
        }
        if ((dirtyFlags & 0x504L) != 0L) {
            this.firstInput.setLiveValidity(emailValid);
        }
        // Applied to the email, password and username inputs; with a null state they are all given
        // a null validator.
        if ((dirtyFlags & 0x600L) != 0L) {
            this.firstInput.setValidator(formValidator);
            this.secondInput.setValidator(formValidator);
            this.fourthInput.setValidator(formValidator);
        }
        if ((dirtyFlags & 0x508L) != 0L) {
            this.secondInput.setLiveValidity(passwordValid);
        }
        if ((dirtyFlags & 0x580L) != 0L) {
            this.secondInput.setLiveString(passwordText);
        }
        if ((dirtyFlags & 0x540L) != 0L) {
            this.thirdInput.setLiveString(confirmationText);
        }
        if ((dirtyFlags & 0x510L) != 0L) {
            this.thirdInput.setLiveValidity(confirmationValid);
        }
        if ((dirtyFlags & 0x501L) != 0L) {
            this.fourthInput.setLiveString(usernameText);
        }
        if ((dirtyFlags & 0x502L) != 0L) {
            this.fourthInput.setLiveValidity(usernameValid);
        }
    }

    /**
     * Only this binding's own bits count, as it contains no included bindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets only the full-bind bit 1024 (0x400), which also matches the 0x5ff and 0x600 masks, so
     * every field pair and the validators are re-read as well.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * Local field n maps to dirty bit 1 << n for n from 0 to 7, matching the ids given to
     * updateLiveDataRegistration. Only field id 0 is accepted, and an unknown local id returns
     * false without marking anything.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Id 13 takes the FormState and id 32 the validation state; other ids return false, and an
     * object of the wrong type fails the cast with ClassCastException.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (13 == i) {
            setViewModel((FormState) obj);
            return true;
        } else if (32 == i) {
            setState((ValidationRules.ValidationState) obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 256 (0x100) makes the next pass re-read all four pairs and move the eight LiveData
     * registrations to the new FormState.
     */
    @Override
    public void setViewModel(FormState formState) {
        this.viewModel = formState;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    /**
     * Bit 512 (0x200) only reselects the validator for three inputs; the next pass re-reads no
     * LiveData for it.
     */
    @Override
    public void setState(ValidationRules.ValidationState validationState) {
        this.state = validationState;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }
}
