/*
 * Binds one Device to a scrolling detail screen: its name, its address, a type icon and type title
 * looked up from the device type configuration, and a vertical list of its actions under a heading
 * that changes when there are none. Two bits in dirtyFlags drive each pass: setDevice sets bit 1
 * and invalidateAll sets bit 2. executeBindings snapshots and clears them under the object lock
 * before touching any view. Values taken from the device are refreshed when either bit is set,
 * while the theme text styles and background color are applied only on a full refresh.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.welrero.LinhomeApplication;
import org.welrero.R;
import org.welrero.entities.Action;
import org.welrero.entities.Device;

import adapters.TextBindingAdapter;
import app.adapter.ActionInfoAdapter;
import adapters.BindingAdapters;
import config.AppPreferences;
import config.DeviceTypes;
import config.TextResources;
import config.Theme;

public class FragmentDeviceInfoBinding extends BaseDeviceInfoBinding   {
    /**
     * Guarded by synchronized(this): 1 means the device was replaced and 2 means every view must
     * be rebound; the higher bits are only ever set on the local copy inside executeBindings.
     */
    public long dirtyFlags;
    public final ScrollView scrollView;

    public FragmentDeviceInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the seven views of the layout into an array whose indices the private constructor
        // relies on, for example index 0 for the scroll view and index 6 for the actions list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private FragmentDeviceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null arguments fill base-class view slots that have no view in this layout;
        // localFieldCount is 0 because nothing observable is watched.
        super(bindingComponent, root, 0,
                (View)bindings[6],
                (TextView)bindings[5],
                (TextView)bindings[2],
                null, null, null, null,
                (TextView)bindings[1],
                null,
                (ImageView)bindings[3],
                (TextView)bindings[4]);
        // Overwritten at once by invalidateAll, which leaves only bit 2 set.
        this.dirtyFlags = -1;
        this.actionsList.setTag(null);
        this.actionsTitle.setTag(null);
        this.addressText.setTag(null);
        this.scrollView = (ScrollView)bindings[0];
        this.scrollView.setTag(null);
        this.nameText.setTag(null);
        this.typeIcon.setTag(null);
        this.typeNameText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from that
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, so the styles are applied and the device views cleared even if
        // no device is ever set.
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
            // Assigns instead of ORing, so a pending bit 1 is dropped; this loses nothing because
            // bit 2 alone passes every mask-3 test that rebinds the device values.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable field is registered; device changes reach this
        // binding only through setDevice.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsCopy;
        synchronized(this) {
            // Copying and clearing under the lock means a setDevice call made during this pass
            // sets a fresh bit and leads to another pass rather than being lost.
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Device device = this.device;
        String deviceProtocol;
        String deviceInfoName;
        String deviceInfoTypeTitle;
        String deviceInfoAddress;
        ArrayList<Action> deviceInfoDataList;
        int deviceInfoDataListInt;
        int deviceInfoTypeKeyVisibility;
        // With a null device every derived value stays null, which hides the type icon, the type
        // title and the actions list.
        if ((dirtyFlagsCopy & 3L) != 0L) {
            if (device != null) {
                deviceProtocol = device.type;
                deviceInfoName = device.name;
                if (deviceProtocol != null) {
                    // Text key of the device type, falling back to the first known type
                    DeviceTypes deviceTypes = DeviceTypes.INSTANCE;
                    AppPreferences preferences = AppPreferences.INSTANCE;
                    String key = AppPreferences.deviceTypesConfig.getString(deviceProtocol, "textkey",
                            DeviceTypes.types.get(0).textKey);
                    // The key found is turned into display text by TextResources; a null key
                    // leaves the type title null.
                    if (key != null) {
                        TextResources textResources = TextResources.INSTANCE;
                        deviceInfoTypeTitle = TextResources.getText(key);
                    } else {
                        deviceInfoTypeTitle = null;
                    }
                } else {
                    deviceInfoTypeTitle = null;
                }
                deviceInfoAddress = device.address;
                deviceInfoDataList = device.actions;
            } else {
                deviceInfoName = null;
                deviceInfoTypeTitle = null;
                deviceInfoAddress = null;
                deviceInfoDataList = null;
                deviceProtocol = null;
            }

            int deviceInfoTypeKeyPresent = deviceProtocol != null ? 1 : 0;
            deviceInfoDataListInt = deviceInfoDataList != null ? 1 : 0;

            dirtyFlagsCopy |= deviceInfoTypeKeyPresent != 0 ? 512L : 256L;

            if ((dirtyFlagsCopy & 3L) != 0L) {
                dirtyFlagsCopy |= deviceInfoDataListInt != 0 ? 8L : 4L;
            }

            // A device without a type hides the icon and type title with GONE, so they take no
            // space.
            deviceInfoTypeKeyVisibility = deviceInfoTypeKeyPresent != 0 ? View.VISIBLE : View.GONE;
        } else {
            deviceInfoTypeKeyVisibility = 0;
            deviceInfoName = null;
            deviceInfoTypeTitle = null;
            deviceInfoAddress = null;
            deviceInfoDataList = null;
            deviceProtocol = null;
            deviceInfoDataListInt = 0;
        }

        // Bit 8 is set only for a non-null action list, so size() is never called on null; the
        // result is 1 only for a non-empty list, e.g. two actions give 1 and an empty list gives
        // 0.
        int deviceInfoDataListGTEActionCountInt = (dirtyFlagsCopy & 8L) != 0L
                && (deviceInfoDataList != null ? deviceInfoDataList.size() : 0) > 0 ? 1 : 0;
        String deviceInfoActionsPlaceholder;
        int deviceInfoDataListVisibility;
        if ((dirtyFlagsCopy & 3L) != 0L) {
            if (deviceInfoDataListInt == 0) {
                deviceInfoDataListGTEActionCountInt = 0;
            }
            if ((dirtyFlagsCopy & 3L) != 0L) {
                dirtyFlagsCopy |= deviceInfoDataListGTEActionCountInt != 0 ? 32L : 16L;
            }

            if ((dirtyFlagsCopy & 3L) != 0L) {
                dirtyFlagsCopy |= deviceInfoDataListGTEActionCountInt != 0 ? 128L : 64L;
            }

            // With two actions the list is VISIBLE and the heading uses
            // "device_info_actions_title"; with an empty or null list the list is GONE and the
            // heading uses "device_info_no_actions_title".
            deviceInfoDataListVisibility = deviceInfoDataListGTEActionCountInt != 0 ? View.VISIBLE : View.GONE;
            deviceInfoActionsPlaceholder = deviceInfoDataListGTEActionCountInt != 0 ?
                    "device_info_actions_title" : "device_info_no_actions_title";
        } else {
            deviceInfoDataListVisibility = 0;
            deviceInfoActionsPlaceholder = null;
        }

        if ((dirtyFlagsCopy & 3L) != 0L) {
            this.actionsList.setVisibility(deviceInfoDataListVisibility);
            // Fills the list with the actions of the device
            RecyclerView actionList = (RecyclerView) this.actionsList;
            // A new vertical layout manager (orientation 1) and a new adapter are created on every
            // pass that gets here; a device without actions leaves whatever adapter the list
            // already had.
            if (device != null) {
                ArrayList<Action> actions = device.actions;
                if (actions != null) {
                    // The layout manager gets the application context rather than the view's own
                    // context.
                    Context context = LinhomeApplication.Companion.getInstance().getApplicationContext();
                    actionList.setLayoutManager(new LinearLayoutManager(context, 1, false));
                    actionList.setAdapter(new ActionInfoAdapter(actions));
                }
            }

            BindingAdapters.setTextKey(this.actionsTitle, deviceInfoActionsPlaceholder, null);
            TextBindingAdapter.setText(this.addressText, deviceInfoAddress);
            TextBindingAdapter.setText(this.nameText, deviceInfoName);

            this.typeIcon.setVisibility(deviceInfoTypeKeyVisibility);
            ImageView typeIcon = this.typeIcon;
            // If the type or its icon path is null, the image view keeps its previous image and
            // only its visibility changes.
            if (deviceProtocol != null) {
                String iconPath = DeviceTypes.INSTANCE.iconPathFor(deviceProtocol, false);
                if (iconPath != null) {
                    Theme.INSTANCE.loadImage(iconPath, typeIcon, false);
                }
            }

            this.typeNameText.setVisibility(deviceInfoTypeKeyVisibility);
            TextBindingAdapter.setText(this.typeNameText, deviceInfoTypeTitle);
        }

        // Only bit 2 gates the theme styling, so setDevice never re-applies styles; they are set
        // on construction and again after each invalidateAll.
        if ((dirtyFlagsCopy & 2L) != 0L) {
            BindingAdapters.applyTextStyle(this.actionsTitle, "view_device_info_actions_title");
            BindingAdapters.applyTextStyle(this.addressText, "view_device_info_address");
            BindingAdapters.setBackgroundColorKey(this.scrollView, "color_c");
            BindingAdapters.applyTextStyle(this.nameText, "view_device_info_name");
            BindingAdapters.applyTextStyle(this.typeNameText, "view_device_info_type_name");
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        switch(variableId) {
            // Id 6 is the device variable; every other id is refused with false.
            case 6:
                this.setDevice((Device)object);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setDevice(Device device) {
        // The field is written outside the lock and only the flag update is synchronized; bit 1
        // then marks the change, notifyPropertyChanged(6) informs listeners of this binding and
        // requestRebind schedules executeBindings.
        this.device = device;
        synchronized(this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(6);
        requestRebind();
    }
}
