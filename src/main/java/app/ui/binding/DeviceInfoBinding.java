/*
 * Binds a device info row whose icon, title, subtitle and button container respond to six
 * variables set through setVariable: subtitle, label, description, a live-status MutableLiveData,
 * a click listener and a name. Each setter stores its value, raises its own dirty bit and
 * schedules a rebind. The live-status LiveData is also observed in slot 0, so its value changes
 * raise the same bit through onChangeLiveStatus. executeBindings then updates only the views whose
 * mask overlaps the collected bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import org.welrero.R;

import adapters.BindingAdapters;

public class DeviceInfoBinding extends DeviceInfoBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 live status, 0x2 subtitle, 0x4 label, 0x8 description, 0x10 click listener, 0x20
     * name and 0x40 full invalidation. Bits 0x80 to 0x400 are set only on the local copy.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView2;

    static {
        // The view with id border is found by id into slot 5 and passed as the first view to the
        // base.
        sViewsWithIds.put(R.id.border, 5);
    }

    public DeviceInfoBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null, sViewsWithIds));
    }

    private DeviceInfoBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 1
                , (RelativeLayout) views[5]
                , (ImageView) views[1]
                , (TextView) views[3]
                , (TextView) views[4]
        );
        this.icon.setTag(null);
        this.titleView.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        this.mboundView2 = (LinearLayout) views[2];
        this.mboundView2.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full invalidation reapplies
                // all views.
                mDirtyFlags = 0x40L;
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
        if (28 == variableId) {
            setSubtitle((String) variable);
        }
        else if (10 == variableId) {
            setLabel((String) variable);
        }
        else if (27 == variableId) {
            // Description, live status and click listener are stored inline here rather than
            // through a setter.
            this.mDescription = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(27);
            super.requestRebind();
        }
        else if (14 == variableId) {
            androidx.lifecycle.MutableLiveData LiveStatus = (androidx.lifecycle.MutableLiveData) variable;
            // Registering before storing makes slot 0 observe this LiveData, and a null value
            // unregisters it. Later value changes set 0x1 through onFieldChange.
            updateLiveDataRegistration(0, LiveStatus);
            this.mLiveStatus = LiveStatus;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (26 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveStatus(androidx.lifecycle.MutableLiveData LiveStatus, int fieldId) {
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
        String subtitle = mSubtitle;
        String label = mLabel;
        String description = mDescription;
        LiveData liveStatus = mLiveStatus;
        View.OnClickListener clickListener = mClickListener;
        String name = mName;
        long statusFlags = dirtyFlags & 0x41L;
        int titleViewVisibility = 0;
        int buttonContainerVisibility;

        if (statusFlags != 0) {
            // A null LiveData or a null value unboxes to false, so the row shows as not live.
            boolean live = ViewDataBinding.safeUnbox((liveStatus != null) ? (Boolean) liveStatus.getValue() : null);
            if (statusFlags != 0) {
                if (live) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // while live, the buttons replace the title
            buttonContainerVisibility = live ? View.VISIBLE : View.GONE;
            // When not live, titleViewVisibility keeps its initial 0, which is View.VISIBLE.
            if (live) {
                titleViewVisibility = View.GONE;
            }
        } else {
            // Placeholder only: the visibility block is guarded by 0x41, the same bits as
            // statusFlags, so this value is never applied.
            buttonContainerVisibility = 0;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Example: setSubtitle sets 0x2, which only overlaps 0x42, so just the icon's image
            // key is refreshed.
            BindingAdapters.applyImageKey(this.icon, subtitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.icon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            BindingAdapters.applyIcon(this.icon, label, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.applyTextStyle(this.titleView, "device_info_action_button_tablet");
            BindingAdapters.applyTextFlag(this.titleView, true);
            BindingAdapters.applyTextStyle(this.subtitleView, "device_info_action_button_tablet");
            BindingAdapters.applyTextFlag(this.subtitleView, true);
        }
        // Example: status true makes the title GONE and the container and subtitle VISIBLE; false
        // makes the title VISIBLE and both of the others GONE.
        if ((dirtyFlags & 0x41L) != 0) {
            this.titleView.setVisibility(titleViewVisibility);
            this.mboundView2.setVisibility(buttonContainerVisibility);
            this.subtitleView.setVisibility(buttonContainerVisibility);
        }
        // The title shows the name and the subtitle view shows the description, each redrawn only
        // when its own bit or 0x40 is set.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.applyText(this.titleView, name, null);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdapters.applyText(this.subtitleView, description, null);
        }
    }
}
