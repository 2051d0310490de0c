/*
 * Binds an in-call screen that nests six included layouts under one CallViewModel. setCall and two
 * observed LiveData slots, the call's live status in slot 0 and its device in slot 1, set bits in
 * mDirtyFlags. executeBindings reads the status to choose between the info views and the video
 * preview, and reads the device's action list to show or hide the actions container. It then hands
 * the call to five children and runs every child's bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to each child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;
import viewmodel.CallViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.welrero.R;
import org.welrero.entities.Action;
import org.welrero.entities.Device;

public class CallInProgressActionsBinding extends CallBaseBinding  {

    /**
     * Sized for the 16 mapped slots; each included layout is listed under the parent slot that
     * holds it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Value bits: 0x1 live status emitted, 0x2 device emitted, 0x4 setCall, 0x8 full refresh.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final ChunkCallTopBinding chunkTop;
    public final CallDeviceInfoBinding chunkNameAddress;
    public final ChunkCallDeviceIconOrVideoBinding chunkDeviceIconOrVideo;
    public final ChunkCallInProgressControlsBinding chunkControls;
    public final ChunkCallInProgressActionsBinding chunkActions;
    public final ChunkCallInProgressActions1Binding chunkActions1;

    static {
        // The view in slot 3 holds chunk_call_top, whose binding is stored in slot 8; the same
        // pattern places the other children in slots 9 to 13.
        sIncludes.setIncludes(3, 
            new String[] {"chunk_call_top"},
            new int[] {8},
            new int[] {R.layout.chunk_call_top});
        sIncludes.setIncludes(4, 
            new String[] {"chunk_call_name_address"},
            new int[] {9},
            new int[] {R.layout.chunk_call_name_address});
        sIncludes.setIncludes(5, 
            new String[] {"chunk_call_device_icon_or_video"},
            new int[] {10},
            new int[] {R.layout.chunk_call_device_icon_or_video});
        // Slot 7 holds three includes, so the controls and both action chunks share one parent
        // container.
        sIncludes.setIncludes(7, 
            new String[] {"chunk_call_in_progress_controls", "chunk_call_in_progress_actions", "chunk_call_in_progress_actions_1"},
            new int[] {11, 12, 13},
            new int[] {R.layout.chunk_call_in_progress_controls, R.layout.chunk_call_in_progress_actions, R.layout.chunk_call_in_progress_actions_1});
        // These ids get fields even though no expression binds them: centerbundle goes to slot 14
        // and timer to slot 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centerbundle, 14);
        sViewsWithIds.put(R.id.timer, 15);
    }

    public CallInProgressActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    // the layout's views are mapped before the superclass receives them
    private CallInProgressActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, for live status and device. The two nulls mean this layout gives
        // no view for those base-class parameters, so nothing here may call methods on them.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[7]
            , null
            , (Chronometer) bindings[6]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , null
            , (LinearLayout) bindings[15]
            , (TextureView) bindings[1]
            , (FloatingActionButton) bindings[2]
            );
        this.actionsLayout.setTag(null);
        this.chronometer.setTag(null);
        this.nameAddressLayout.setTag(null);
        this.topLayout.setTag(null);
        this.deviceIconLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each child is stored and then attached with setContainedBinding, so its rebind requests
        // go through this binding.
        chunkTop = (ChunkCallTopBinding) bindings[8];
        setContainedBinding(chunkTop);
        chunkNameAddress = (CallDeviceInfoBinding) bindings[9];
        setContainedBinding(chunkNameAddress);
        chunkDeviceIconOrVideo = (ChunkCallDeviceIconOrVideoBinding) bindings[10];
        setContainedBinding(chunkDeviceIconOrVideo);
        chunkControls = (ChunkCallInProgressControlsBinding) bindings[11];
        setContainedBinding(chunkControls);
        chunkActions = (ChunkCallInProgressActionsBinding) bindings[12];
        setContainedBinding(chunkActions);
        chunkActions1 = (ChunkCallInProgressActions1Binding) bindings[13];
        setContainedBinding(chunkActions1);
        this.previewView.setTag(null);
        this.fullscreenButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must stay after the child fields are assigned, because invalidateAll calls into every
        // child and would hit a null field otherwise.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings tests, so a full refresh recomputes
                // both derived values, reapplies the constant styling and passes the call down
                // again.
                mDirtyFlags = 0x8L;
        }
        chunkTop.invalidateAll();
        chunkNameAddress.invalidateAll();
        chunkDeviceIconOrVideo.invalidateAll();
        chunkControls.invalidateAll();
        chunkActions.invalidateAll();
        chunkActions1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or any child has pending work; the first child that reports
            // work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chunkTop.hasPendingBindings()) {
            return true;
        }
        if (chunkNameAddress.hasPendingBindings()) {
            return true;
        }
        if (chunkDeviceIconOrVideo.hasPendingBindings()) {
            return true;
        }
        if (chunkControls.hasPendingBindings()) {
            return true;
        }
        if (chunkActions.hasPendingBindings()) {
            return true;
        }
        if (chunkActions1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted. It is the same id setCall passes to notifyPropertyChanged.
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
        this.mcall = Call;
        synchronized(this) {
            // Only marks bit 0x4. The call's LiveData fields are read and registered in
            // executeBindings, so a new call's data is observed from the next pass on.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so all LiveData observation follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        chunkTop.setLifecycleOwner(lifecycleOwner);
        chunkNameAddress.setLifecycleOwner(lifecycleOwner);
        chunkDeviceIconOrVideo.setLifecycleOwner(lifecycleOwner);
        chunkControls.setLifecycleOwner(lifecycleOwner);
        chunkActions.setLifecycleOwner(lifecycleOwner);
        chunkActions1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for live
        // status, 1 for device.
        switch (localFieldId) {
            case 0 :
                return onChangeCallLiveStatus((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeCallDeviceLiveData((MutableLiveData<Device>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallLiveStatus(MutableLiveData<Boolean> CallLiveStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallDeviceLiveData(MutableLiveData<Device> CallDeviceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CallViewModel call = this.mcall;
        int videoVisibility;
        int infoVisibility;
        int actionsVisibility;

        // 0xf covers every value bit; when none is set, the three visibilities are placeholders
        // that no branch below applies.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means live status emitted, a new call or a full refresh. A device emission alone
            // (0x2) skips this branch.
            long liveStatusDirty = dirtyFlags & 0xdL;
            if (liveStatusDirty != 0) {
                LiveData callLiveStatus;
                if (call != null) {
                    callLiveStatus = call.liveStatus;
                } else {
                    callLiveStatus = null;
                }
                // Registers on each pass so slot 0 follows the current call's LiveData; with a
                // null call the slot is given null.
                updateLiveDataRegistration(0, callLiveStatus);
                // A null call, LiveData or value all unbox to false.
                boolean callLiveStatusGetValue = ViewDataBinding.safeUnbox(callLiveStatus != null ? (Boolean) callLiveStatus.getValue() : null);
                if (liveStatusDirty != 0) {
                    if (callLiveStatusGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: true gives info INVISIBLE, which keeps its space, and video VISIBLE;
                // false gives info VISIBLE and video GONE.
                infoVisibility = callLiveStatusGetValue ? View.INVISIBLE : View.VISIBLE;
                videoVisibility = callLiveStatusGetValue ? View.VISIBLE : View.GONE;
            } else {
                infoVisibility = 0;
                videoVisibility = 0;
            }

            // 0xe means device emitted, a new call or a full refresh.
            long deviceDirty = dirtyFlags & 0xeL;
            if (deviceDirty != 0) {
                LiveData callDeviceLiveData;
                if (call != null) {
                    callDeviceLiveData = call.deviceLiveData;
                } else {
                    callDeviceLiveData = null;
                }
                updateLiveDataRegistration(1, callDeviceLiveData);
                Device device;
                if (callDeviceLiveData != null) {
                    device = (Device) callDeviceLiveData.getValue();
                } else {
                    device = null;
                }
                ArrayList<Action> actions;
                if (device != null) {
                    actions = device.actions;
                } else {
                    actions = null;
                }
                // A null device, a null list or an empty list all count as no actions. Example: a
                // list of 2 gives true, so the container is VISIBLE.
                boolean hasActions = (actions != null ? actions.size() : 0) > 0;
                if (deviceDirty != 0) {
                    if (hasActions) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                actionsVisibility = hasActions ? View.VISIBLE : View.GONE;
            } else {
                actionsVisibility = 0;
            }
        } else {
            actionsVisibility = 0;
            infoVisibility = 0;
            videoVisibility = 0;
        }
        // Constant styling for the chronometer, root and fullscreen button, applied only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {
                BindingAdapters.setTestTag(this.chronometer, "view_call_device_address");
                BindingAdapters.setBackgroundGradient(this.rootLayout, "dark_light_vertical_gradient");
                BindingAdapters.setTint(this.fullscreenButton, "primary_color");
                BindingAdapters.setIconTint(this.fullscreenButton, "color_c");
                BindingAdapters.setIcon(this.fullscreenButton, "icons/fullscreen_stop", null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                this.nameAddressLayout.setVisibility(infoVisibility);
                this.topLayout.setVisibility(infoVisibility);
                this.previewView.setVisibility(videoVisibility);
                this.fullscreenButton.setVisibility(videoVisibility);
        }
        // 0xc means the call reference changed or a full refresh; the children receive it here,
        // before their bindings run below.
        if ((dirtyFlags & 0xcL) != 0) {
                this.chunkNameAddress.setCall(call);
                this.chunkDeviceIconOrVideo.setCall(call);
                this.chunkControls.setCall(call);
                this.chunkActions.setCall(call);
                this.chunkActions1.setCall(call);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Writes into a view owned by the chunkActions child.
                this.chunkActions.actionsContainer.setVisibility(actionsVisibility);
        }
        // Children run after the parent, so the call passed just above is bound in this same pass.
        executeBindingsOn(chunkTop);
        executeBindingsOn(chunkNameAddress);
        executeBindingsOn(chunkDeviceIconOrVideo);
        executeBindingsOn(chunkControls);
        executeBindingsOn(chunkActions);
        executeBindingsOn(chunkActions1);
    }
}
