/*
 * The shared base of both device info bindings. The generated subclass passes the views, and the
 * constructor keeps each one in a final field. Three arguments are each stored under two field
 * names, so code written against either form's names reaches the same view. The device itself
 * comes in through setDevice.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.welrero.entities.Device;
import org.welrero.ui.widgets.LDeviceImageView;

/**
 * The device info screen, phone and tablet forms. Three views have one name in each form, and the
 * device is kept as device (phone) or currentDevice (tablet).
 */
public abstract class BaseDeviceInfoBinding extends ViewDataBinding {
    public final View stateView;
    public final View actionsList;
    public final TextView titleView;
    public final TextView actionsTitle;
    public final TextView addressText;
    public final FloatingActionButton iconView;
    public final CardView cardLayout;
    public final LDeviceImageView deviceImage;
    public final FloatingActionButton editButton;
    public final TextView nameText;
    public final RelativeLayout actionsView;
    public final ImageView statusView;
    public final ImageView typeIcon;
    public final TextView typeNameText;
    public Device device;
    public Device currentDevice;

    public BaseDeviceInfoBinding(Object bindingComponent, View root, int localFieldCount,
            View stateView, TextView titleView, TextView addressText, FloatingActionButton iconView,
            CardView cardLayout, LDeviceImageView deviceImage, FloatingActionButton editButton,
            TextView nameText, RelativeLayout actionsView, ImageView statusView, TextView typeNameText) {
        super(bindingComponent, root, localFieldCount);
        this.stateView = stateView;
        // actionsList is the very object passed as stateView, and there is no separate argument
        // for it.
        this.actionsList = stateView;
        this.titleView = titleView;
        this.actionsTitle = titleView;
        this.addressText = addressText;
        this.iconView = iconView;
        this.cardLayout = cardLayout;
        this.deviceImage = deviceImage;
        this.editButton = editButton;
        this.nameText = nameText;
        this.actionsView = actionsView;
        this.statusView = statusView;
        // typeIcon and statusView name the same ImageView, so a change made through one shows in
        // the other.
        this.typeIcon = statusView;
        this.typeNameText = typeNameText;
    }

    /**
     * Implemented by each form's generated subclass.
     */
    public abstract void setDevice(Device device);
}
