/*
 * Declares the view references and variables shared by a device detail editor binding. A subclass
 * passes the inflated views to the constructor, which stores them, and it implements the two
 * abstract setters to bind a DeviceDetailViewModel and a validation state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.welrero.ui.widgets.LRoundRectButton;
import org.welrero.ui.widgets.LRoundRectButtonWithIcon;
import org.welrero.ui.widgets.LSpinner;
import org.welrero.ui.widgets.LTextInput;

import app.viewmodel.DeviceDetailViewModel;
import validation.ValidationRules;

public abstract class DeviceDetailBindingBase extends ViewDataBinding {
    public final LinearLayout entriesLayout;
    public final LRoundRectButtonWithIcon addButton;
    public final LTextInput addressInput;
    public final LRoundRectButton deleteButton;
    public final LSpinner deviceTypeSpinner;
    public final LSpinner methodSpinner;
    public final LTextInput nameInput;
    public final TextView methodLabel;
    public final TextView deviceTypeLabel;
    public final TextView titleText;
    /**
     * Public fields for the subclass to fill; nothing in this class writes them.
     */
    public DeviceDetailViewModel viewModel;
    public ValidationRules.ValidationState validationState;

    /**
     * The views arrive already cast from the layout mapping. The constructor keeps them in final
     * fields, so each must be supplied when the binding is built and cannot be swapped later.
     */
    public DeviceDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout entriesLayout, LRoundRectButtonWithIcon addButton, LTextInput addressInput,
            LRoundRectButton deleteButton, LSpinner deviceTypeSpinner, LSpinner methodSpinner,
            LTextInput nameInput, TextView methodLabel, TextView deviceTypeLabel, TextView titleText,
            View unused) {
        super(bindingComponent, root, localFieldCount);
        this.entriesLayout = entriesLayout;
        this.addButton = addButton;
        this.addressInput = addressInput;
        this.deleteButton = deleteButton;
        this.deviceTypeSpinner = deviceTypeSpinner;
        this.methodSpinner = methodSpinner;
        this.nameInput = nameInput;
        this.methodLabel = methodLabel;
        this.deviceTypeLabel = deviceTypeLabel;
        this.titleText = titleText;
    }

    public abstract void setViewModel(DeviceDetailViewModel viewModel);

    public abstract void setValidationState(ValidationRules.ValidationState validationState);
}
