/*
 * Binds an in-call screen built from six included layouts around one CallViewModel. setCall marks
 * bit 0x2, and the call's live status LiveData, observed in slot 0, marks bit 0x1. executeBindings
 * turns that status into the visibility of the info views versus the video preview, passes the
 * call to five children and then runs every child's bindings. Lifecycle owner, invalidation and
 * pending checks are all forwarded to the children.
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

import org.welrero.R;

public class CallInProgressBinding extends CallBaseBinding  {

    /**
     * Sized for the 18 mapped slots; each included layout is listed under the parent slot that
     * holds it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Value bits: 0x1 live status emitted, 0x2 setCall, 0x4 full refresh.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final ChunkCallTopBinding chunkTop;
    public final CallDeviceInfoBinding chunkNameAddress;
    public final ChunkCallDeviceIconOrVideoBinding chunkDeviceIconOrVideo;
    public final ChunkCallInProgressActionsBinding chunkActions;
    public final ChunkCallInProgressActions1Binding chunkActions1;
    public final ChunkCallInProgressControlsBinding chunkControls;

    static {
        // The view in slot 3 holds chunk_call_top, whose binding is stored in slot 10; slots 4 and
        // 5 hold the next two children in the same way.
        sIncludes.setIncludes(3, 
            new String[] {"chunk_call_top"},
            new int[] {10},
            new int[] {R.layout.chunk_call_top});
        sIncludes.setIncludes(4, 
            new String[] {"chunk_call_name_address"},
            new int[] {11},
            new int[] {R.layout.chunk_call_name_address});
        sIncludes.setIncludes(5, 
            new String[] {"chunk_call_device_icon_or_video"},
            new int[] {12},
            new int[] {R.layout.chunk_call_device_icon_or_video});
        // Each action and control chunk has its own container, in slots 7, 8 and 9, with bindings
        // in slots 13, 14 and 15.
        sIncludes.setIncludes(7, 
            new String[] {"chunk_call_in_progress_actions"},
            new int[] {13},
            new int[] {R.layout.chunk_call_in_progress_actions});
        sIncludes.setIncludes(8, 
            new String[] {"chunk_call_in_progress_actions_1"},
            new int[] {14},
            new int[] {R.layout.chunk_call_in_progress_actions_1});
        sIncludes.setIncludes(9, 
            new String[] {"chunk_call_in_progress_controls"},
            new int[] {15},
            new int[] {R.layout.chunk_call_in_progress_controls});
        // These ids get fields even though no expression binds them: centerbundle goes to slot 16
        // and timer to slot 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centerbundle, 16);
        sViewsWithIds.put(R.id.timer, 17);
    }

    public CallInProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    // the layout's views are mapped before the superclass receives them
    private CallInProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for live status. Every base-class view gets a real view here, and
        // each has its tag cleared below.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (Chronometer) bindings[6]
            , (RelativeLayout) bindings[16]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[17]
            , (TextureView) bindings[1]
            , (FloatingActionButton) bindings[2]
            );
        this.actionsLayout.setTag(null);
        this.actionsView.setTag(null);
        this.chronometer.setTag(null);
        this.nameAddressLayout.setTag(null);
        this.topLayout.setTag(null);
        this.deviceIconLayout.setTag(null);
        this.controlsLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each child is stored and then attached with setContainedBinding, so its rebind requests
        // go through this binding.
        chunkTop = (ChunkCallTopBinding) bindings[10];
        setContainedBinding(chunkTop);
        chunkNameAddress = (CallDeviceInfoBinding) bindings[11];
        setContainedBinding(chunkNameAddress);
        chunkDeviceIconOrVideo = (ChunkCallDeviceIconOrVideoBinding) bindings[12];
        setContainedBinding(chunkDeviceIconOrVideo);
        chunkActions = (ChunkCallInProgressActionsBinding) bindings[13];
        setContainedBinding(chunkActions);
        chunkActions1 = (ChunkCallInProgressActions1Binding) bindings[14];
        setContainedBinding(chunkActions1);
        chunkControls = (ChunkCallInProgressControlsBinding) bindings[15];
        setContainedBinding(chunkControls);
        this.previewView.setTag(null);
        this.fullscreenButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must stay after the child fields are assigned, because invalidateAll calls into every
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask executeBindings tests, so a full refresh recomputes
                // visibility, reapplies the styling and passes the call down again.
                mDirtyFlags = 0x4L;
        }
        chunkTop.invalidateAll();
        chunkNameAddress.invalidateAll();
        chunkDeviceIconOrVideo.invalidateAll();
        chunkActions.invalidateAll();
        chunkActions1.invalidateAll();
        chunkControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any child has pending work; the first child that reports work
        // ends the check.
        synchronized(this) {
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
        if (chunkActions.hasPendingBindings()) {
            return true;
        }
        if (chunkActions1.hasPendingBindings()) {
            return true;
        }
        if (chunkControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 3, the id setCall passes to notifyPropertyChanged, is accepted; any other id
        // returns false.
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
            // Only marks bit 0x2. The live status LiveData is read and registered in
            // executeBindings.
            mDirtyFlags |= 0x2L;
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
        chunkActions.setLifecycleOwner(lifecycleOwner);
        chunkActions1.setLifecycleOwner(lifecycleOwner);
        chunkControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCallLiveStatus((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallLiveStatus(MutableLiveData<Boolean> CallLiveStatus, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other ids leave the flags untouched.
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CallViewModel call = this.mcall;
        // 0x7 is any of the three value bits, so every change recomputes visibility.
        long liveStatusDirty = dirtyFlags & 0x7L;
        int infoVisibility = 0;
        int videoVisibility;

        if (liveStatusDirty != 0) {
            LiveData callLiveStatus;
            if (call != null) {
                callLiveStatus = call.liveStatus;
            } else {
                callLiveStatus = null;
            }
            // Registers on each pass so slot 0 follows the current call's LiveData; with a null
            // call the slot is given null.
            updateLiveDataRegistration(0, callLiveStatus);
            // A null call, LiveData or value all unbox to false.
            boolean callLiveStatusGetValue = ViewDataBinding.safeUnbox(callLiveStatus != null ? (Boolean) callLiveStatus.getValue() : null);
            if (liveStatusDirty != 0) {
                if (callLiveStatusGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: true gives info INVISIBLE, which keeps its space, and video VISIBLE; false
            // gives info VISIBLE and video GONE.
            infoVisibility = callLiveStatusGetValue ? View.INVISIBLE : View.VISIBLE;
            videoVisibility = callLiveStatusGetValue ? View.VISIBLE : View.GONE;
        } else {
            // Placeholder, like the 0 that infoVisibility starts with. Both are written to views
            // only under the same 0x7 mask, so neither is ever applied.
            videoVisibility = 0;
        }
        // Constant styling for the chronometer, root and fullscreen button, applied only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {
                BindingAdapters.setTestTag(this.chronometer, "view_call_device_address");
                BindingAdapters.setBackgroundGradient(this.rootLayout, "dark_light_vertical_gradient");
                BindingAdapters.setTint(this.fullscreenButton, "primary_color");
                BindingAdapters.setIconTint(this.fullscreenButton, "color_c");
                BindingAdapters.setIcon(this.fullscreenButton, "icons/fullscreen_stop", null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                this.nameAddressLayout.setVisibility(infoVisibility);
                this.topLayout.setVisibility(infoVisibility);
                this.previewView.setVisibility(videoVisibility);
                this.fullscreenButton.setVisibility(videoVisibility);
        }
        // 0x6 means a new call or a full refresh; the children receive the call here, before their
        // bindings run below.
        if ((dirtyFlags & 0x6L) != 0) {
                this.chunkNameAddress.setCall(call);
                this.chunkDeviceIconOrVideo.setCall(call);
                this.chunkActions.setCall(call);
                this.chunkActions1.setCall(call);
                this.chunkControls.setCall(call);
        }
        // Children run after the parent, so the call passed just above is bound in this same pass.
        executeBindingsOn(chunkTop);
        executeBindingsOn(chunkNameAddress);
        executeBindingsOn(chunkDeviceIconOrVideo);
        executeBindingsOn(chunkActions);
        executeBindingsOn(chunkActions1);
        executeBindingsOn(chunkControls);
    }
}
