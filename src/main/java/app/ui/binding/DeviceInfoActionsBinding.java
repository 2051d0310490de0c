/*
 * Binds a Device to an info card. setDevice stores the device in currentDevice, marks bit 0x1 and
 * requests a rebind. executeBindings reads the device to choose the icon, the title, the status
 * text and the section visibilities, and passes the same device to the included actions chunk.
 * invalidateAll marks bit 0x2, which also applies the fixed styles, colors and the click listener
 * on iconView. The included ChunkDeviceInfosActionsBinding is invalidated, given the lifecycle
 * owner and executed together with this binding, and its pending work counts as this binding's.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.welrero.R;
import org.welrero.entities.Action;
import org.welrero.entities.Device;
import org.welrero.ui.widgets.LDeviceImageView;

import adapters.BindingAdapters;
import callback.ButtonClickHandler;
import util.ValueChecks;

public class DeviceInfoActionsBinding
        extends BaseDeviceInfoBinding
        implements ButtonClickHandler.ClickHandler
{
    /**
     * Describes the single include: the view in slot 7 holds chunk_device_infos_actions, and
     * mapBindings puts that layout's binding in slot 9 of the 10-slot array.
     */
    public static final IncludedLayouts INCLUDES =
            new IncludedLayouts(10);

    static {
        INCLUDES.setIncludes(7, new String[]{"chunk_device_infos_actions"},
                new int[]{9}, new int[]{R.layout.chunk_device_infos_actions});
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2. Bit
     * 0x1 means the device changed and 0x2 means a full rebind. Setters and executeBindings read
     * and write this field only under the instance lock.
     */
    public long dirtyFlags = -1;
    public final ChunkDeviceInfosActionsBinding chunkActions;
    public final android.view.View.OnClickListener clickListener;

    public DeviceInfoActionsBinding(
            DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, null));
    }

    // the bindings are mapped once and shared by all views
    private DeviceInfoActionsBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Passes the mapped views in slot order to the base class, with null for the three base
        // views this binding does not fill.
        super(bindingComponent, root, 0,
                (View) bindings[7],
                (TextView) bindings[5],
                null,
                (FloatingActionButton) bindings[4],
                (CardView) bindings[1],
                (LDeviceImageView) bindings[2],
                (FloatingActionButton) bindings[8],
                null,
                (RelativeLayout) bindings[6],
                (ImageView) bindings[3],
                null);
        // Clears the tags that mapBindings used to locate these views.
        this.stateView.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.cardLayout.setTag(null);
        this.deviceImage.setTag(null);
        this.editButton.setTag(null);
        final ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[0];
        constraintLayout3.setTag(null);
        this.chunkActions = (ChunkDeviceInfosActionsBinding) bindings[9];
        // Registers this binding as the include's container, so that rebind requests from the
        // include are routed through this binding. The step is skipped when slot 9 is empty.
        if (this.chunkActions != null){
            setContainedBinding(this.chunkActions);
        }
        this.actionsView.setTag(null);
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handler is built with id 1, but onClick never reads its action argument, so the id
        // does not change the outcome.
        this.clickListener = new ButtonClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(final int action, final View view)
    {
        final Device device = this.currentDevice;
        // With no device bound, the click does nothing.
        if (!(device != null)) { return; }
        device.startMainAction();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a setDevice call during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized (this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Device device = this.currentDevice;
        ArrayList<Action> actions;
        String iconName;
        boolean hasActions;
        boolean hasStatusIcon;
        String statusIcon;
        // Device values are computed only when the device changed (0x1) or on a full rebind (0x2).
        // Otherwise they stay null or false and no device view is touched below.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean isCamera;
            if (device != null) {
                isCamera = device.isCamera();
                actions = device.actions;
                statusIcon = device.getStatusIcon();
            } else {
                actions = null;
                statusIcon = null;
                isCamera = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isCamera) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // For example, a camera device gets icons/eye, while a non-camera device or no device
            // gets icons/phone.
            iconName = isCamera ? "icons/eye" : "icons/phone";
            hasActions = actions != null;
            hasStatusIcon = statusIcon != null;
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 records that the actions list is non-null; showActions below needs this
                // bit and at least one action.
                if (hasActions) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasStatusIcon) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            iconName = null;
            actions = null;
            statusIcon = null;
            hasActions = false;
            hasStatusIcon = false;
        }
        // For example, three actions give true, while an empty list gives false. A null list also
        // gives false because bit 0x8 stays clear.
        boolean showActions = (dirtyFlags & 0x8L) != 0 && (actions != null ? actions.size() : 0) > 0;
        boolean showStatus;
        // Bit 0x80 means a status icon exists; the status line is then shown only when the
        // device's status string is neither null nor empty.
        if ((dirtyFlags & 0x80L) != 0) {
            showStatus = !(device != null ? ValueChecks.isNullOrEmpty(device.getStatus()) : false);
        } else {
            showStatus = false;
        }
        String title;
        int statusVisibility;
        int actionsVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!hasActions) {
                showActions = false;
            }
            if (!hasStatusIcon) {
                showStatus = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showActions) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showStatus) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // For example, a device with two actions, a status icon and a non-empty status gets
            // the actions title, with stateView and statusView VISIBLE. A null device gets the
            // no-actions title, with both views GONE.
            title = showActions ? "device_info_actions_title" : "device_info_no_actions_title";
            statusVisibility = showStatus ? View.VISIBLE : View.GONE;
            actionsVisibility = showActions ? View.VISIBLE : View.GONE;
        } else {
            title = null;
            statusVisibility = 0;
            actionsVisibility = 0;
        }
        // stateView follows the actions visibility. The include receives the same device, so the
        // card and the chunk show one object.
        if ((dirtyFlags & 0x3L) != 0) {
            ((LinearLayout) this.stateView).setVisibility(actionsVisibility);
            BindingAdapters.setTitleText(this.titleView, title, null);
            BindingAdapters.setText(this.iconView, iconName, null);
            this.deviceImage.setDevice(device);
            this.chunkActions.setDevice(device);
            this.statusView.setVisibility(statusVisibility);
            BindingAdapters.setText(this.statusView, statusIcon, null);
        }
        // Fixed styling, colors and the click listener depend on no variable, so they are applied
        // only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setStyle(this.titleView, "view_device_info_actions_title");
            BindingAdapters.setTintColor(this.iconView, "primary_color");
            BindingAdapters.setTextColor(this.iconView, "color_c");
            this.iconView.setOnClickListener(this.clickListener);
            BindingAdapters.setCardStyle(this.cardLayout, "color_i", "device_in_device_list_corner_radius");
            BindingAdapters.setTintColor(this.editButton, "primary_color");
            BindingAdapters.setTextColor(this.editButton, "color_c");
            BindingAdapters.setText(this.editButton, "icons/edit", null);
            BindingAdapters.setBackgroundColor(this.actionsView, "color_h");
        }
        // Runs the include's pending bindings on every pass, even when this binding had no dirty
        // bits of its own.
        executeBindingsOn(this.chunkActions);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this){
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings flushes it
        // too.
        if (chunkActions.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this){
            // Assigning 0x2 instead of OR-ing it resets the state to a full rebind; since mask 0x3
            // contains 0x2, the device part is recomputed as well.
            this.dirtyFlags = 0x2L;
        }
        this.chunkActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner so that any LiveData it observes is tied to
        // the same owner.
        this.chunkActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)
    {
        boolean variableSet = true;
        // Id 6 is the only variable accepted. A value that is not a Device fails the cast, and any
        // other id returns false.
        if (6 == variableId) {
            setDevice((Device) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDevice(@Nullable final Device device)
    {
        this.currentDevice = device;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 6 changed, then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
