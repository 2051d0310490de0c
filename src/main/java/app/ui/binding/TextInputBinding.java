/*
 * Binds an LTextInput model to a titled edit field with an error line, in both directions. From
 * model to view, the model's live string is observed in slot 0 and copied into the edit field, and
 * its input type is applied when the model changes. From view to model, a text watcher installed
 * on a full refresh calls textInverseListener, which writes the typed text back into that same
 * live string. Dirty bit 1 marks a live string change, bit 2 a new model and bit 4 a full refresh
 * that also applies theme styles and error colors.
 */
package app.ui.binding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import org.welrero.R;
import org.welrero.ui.widgets.LEditText;
import org.welrero.ui.widgets.LTextInput;

import adapters.InverseTextWatcher;
import adapters.ListenerTracking;
import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import config.AppPreferences;
import config.Theme;

public class TextInputBinding extends BaseTextInputBinding  {
    /**
     * Runs on edits of textEdit; with no model, or a model without a live string, the typed text
     * is not stored anywhere.
     */
    public InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into the input's live string
            String textEditValue = ((TextView) textEdit).getText().toString();
            LTextInput textInput1 = textInput;
            if (textInput1 != null) {
                androidx.lifecycle.MutableLiveData<String> liveData = textInput1.getLiveString();
                if (liveData != null) {
                    liveData.setValue(textEditValue);
                }
            }
        }
    };
    /**
     * Set before the constructor body runs, then narrowed to bit 4 by invalidateAll.
     */
    public long dirtyFlags = -1L;

    public TextInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 is the single observer slot for the live string.
        super(bindingComponent, root, 1,
                (TextView)bindings[3],
                (LinearLayout)bindings[0],
                (LEditText)bindings[2],
                (TextView)bindings[1]);
        this.errorText.setTag(null);
        this.container.setTag(null);
        this.textEdit.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Triggers the first pass, which styles the field and attaches the text watcher.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 passes both the mask-6 and mask-7 tests, so a full refresh also reapplies the
            // input type and the text.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed.
        switch(localFieldId) {
            case 0:
                return this.onChangeTextInputLiveString((androidx.lifecycle.MutableLiveData<String>)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        int textInputInputType;
        String inputDataValue;
        long dirtyFlagsCopy;
        synchronized(this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LTextInput textInput = this.textInput;
        if ((dirtyFlagsCopy & 7L) != 0L) {
            // The input type is read only when the model was replaced or on a full refresh, not
            // when only the text changed; a null model or null type unboxes to 0.
            textInputInputType = (dirtyFlagsCopy & 6L) != 0L ?
                    ViewDataBinding.safeUnbox(textInput != null ? textInput.getInputType() : null) : 0;
            LiveData<String> liveData = textInput != null ? textInput.getLiveString() : null;
            // Keeps slot 0 observing the live string of the current model, and removes the
            // observer when there is none.
            this.updateLiveDataRegistration(0, liveData);
            inputDataValue = liveData != null ? (String) liveData.getValue() : null;
        }
        else {
            textInputInputType = 0;
            inputDataValue = null;
        }

        // Styling and watcher setup happen only on a full refresh, never on a text or model
        // change.
        if ((dirtyFlagsCopy & 4L) != 0L) {
            BindingAdapters.applyTextStyle(this.errorText, "text_input_error");
            // Styles the edit field from the theme configuration
            LEditText textEdit = this.textEdit;
            Theme theme = Theme.INSTANCE;
            theme.applyEditStyle("text_input_text", textEdit, true);
            // The background and text color just applied by applyEditStyle are recorded on the
            // widget as its normal state, which is why these calls must come after the style is
            // applied.
            textEdit.setNormalBackground(textEdit.getBackground());
            textEdit.setNormalTextColor(textEdit.getCurrentTextColor());
            AppPreferences preferences = AppPreferences.INSTANCE;
            // Each error and hint setting is optional: a missing theme entry leaves that widget
            // property untouched, e.g. without "error-background-color" no error background is
            // set, and a missing corner radius falls back to 0.
            String errorBackgroundColor = AppPreferences.themeConfig.getString("textedit-style.text_input_text", "error-background-color", null);
            if (errorBackgroundColor != null) {
                textEdit.setErrorBackground(theme.roundedBackground(theme.getColor(errorBackgroundColor),
                        AppPreferences.themeConfig.getFloat("arbitrary-values", "user_input_corner_radius", 0.0F)));
            }
            String errorTextColor = AppPreferences.themeConfig.getString("textedit-style.text_input_text", "error-text-color", null);
            if (errorTextColor != null) {
                textEdit.setErrorTextColor(theme.getColor(errorTextColor));
            }
            String hintTextColor = AppPreferences.themeConfig.getString("textedit-style.text_input_text", "hint-text-color", null);
            if (hintTextColor != null) {
                textEdit.setHintTextColor(theme.getColor(hintTextColor));
            }
            InverseBindingListener textInverseListener = this.textInverseListener;
            InverseTextWatcher tw = null;
            if (textInverseListener != null) {
                tw = new InverseTextWatcher(null, null, textInverseListener, null);
            }
            int tag = ListenerTracking.trackingId;
            // Replaces the previously registered text watcher
            Object oldWatch = textEdit.getTag(R.id.textWatcher);
            // The current watcher is kept in a view tag so the next full refresh can find and
            // detach it; without the removal each refresh would add another watcher and every edit
            // would be written back more than once.
            textEdit.setTag(R.id.textWatcher, tw);
            if (oldWatch != null) {
                textEdit.removeTextChangedListener((TextWatcher)oldWatch);
            }
            if (tw != null) {
                textEdit.addTextChangedListener(tw);
            }
            BindingAdapters.applyTextStyle(this.titleText, "form_input_title");
        }

        // The build level check passes for any level of 3 or higher.
        if ((dirtyFlagsCopy & 6L) != 0L && ViewDataBinding.getBuildSdkInt() >= 3) {
            this.textEdit.setInputType(textInputInputType);
        }

        if ((dirtyFlagsCopy & 7L) != 0L) {
            // Runs on any of the three bits, so text the user typed and the listener wrote back
            // returns here in a bit-1 pass.
            TextBindingAdapter.setText(this.textEdit, inputDataValue);
        }
    }

    private boolean onChangeTextInputLiveString(androidx.lifecycle.MutableLiveData<String> newValue, int propertyId) {
        // Property id 0 means the live string's value changed; returning true has the base class
        // schedule a rebind.
        if(propertyId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        switch(variableId) {
            // Id 17 is the text input variable; other ids return false.
            case 17:
                this.setTextInput((LTextInput)object);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setTextInput(LTextInput textInput) {
        // Bit 2 makes the next pass re-read the input type and re-register the live string
        // observer.
        this.textInput = textInput;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }
}
