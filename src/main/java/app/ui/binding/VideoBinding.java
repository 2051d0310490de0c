/*
 * Binds the video area of a call screen to a CallViewModel and observes four of its LiveData
 * values: isOnPauseAlert, isVideoCallAllowed, deviceUrlSnapshot and device. Their changes set bits
 * 0x1, 0x2, 0x4 and 0x8, setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings
 * recomputes each view group whose mask holds a taken bit. The pause alert hides the whole layout,
 * and the call permission chooses between the thumbnail and the placeholder. The thumbnail image
 * comes from the device's thumbnailPath or, when there is no path, from the snapshot URL.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.welrero.R;
import org.welrero.entities.Device;

import adapters.BindingAdapters;
import viewmodel.CallViewModel;

public class VideoBinding extends VideoPreviewBinding {

    /**
     * Gives the view with id videocollapsed slot 4 of the 5-slot array; the constructor passes
     * that slot to the superclass as the TextureView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videocollapsed, 4);
    }
    public long mDirtyFlags = -1L;
    public final ImageView thumbnail;
    public final RelativeLayout placeholderLayout;

    public VideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private VideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves the four LiveData observation slots used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[0]
            , (TextureView) bindings[4]
            , (FloatingActionButton) bindings[3]
            );
        this.addButton.setTag(null);
        this.placeholderLayout = (RelativeLayout) bindings[2];
        this.placeholderLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.thumbnail = (ImageView) bindings[1];
        this.thumbnail.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings, so one full pass
                // refreshes all views.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CallViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls in executeBindings: 0 pause alert, 1
        // video permission, 2 snapshot URL, 3 device. Each handler sets its bit only for field id
        // 0, a change of the LiveData value, and returns true so the base class schedules a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOnPauseAlert((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsVideoCallAllowed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceUrlSnapshot((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelDevice((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOnPauseAlert(androidx.lifecycle.MutableLiveData ViewModelIsOnPauseAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoCallAllowed(androidx.lifecycle.MutableLiveData ViewModelIsVideoCallAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceUrlSnapshot(androidx.lifecycle.MutableLiveData ViewModelDeviceUrlSnapshot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.lifecycle.MutableLiveData ViewModelDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so a LiveData change during binding
        // sets a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each LiveData is read from this local copy. With a null view model every value falls
        // back to null, or to false through safeUnbox.
        CallViewModel viewModel = this.viewModel;
        int rootLayoutVISIBLEViewINVISIBLE = 0;
        int thumbnailVISIBLEViewGONE = 0;
        int placeholderLayoutVISIBLEViewGONE = 0;
        Device viewModelDeviceGetValue = null;
        boolean viewModelDeviceGetValueJavaLangObjectNull = false;

        // 0x3f covers every input bit. The later device and snapshot steps depend on the flags set
        // inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 means a pause alert change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {
                    LiveData<Boolean> viewModelIsOnPauseAlert = null;

                    if (viewModel != null) {
                        // read viewModel.isOnPauseAlert
                        viewModelIsOnPauseAlert = viewModel.isOnPauseAlert;
                    }
                    // Passing null when there is no view model removes the observer from the
                    // previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelIsOnPauseAlert);


                // read safeUnbox(viewModel.isOnPauseAlert.getValue())
                boolean viewModelIsOnPauseAlertGetValue = ViewDataBinding.safeUnbox(viewModelIsOnPauseAlert != null ? viewModelIsOnPauseAlert.getValue() : null);
            // Example: a pause alert of true makes the root INVISIBLE, which keeps its space in
            // the layout; false, null or no view model leaves it VISIBLE.
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelIsOnPauseAlertGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                    // read safeUnbox(viewModel.isOnPauseAlert.getValue()) ? INVISIBLE : VISIBLE
                    rootLayoutVISIBLEViewINVISIBLE = ((viewModelIsOnPauseAlertGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }


                // Mask 0x32 means a permission change, a new view model or a full invalidation.
                if ((dirtyFlags & 0x32L) != 0) {
                        LiveData<Boolean> viewModelIsVideoCallAllowed = null;

                        if (viewModel != null) {
                            // read viewModel.isVideoCallAllowed
                            viewModelIsVideoCallAllowed = viewModel.isVideoCallAllowed;
                        }
                        updateLiveDataRegistration(1, viewModelIsVideoCallAllowed);


                    // read safeUnbox(viewModel.isVideoCallAllowed.getValue())
                    boolean viewModelIsVideoCallAllowedGetValue = ViewDataBinding.safeUnbox(viewModelIsVideoCallAllowed != null ? viewModelIsVideoCallAllowed.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsVideoCallAllowedGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                        // Example: allowed true gives thumbnail GONE and placeholder VISIBLE.
                        // False, or a null value through safeUnbox, gives thumbnail VISIBLE and
                        // placeholder GONE, so exactly one of the two is shown.
                        boolean notViewModelIsVideoCallAllowed = !(viewModelIsVideoCallAllowedGetValue);


                        // read safeUnbox(viewModel.isVideoCallAllowed.getValue()) ? GONE : VISIBLE
                        thumbnailVISIBLEViewGONE = ((viewModelIsVideoCallAllowedGetValue) ? (View.GONE) : (View.VISIBLE));
                if((dirtyFlags & 0x32L) != 0) {
                    if(notViewModelIsVideoCallAllowed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                        // read !safeUnbox(viewModel.isVideoCallAllowed.getValue()) ? GONE : VISIBLE
                        placeholderLayoutVISIBLEViewGONE = ((notViewModelIsVideoCallAllowed) ? (View.GONE) : (View.VISIBLE));
                }
                // Mask 0x3c means a snapshot or device change, a new view model or a full
                // invalidation. The device is read here and the snapshot later, only when it is
                // needed.
                if ((dirtyFlags & 0x3cL) != 0) {
                        LiveData<Device> viewModelDevice = null;

                        if (viewModel != null) {
                            // read viewModel.device
                            viewModelDevice = viewModel.device;
                        }
                        updateLiveDataRegistration(3, viewModelDevice);


                    if (viewModelDevice != null) {
                        // read viewModel.device.getValue()
                        viewModelDeviceGetValue = viewModelDevice.getValue();
                    }

                        // read viewModel.device.getValue() != null
                        viewModelDeviceGetValueJavaLangObjectNull = (viewModelDeviceGetValue) != (null);
                // Bit 0x800 marks a non-null device and is the only case in which its
                // thumbnailPath is read below; 0x400 marks no device.
                if((dirtyFlags & 0x3cL) != 0) {
                    if(viewModelDeviceGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                }
        }
        java.lang.String viewModelDeviceGetValueThumbnailPath = null;
        boolean viewModelDeviceGetValueThumbnailPathJavaLangObjectNull = false;
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModelDeviceGetValue != null) {
                    // read viewModel.device.getValue().thumbnailPath
                    viewModelDeviceGetValueThumbnailPath = viewModelDeviceGetValue.thumbnailPath;
                }

                // read viewModel.device.getValue().thumbnailPath != null
                viewModelDeviceGetValueThumbnailPathJavaLangObjectNull = (viewModelDeviceGetValueThumbnailPath) != (null);
        }
        // Without a device the path flag is forced to false, so the image falls back to the
        // snapshot.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (!viewModelDeviceGetValueJavaLangObjectNull) {
                    viewModelDeviceGetValueThumbnailPathJavaLangObjectNull = false;
                }
            // Bit 0x80 selects the device's path and 0x40 the snapshot; only the 0x40 case reads
            // deviceUrlSnapshot.
            if((dirtyFlags & 0x3cL) != 0) {
                if(viewModelDeviceGetValueThumbnailPathJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            // With no device-related bit taken the image is not rebound, so the path flag is
            // simply set false.
            viewModelDeviceGetValueThumbnailPathJavaLangObjectNull = false;
        }
        if ((dirtyFlags & 0x80L) != 0 && viewModelDeviceGetValue != null) {
            viewModelDeviceGetValueThumbnailPath = viewModelDeviceGetValue.thumbnailPath;
        }
        java.lang.String viewModelDeviceUrlSnapshotGetValue = null;
        // updateLiveDataRegistration for slot 2 is called only in this branch, so while the device
        // has a thumbnailPath, snapshot values are not read here.
        if ((dirtyFlags & 0x40L) != 0) {
                LiveData<String> viewModelDeviceUrlSnapshot = null;

                if (viewModel != null) {
                    // read viewModel.deviceUrlSnapshot
                    viewModelDeviceUrlSnapshot = viewModel.deviceUrlSnapshot;
                }
                updateLiveDataRegistration(2, viewModelDeviceUrlSnapshot);


            if (viewModelDeviceUrlSnapshot != null) {
                // read viewModel.deviceUrlSnapshot.getValue()
                viewModelDeviceUrlSnapshotGetValue = viewModelDeviceUrlSnapshot.getValue();
            }
        }
        // the device's own image wins over the snapshot
        java.lang.String thumbnailImage = null;
        // Example: a device with a thumbnailPath shows that path. A device with a null path, or no
        // device, shows the snapshot URL, which may itself be null.
        if ((dirtyFlags & 0x3cL) != 0) {
            thumbnailImage = ((viewModelDeviceGetValueThumbnailPathJavaLangObjectNull) ? (viewModelDeviceGetValueThumbnailPath) : (viewModelDeviceUrlSnapshotGetValue));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // loadImage runs on every 0x3c pass, even when the chosen source is null.
            BindingAdapters.loadImage(this.thumbnail, thumbnailImage);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.thumbnail.setVisibility(thumbnailVISIBLEViewGONE);
            this.placeholderLayout.setVisibility(placeholderLayoutVISIBLEViewGONE);
        }
        // The add button's tint, icon tint and fullscreen icon are fixed, so they are applied only
        // on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setBackgroundTint(this.addButton, "primary_color");
            BindingAdapters.setIconTint(this.addButton, "color_c");
            BindingAdapters.setIcon(this.addButton, "icons/fullscreen_start", null);
        }
    }
}
