/*
 * Binds a device form to a DeviceDetailViewModel and a ValidationState: a title, name and address
 * inputs, two spinners, an entries list with an add button, and a delete button. Setters and
 * LiveData change callbacks OR bits into dirtyFlags under the object lock and call
 * requestRebind(). Later, executeBindings() snapshots those bits, re-reads only the view-model
 * members whose bits are set, re-registers the LiveData it observes, and writes the matching
 * views. The constructor runs invalidateAll(), which sets the setup bit so the first pass also
 * applies the static texts, hints, input types and styles. The viewModel and validationState
 * fields are written by the setters and read at the start of each pass.
 */
package app.ui.binding;

import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import kotlin.Pair;

import org.welrero.R;
import org.welrero.entities.Device;
import org.welrero.ui.widgets.LRoundRectButton;
import org.welrero.ui.widgets.LRoundRectButtonWithIcon;
import org.welrero.ui.widgets.LSpinner;
import org.welrero.ui.widgets.LTextInput;

import app.viewmodel.DeviceDetailViewModel;
import adapters.BindingAdapters;
import adapters.TextBindingAdapter;
import validation.FieldValidator;
import validation.FormValidator;
import validation.PasswordValidator;
import validation.ValidationRules;
import validation.ValidationRules.ValidationState;
import support.SpinnerItem;
import app.listener.SpinnerListener;

/**
 * Data-binding class for the device detail screen: a bit in dirtyFlags marks each input that
 * changed, and executeBindings() pushes only the view updates whose inputs are marked.
 */
public class DeviceDetailBinding extends DeviceDetailBindingBase {

    /**
     * Root form container, the one bound view not handed to the base class; it is kept here
     * because the setup pass sets its background color key.
     */
    public final ConstraintLayout formLayout;
    /**
     * Bits 0-7 are the eight observed LiveData sources, 0x100 is viewModel, 0x200 is
     * validationState and 0x400 is the one-time static setup. Bits 0x800-0x10000 are only set on
     * the local copy in executeBindings() to pick branches. Starting at -1 marks everything dirty until invalidateAll()
     * runs.
     */
    public long dirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated view tree and fills a 12-slot array, one
     * slot per bound view, which the private constructor then unpacks.
     */
    public DeviceDetailBinding(DataBindingComponent component,
                               View view) {
        // Slots 0 through 11 are all used; slot 0, the ScrollView root, only has its tag cleared
        // and is not kept as a field.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, null));
    }

    private DeviceDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 8 passed here is the number of LiveData slots, matching local ids 0 to 7 handled in
        // onFieldChange() and used with updateLiveDataRegistration().
        super(
                component, view, 8,
                (LinearLayout) bindings[9],
                (LRoundRectButtonWithIcon) bindings[10],
                (LTextInput) bindings[4],
                (LRoundRectButton) bindings[11],
                (LSpinner) bindings[6],
                (LSpinner) bindings[8],
                (LTextInput) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[2],
                null);

