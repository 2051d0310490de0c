/*
 * Binds the device list screen to a DeviceListViewModel, showing the list when its devices hold at
 * least one entry and the empty-state title otherwise. setViewModel sets bit 0x2, a change in the
 * observed devices LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings recomputes visibility for any of the three bits and applies the fixed colors,
 * icon and texts only on 0x4. The devices LiveData registration is refreshed on each recompute, so
 * a replaced view model is followed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.welrero.R;

import adapters.BindingAdapters;
import devices.DeviceListViewModel;

public class DeviceListContentBinding extends DeviceListBinding {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public DeviceListContentBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots with no id map: slot 0 is the root layout and slots 1 to 4 are the subtitle,
        // the title, the list and the add button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private DeviceListContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observation slot, used as slot 0 for
        // viewmodel.devices.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , null
            , null
            , (FloatingActionButton) bindings[4]
            , null
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.addButton.setTag(null);
        this.emptySubtitle.setTag(null);
        this.emptyTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation is bit 0x4. It lies inside the 0x7 mask, so visibility is
                // recomputed as well.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 13 is the only one handled; other ids return false.
        if (13 == variableId) {
            setViewModel((DeviceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DeviceListViewModel viewModel) {
        this.mViewmodel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the devices LiveData registered in executeBindings. No other slot
                // exists, so any other slot reports no change.
                return onChangeViewmodelDevices((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDevices(androidx.lifecycle.MutableLiveData ViewmodelDevices, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Returning true tells the base class
        // that a rebind is needed.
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
        DeviceListViewModel viewmodel = mViewmodel;
        int emptyTitleVISIBLEViewGONE = 0;
        int recyclerViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<? extends ArrayList<?>> viewmodelDevices = null;

                    if (viewmodel != null) {
                        // read viewmodel.devices
                        viewmodelDevices = viewmodel.devices;
                    }
                    // Registering null when there is no view model drops the observer on any
                    // earlier devices LiveData, so an old list stops triggering rebinds.
                    updateLiveDataRegistration(0, viewmodelDevices);


                ArrayList<?> viewmodelDevicesGetValue = null;
                if (viewmodelDevices != null) {
                    // read viewmodel.devices.getValue()
                    viewmodelDevicesGetValue = viewmodelDevices.getValue();
                }


                // A null view model, a null LiveData or a null list all leave the size at 0, which
                // shows the empty state.
                int viewmodelDevicesGetValueSize = 0;
                if (viewmodelDevicesGetValue != null) {
                    // read viewmodel.devices.getValue().size()
                    viewmodelDevicesGetValueSize = viewmodelDevicesGetValue.size();
                }


                // read viewmodel.devices.getValue().size() > 0
                boolean viewmodelDevicesGetValueSizeInt0 = (viewmodelDevicesGetValueSize) > (0);
                // read viewmodel.devices.getValue().size() == 0
                boolean viewmodelDevicesGetValueSizeEqualsInt0 = (viewmodelDevicesGetValueSize) == (0);
            // These bits only record in the local copy which branch was taken; the visibility
            // values below are computed directly from the two booleans.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelDevicesGetValueSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelDevicesGetValueSizeEqualsInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read viewmodel.devices.getValue().size() > 0 ? VISIBLE : GONE
                    recyclerViewVISIBLEViewGONE = ((viewmodelDevicesGetValueSizeInt0) ? (View.VISIBLE) : (View.GONE));


                    // read viewmodel.devices.getValue().size() == 0 ? VISIBLE : GONE
                    emptyTitleVISIBLEViewGONE = ((viewmodelDevicesGetValueSizeEqualsInt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: three devices give size 3, so the list is VISIBLE and the empty title GONE;
            // an empty or missing list gives the reverse. The empty subtitle's visibility is never
            // changed here.
            this.recyclerView.setVisibility(recyclerViewVISIBLEViewGONE);
            this.emptyTitle.setVisibility(emptyTitleVISIBLEViewGONE);
        }
        // Background, button tint, icon and empty-state texts are fixed, so they are applied only
        // on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setBackgroundColorKey(this.rootLayout, "color_c");
            BindingAdapters.setBackgroundTint(this.addButton, "primary_color");
            BindingAdapters.setIconTint(this.addButton, "color_c");
            BindingAdapters.setIcon(this.addButton, "icons/more", null);
            BindingAdapters.setTextStyle(this.emptyTitle, "view_sub_title");
            BindingAdapters.setLocalizedText(this.emptyTitle, "devices_empty_list_title", null);
            BindingAdapters.setTextStyle(this.emptySubtitle, "view_sub_title");
            BindingAdapters.setLocalizedText(this.emptySubtitle, "text_not_in_background", null);
        }
    }
}
