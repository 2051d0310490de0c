/*
 * Shows who is calling: one text view gets the Linphone call's remote address, and the other shows
 * the known device's name or, when there is none, the remote username. The CallViewModel comes in
 * through setCall, and its deviceData LiveData is observed in slot 0, so device changes reach
 * onFieldChange and set bit 0x1. executeBindings reads the remote address only when the model
 * changed or everything was invalidated, and fetches the username only on the no-device path.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import org.linphone.core.Address;
import org.linphone.core.Call;
import org.welrero.entities.Device;

import adapters.BindingAdapters;
import viewmodel.CallViewModel;

public class CallNameAddressBinding extends CallDeviceInfoBinding  {

    /**
     * Bits: 0x1 means deviceData changed, 0x2 means the call model was replaced and 0x4 means a
     * full invalidation. 0x8 (no device) and 0x10 (device present) are set only on the local copy.
     */
    public long mDirtyFlags = -1L;

    public CallNameAddressBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, null));
    }

    private CallNameAddressBinding(DataBindingComponent bindings, View root, Object[] views) {
        // One observable slot, for deviceData; slot 2 becomes nameView and slot 1 becomes
        // addressView.
        super(bindings, root, 1
                , (TextView) views[2]
                , (TextView) views[1]
        );
        this.nameView.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        this.addressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setCall((CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCall(CallViewModel Call) {
        this.mCall = Call;
        synchronized(this) {
            // 0x2 makes the next pass reread the remote address, re-register deviceData and
            // recompute the displayed name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCallDeviceData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallDeviceData(androidx.lifecycle.MutableLiveData CallDeviceData, int fieldId) {
        // field id 0 stands for any change of the observed data
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallViewModel call = mCall;
        long deviceFlags = dirtyFlags & 0x7L;
        boolean hasDevice = false;
        Call callLinphoneCall;
        Address callLinphoneCallRemoteAddress;
        Device device;
        String callLinphoneCallRemoteAddressAsString;
        if (deviceFlags != 0) {
            // A deviceData change alone (0x1) skips this branch, leaving the call and address null
            // for the username path below to fetch again.
            if ((dirtyFlags & 0x6L) != 0) {
                callLinphoneCall = (call != null) ? call.linphoneCall : null;
                callLinphoneCallRemoteAddress = (callLinphoneCall != null) ? callLinphoneCall.getRemoteAddress() : null;
                callLinphoneCallRemoteAddressAsString = (callLinphoneCallRemoteAddress != null) ? callLinphoneCallRemoteAddress.asString() : null;
            } else {
                callLinphoneCall = null;
                callLinphoneCallRemoteAddress = null;
                callLinphoneCallRemoteAddressAsString = null;
            }
            LiveData callDeviceData = (call != null) ? call.deviceData : null;
            // Re-registering on each pass moves the observer to the current model's deviceData, or
            // drops it when the model or field is null.
            updateLiveDataRegistration(0, callDeviceData);
            device = (callDeviceData != null) ? (Device) callDeviceData.getValue() : null;
            if (device != null) {
                hasDevice = true;
            }
            if (deviceFlags != 0) {
                if (hasDevice) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            callLinphoneCallRemoteAddressAsString = null;
            callLinphoneCall = null;
            device = null;
            callLinphoneCallRemoteAddress = null;
        }
        // Read only when 0x10 was set above, that is, when a device exists.
        String deviceName = ((dirtyFlags & 0x10L) != 0 && device != null) ? device.name : null;
        String callLinphoneCallRemoteAddressUsername;
        // Example: with only 0x1 dirty and the device cleared, 0x8 is set, linphoneCall is fetched
        // from the model here, and its remote username becomes the display name.
        if ((dirtyFlags & 0x8L) != 0) {
            if (call != null) {
                callLinphoneCall = call.linphoneCall;
            }
            if (callLinphoneCall != null) {
                callLinphoneCallRemoteAddress = callLinphoneCall.getRemoteAddress();
            }
            callLinphoneCallRemoteAddressUsername = (callLinphoneCallRemoteAddress != null) ? callLinphoneCallRemoteAddress.getUsername() : null;
        } else {
            callLinphoneCallRemoteAddressUsername = null;
        }
        long nameFlags = dirtyFlags & 0x7L;
        // a known device shows its name, otherwise the caller's username is shown
        String displayName = (nameFlags != 0) ? (hasDevice ? deviceName : callLinphoneCallRemoteAddressUsername) : null;
        // Text styles depend on no variable, so they are applied only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.applyTextStyle(this.nameView, "view_call_device_address");
            BindingAdapters.applyTextStyle(this.addressView, "view_call_device_name");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // nameView is rewritten only on a new model or a full invalidation; device changes
            // leave it as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, callLinphoneCallRemoteAddressAsString);
        }
        if (nameFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, displayName);
        }
    }
}
