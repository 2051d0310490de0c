/*
 * Abstract base that holds the views of a device info card as final fields, plus a mutable
 * coreContext. The constructor stores the views that a subclass passes in after mapping its
 * layout, and subclasses decide how setCoreContext stores the context.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.welrero.linphonecore.CoreContext;

public abstract class DeviceInfoViewsBinding
        extends ViewDataBinding
{
    /**
     * Not assigned here, so it stays null until a subclass stores a value.
     */
    public CoreContext coreContext;

    public final ConstraintLayout cardLayout;

    public final ImageView deviceImage;

    public final TextView titleView;

    public DeviceInfoViewsBinding(
            Object bindingComponent, View root, int localFieldCount,
            TextView titleView, TextView subtitleView, TextView statusView,
            ImageView iconView, TextView actionsView, ImageView deviceImage,
            TextView editButton, TextView stateView,
            ConstraintLayout cardLayout, TextView footerText,
            RelativeLayout layout)
    {
        // View references are fixed at construction; a null argument leaves that field null for
        // the whole life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.iconView = iconView;
        this.actionsView = actionsView;
        this.deviceImage = deviceImage;
        this.editButton = editButton;
        this.stateView = stateView;
        this.cardLayout = cardLayout;
        this.footerText = footerText;
    }
    public static final int NO_ID;

    static {
        // Constant 0, assigned once when the class loads.
        NO_ID = 0;
    }

    public abstract void setCoreContext(
            @Nullable final CoreContext coreContext);


    public final TextView subtitleView;

    public final TextView statusView;

    public final ImageView iconView;

    public final TextView actionsView;


    public final TextView editButton;

    public final TextView stateView;

    public final TextView footerText;
}
