/*
 * Abstract holder for a device card that stores seven view references once in the constructor. It
 * exposes a Device and a MutableLiveData slot as public, non-final fields. Binding logic, dirty
 * flags and variable handling are left to concrete subclasses.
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

public abstract class DeviceCardBaseBinding extends ViewDataBinding {

    public Device mDevice;
    /**
     * A raw MutableLiveData with no element type, so any value read from it needs a cast.
     */
    public androidx.lifecycle.MutableLiveData mStateLiveData;
    public final TextView titleView;
    public final RelativeLayout contentLayout;
    public final FloatingActionButton actionButton;
    public final LDeviceImageView deviceImage;
    public final CardView cardView;
    public final TextView statusText;
    public final ImageView statusIcon;
    /**
     * localFieldCount is passed straight to ViewDataBinding and sets how many observable slots a
     * subclass may register.
     */
    public DeviceCardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView
        , RelativeLayout contentLayout
        , FloatingActionButton actionButton
        , LDeviceImageView deviceImage
        , CardView cardView
        , TextView statusText
        , ImageView statusIcon
) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.deviceImage = deviceImage;
        this.cardView = cardView;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
    }
}