        // Clears the layout tags that mapBindings used to locate each view, now that every view is
        // held in a field.
        entriesLayout.setTag(null);
        addButton.setTag(null);
        addressInput.setTag(null);
        deleteButton.setTag(null);
        deviceTypeSpinner.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        formLayout = (ConstraintLayout) bindings[1];
        formLayout.setTag(null);
        methodSpinner.setTag(null);
        nameInput.setTag(null);
        methodLabel.setTag(null);
        deviceTypeLabel.setTag(null);
        titleText.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() resets the flags to only the setup bit and asks for a rebind, so the constructor's
        // -1 never reaches executeBindings().
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 13 and 32 are the same ids the setters pass to notifyPropertyChanged(); any other id
        // returns false, meaning this binding has no such variable.
        if (13 == variableId) {
            setViewModel((DeviceDetailViewModel) value);
            return true;
        }
        if (32 == variableId) {
            setValidationState((ValidationState) value);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while executeBindings() runs
        // sets fresh bits and gets its own pass.
        long dirtyFlagsSnap;
        synchronized (this) {
            dirtyFlagsSnap = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Both variables are read once, so every step of this pass works with the same objects
        // even if a setter runs meanwhile.
        DeviceDetailViewModel viewModelLocal = viewModel;
        ValidationState validationLocal = validationState;

        androidx.lifecycle.MutableLiveData addressTextLive = null;
        androidx.lifecycle.MutableLiveData addressValidLive = null;
        androidx.lifecycle.MutableLiveData nameTextLive = null;
        androidx.lifecycle.MutableLiveData nameValidLive = null;
        ArrayList<SpinnerItem> deviceTypeItems = null;
        ArrayList<SpinnerItem> methodItems = null;
        SpinnerListener deviceTypeListener = null;
        SpinnerListener methodListener = null;
        Integer deviceTypeIndex = null;
        Integer methodIndex = null;
        ArrayList entries = null;
        boolean entriesEnabled = false;
        boolean hasDevice = false;
        int visibility = 0;
        Device device = null;
        FieldValidator addressValidator = null;
        FormValidator nameValidator = null;

        // 0x5ff covers setup, viewModel and all eight LiveData bits, so a change to
        // validationState alone (0x200) skips all view-model reads.
        if ((dirtyFlagsSnap & 0x5ffL) != 0L) {

            // 0x544 is setup, viewModel, address text (bit 2, 0x4) and address validity (bit 6,
            // 0x40); addressField pairs the text LiveData (first) with the validity LiveData
            // (second).
            if ((dirtyFlagsSnap & 0x544L) != 0L) {
                Pair addressPair = viewModelLocal != null ? viewModelLocal.addressField : null;
                if ((dirtyFlagsSnap & 0x504L) != 0L) {
                    addressTextLive = addressPair != null ? (androidx.lifecycle.MutableLiveData) addressPair.getFirst() : null;
                    // Registering under local id 2 routes later changes of this LiveData to
                    // onFieldChange case 2, which sets 0x4 and asks for another pass.
                    updateLiveDataRegistration(2, addressTextLive);
                    if (addressTextLive != null) {
                        String addressText = (String) addressTextLive.getValue();
                    }
                }
                if ((dirtyFlagsSnap & 0x540L) != 0L) {
                    addressValidLive = addressPair != null ? (androidx.lifecycle.MutableLiveData) addressPair.getSecond() : null;
                    updateLiveDataRegistration(6, addressValidLive);
                    if (addressValidLive != null) {
                        Boolean addressValid = (Boolean) addressValidLive.getValue();
                    }
                }
            }

            // These members are plain fields, not LiveData, so they are re-read only on setup or
            // when the view model itself is replaced (0x500).
            if ((dirtyFlagsSnap & 0x500L) != 0L) {
                deviceTypeListener = viewModelLocal != null ? viewModelLocal.deviceTypeListener : null;
                methodItems = viewModelLocal != null ? viewModelLocal.methods : null;
                device = viewModelLocal != null ? viewModelLocal.device : null;
                deviceTypeItems = viewModelLocal != null ? viewModelLocal.deviceTypes : null;
                methodListener = viewModelLocal != null ? viewModelLocal.methodListener : null;

                hasDevice = device != null;
                if ((dirtyFlagsSnap & 0x500L) != 0L) {
                    // Branch bits drive the title: with a device, 0x1000 and 65536 are set; with
                    // none, 0x800 and 32768; only 0x800 and 0x1000 are tested below.
                    dirtyFlagsSnap |= hasDevice ? 0x1000L : 0x800L;
                    dirtyFlagsSnap |= hasDevice ? 65536L : 32768L;
                }
                visibility = hasDevice ? View.VISIBLE : View.GONE;
            }

            // 0x508 adds bit 3, the device-type index LiveData.
            if ((dirtyFlagsSnap & 0x508L) != 0L) {
                LiveData deviceTypeIndexLive = viewModelLocal != null ? viewModelLocal.deviceTypeIndex : null;
                updateLiveDataRegistration(3, deviceTypeIndexLive);
                deviceTypeIndex = deviceTypeIndexLive != null ? (Integer) deviceTypeIndexLive.getValue() : null;
            }

            // 0x590 adds bits 4 (entriesEnabled) and 7 (entries); both are read together because
            // the list and the add button depend on both.
            if ((dirtyFlagsSnap & 0x590L) != 0L) {
                LiveData entriesEnabledLive = null;
                LiveData entriesLive = null;

                if (viewModelLocal != null) {
                    entriesEnabledLive = viewModelLocal.entriesEnabled;
                    entriesLive = viewModelLocal.entries;
                }
                updateLiveDataRegistration(4, entriesEnabledLive);
                updateLiveDataRegistration(7, entriesLive);

                Boolean entriesEnabledValue = entriesEnabledLive != null ? (Boolean) entriesEnabledLive.getValue() : null;
                entries = entriesLive != null ? (ArrayList) entriesLive.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing value disables the
                // entries.
                entriesEnabled = ViewDataBinding.safeUnbox(entriesEnabledValue);

                if ((dirtyFlagsSnap & 0x590L) != 0L) {
                    // 0x4000 marks entries as enabled and lets the add-button count check below
                    // run; 0x2000 marks them disabled.
                    dirtyFlagsSnap |= entriesEnabled ? 0x4000L : 0x2000L;
                }
            }

            if ((dirtyFlagsSnap & 0x520L) != 0L) {
                LiveData methodIndexLive = viewModelLocal != null ? viewModelLocal.methodIndex : null;
                updateLiveDataRegistration(5, methodIndexLive);
                methodIndex = methodIndexLive != null ? (Integer) methodIndexLive.getValue() : null;
            }

            // 0x503 covers the name pair; here validity is bit 0 and text is bit 1, the reverse of
            // the address pair's order.
            if ((dirtyFlagsSnap & 0x503L) != 0L) {
                Pair namePair = viewModelLocal != null ? viewModelLocal.nameField : null;
                if ((dirtyFlagsSnap & 0x501L) != 0L) {
                    nameValidLive = namePair != null ? (androidx.lifecycle.MutableLiveData) namePair.getSecond() : null;
                    updateLiveDataRegistration(0, nameValidLive);
                    if (nameValidLive != null) {
                        Boolean nameValid = (Boolean) nameValidLive.getValue();
                    }
                }
                if ((dirtyFlagsSnap & 0x502L) != 0L) {
                    nameTextLive = namePair != null ? (androidx.lifecycle.MutableLiveData) namePair.getFirst() : null;
                    updateLiveDataRegistration(1, nameTextLive);
                    if (nameTextLive != null) {
                        String nameText = (String) nameTextLive.getValue();
                    }
                }
            }
        }

        // 0x600 is viewModel or validationState (setup bit included). Validators are fetched only
        // when validationLocal is non-null; otherwise null is passed to both setValidator() calls
        // below.
        long validatorMask = dirtyFlagsSnap & 0x600L;
        if (validatorMask != 0L && validationLocal != null) {
            addressValidator = ValidationRules.addressValidator;
            nameValidator = ValidationRules.nameValidator;
        }

        boolean addEnabled = false;
        // The add button allows at most six entries: with 5 entries entryCount < 6 is true, with 6
        // it is false; a null list counts as 0.
        if ((dirtyFlagsSnap & 0x4000L) != 0L) {
            int entryCount;
            if (entries != null) {
                entryCount = entries.size();
            } else {
                entryCount = 0;
            }
            addEnabled = entryCount < 6;
        }

        // Trace: with no device, 0x800 is set and title becomes the localized "new_device" text
        // (null if viewModelLocal is null); with a device, 0x1000 is set, deviceName is
        // device.name and replaces title just below.
        String title = (dirtyFlagsSnap & 0x800L) != 0L && viewModelLocal != null ? viewModelLocal.localize("new_device") : null;
        String deviceName = (dirtyFlagsSnap & 0x1000L) != 0L && device != null ? device.name : null;

        long deviceMask = dirtyFlagsSnap & 0x500L;
        if (deviceMask != 0L) {
            if (hasDevice) {
                title = deviceName;
            }
        } else {
            title = null;
        }

        long entriesMask = dirtyFlagsSnap & 0x590L;
        // Even with room for more entries, the add button stays disabled unless entries are
        // enabled, or when the entries block was not re-read in this pass.
        if (entriesMask == 0L || !entriesEnabled) {
            addEnabled = false;
        }

        if (entriesMask != 0L) {
            // List contents, list enabled state and add-button state are pushed together, only
            // when one of their inputs changed.
            BindingAdapters.setEntries(entriesLayout, entries, entriesEnabled);
            BindingAdapters.setIconButtonEnabled(addButton, addEnabled);
        }

        // Bit 0x400 is set by invalidateAll(): static texts, hints and styles are applied once
        if ((dirtyFlagsSnap & 0x400L) != 0L) {
            BindingAdapters.setIconButtonMode(addButton, false);
            BindingAdapters.setIconButtonTextKey(addButton, "device_action_add");
            BindingAdapters.setIconButtonIcon(addButton, "icons/more");
            BindingAdapters.setInputTitleKey(addressInput, "device_address");
            BindingAdapters.setInputHintKey(addressInput, "device_address_hint");
            addressInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
            BindingAdapters.setButtonMode(deleteButton, true);
            BindingAdapters.setButtonTextKey(deleteButton, "delete_device");
            BindingAdapters.setBackgroundColorKey(formLayout, "color_c");
            methodSpinner.setTitlekey("action_method");
            BindingAdapters.setInputTitleKey(nameInput, "device_name");
            nameInput.setInputType(InputType.TYPE_CLASS_TEXT);
            BindingAdapters.setTextStyle(methodLabel, "section_title");
            BindingAdapters.setTextKey(methodLabel, "method_type_select", null);
            BindingAdapters.setTextStyle(deviceTypeLabel, "section_title");
            BindingAdapters.setTextKey(deviceTypeLabel, "device_type_select", null);
            BindingAdapters.setTextStyle(titleText, "view_main_title");
        }

        // Each write uses the same mask as the matching read above, so a view is updated only when
        // its source was re-read in this pass.
        if ((dirtyFlagsSnap & 0x504L) != 0L) {
            addressInput.setLiveString(addressTextLive);
        }
        if ((dirtyFlagsSnap & 0x540L) != 0L) {
            addressInput.setLiveValidity(addressValidLive);
        }
        if (validatorMask != 0L) {
            addressInput.setValidator(addressValidator);
            nameInput.setValidator(nameValidator);
        }
        // The delete button is shown only for an existing device (VISIBLE) and is GONE on a
        // new-device form; spinners, listeners and the title are refreshed together on view-model
        // changes.
        if (deviceMask != 0L) {
            deleteButton.setVisibility(visibility);
            deviceTypeSpinner.setListener(deviceTypeListener);
            deviceTypeSpinner.setItems(deviceTypeItems);
            methodSpinner.setItems(methodItems);
            methodSpinner.setListener(methodListener);
            TextBindingAdapter.setText(titleText, title);
        }
        if ((dirtyFlagsSnap & 0x508L) != 0L) {
            // deviceTypeIndex may be null when there is no view model or the LiveData holds no
            // value.
            deviceTypeSpinner.setInitialIndex(deviceTypeIndex);
        }
        if ((dirtyFlagsSnap & 0x520L) != 0L) {
            methodSpinner.setInitialIndex(methodIndex);
        }
        if ((dirtyFlagsSnap & 0x502L) != 0L) {
            nameInput.setLiveString(nameTextLive);
        }
        if ((dirtyFlagsSnap & 0x501L) != 0L) {
            nameInput.setLiveValidity(nameValidLive);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True after invalidateAll() or any setter or field change until executeBindings() clears
        // the flags.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits are replaced by the setup bit alone, which
            // still causes every input to be re-read because all read masks contain 0x400.
            dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the local id given to updateLiveDataRegistration, and each id sets its
        // own bit (1 << id). A fieldId other than 0 is ignored and false is returned.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                // The lock matches the snapshot-and-clear in executeBindings(), so this bit is
                // either caught by the running pass or kept for the next one; returning true tells
                // the caller the change was handled.
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 16L;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 32L;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 64L;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 128L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DeviceDetailViewModel viewModel) {
        // The field is assigned before the bit is set, so a pass triggered by that bit reads the
        // new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 256;
        }
        // Notifies listeners of variable 13 before scheduling the rebind that reads the new value.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setValidationState(ValidationState validation) {
        // Setting 0x200 only re-applies the validators; no view-model data is re-read unless other
        // bits are also pending.
        validationState = validation;
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }
}
