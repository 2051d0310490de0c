/*
 * Binds a two-tab bar, with devices and history options and an unread-count badge, to a
 * ToolbarViewModel. The badge watches the model's unreadCount LiveData through observer slot 0: a
 * change there reaches onFieldChange, which sets dirty bit 1 and leads to a rebind, while
 * replacing the model sets bit 2 and invalidateAll sets bit 4. executeBindings recomputes the
 * badge on any of the three bits and applies the fixed icons, labels and styles only on bit 4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import org.welrero.R;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import viewmodels.ToolbarViewModel;

public class TabBarAltBinding extends ContentMainBinding {
    /**
     * Views that have ids but no expressions, placed at indices 6 to 8 of the array built by
     * mapBindings so the constructor can hand them to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by synchronized(this): bit 1 means the unread count changed, bit 2 the model was
     * replaced and bit 4 a full refresh is pending.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.tabbar, 6);
        sViewsWithIds.put(R.id.tabbar_devices, 7);
        sViewsWithIds.put(R.id.tabbar_history, 8);
    }

    public TabBarAltBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TabBarAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observer slot used for unreadCount.
        super(bindingComponent, root, 1,
                (ImageView)bindings[1],
                (ImageView)bindings[3],
                (LinearLayout)bindings[6],
                (LinearLayout)bindings[7],
                (LinearLayout)bindings[8],
                (TextView)bindings[2],
                (TextView)bindings[5],
                (TextView)bindings[4]);
        // Overwritten right away by invalidateAll, leaving only bit 4 set.
        this.dirtyFlags = -1;
        this.devicesIcon.setTag(null);
        this.historyIcon.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.devicesLabel.setTag(null);
        this.historyLabel.setTag(null);
        this.unreadCountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // Bit 4 also passes the mask-7 tests, so a full refresh rebinds the badge as well as
            // the fixed parts.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch(localFieldId) {
            case 0:
                return this.onChangeTabViewModelUnreadCount((androidx.lifecycle.MutableLiveData<Integer>)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsCopy;
        boolean tabViewModelUnreadCountHasUnread = false;
        boolean tabViewModelUnreadCountLtMaxUnreadCount = false;
        int tabViewModelUnreadCountInt = 0;
        int viewUnreadCountVisibility = 0;
        synchronized(this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ToolbarViewModel tabViewModel = this.tabViewModel;
        String tabViewModelUnreadCountString = null;
        if ((dirtyFlagsCopy & 7L) != 0L) {
            LiveData unreadCount = tabViewModel != null ? tabViewModel.unreadCount : null;
            // Moves the slot-0 observer to the current model's LiveData, or drops it when the
            // model or its LiveData is null, so updates from a replaced model stop reaching this
            // binding.
            this.updateLiveDataRegistration(0, unreadCount);
            // A missing model, a missing LiveData and a null value all unbox to 0.
            tabViewModelUnreadCountInt = ViewDataBinding.safeUnbox(unreadCount != null ? (Integer) unreadCount.getValue() : null);
            tabViewModelUnreadCountLtMaxUnreadCount = tabViewModelUnreadCountInt < 100;
            tabViewModelUnreadCountHasUnread = tabViewModelUnreadCountInt > 0;
            if ((dirtyFlagsCopy & 7L) != 0L) {
                dirtyFlagsCopy |= tabViewModelUnreadCountLtMaxUnreadCount ? 64L : 32L;
            }
            if ((dirtyFlagsCopy & 7L) != 0L) {
                dirtyFlagsCopy |= tabViewModelUnreadCountHasUnread ? 16L : 8L;
            }
            // INVISIBLE instead of GONE keeps the badge's space in the layout when the count is 0
            // or below.
            viewUnreadCountVisibility = tabViewModelUnreadCountHasUnread ? View.VISIBLE : View.INVISIBLE;
            // Bit 64 is set only for counts below 100, so digits are built only then: 7 gives "7",
            // while 150 leaves null here and becomes "99+" below.
            tabViewModelUnreadCountString = (dirtyFlagsCopy & 64L) != 0L ? String.valueOf(tabViewModelUnreadCountInt) : null;
        }

        // Counts of 100 and more are shown as "99+"
        if ((dirtyFlagsCopy & 7L) != 0L) {
            tabViewModelUnreadCountString = tabViewModelUnreadCountLtMaxUnreadCount ? tabViewModelUnreadCountString : "99+";
        }

        if ((dirtyFlagsCopy & 4L) != 0L) {
            BindingAdapters.setIcon(this.devicesIcon, "icons/footer_devices");
            BindingAdapters.setIcon(this.historyIcon, "icons/footer_history");
            BindingAdapters.applyTextStyle(this.devicesLabel, "tabbar_option");
            BindingAdapters.setTextKey(this.devicesLabel, "devices", null);
            BindingAdapters.applyTextStyle(this.historyLabel, "tabbar_option");
            BindingAdapters.setTextKey(this.historyLabel, "history", null);
            BindingAdapters.applyTextStyle(this.unreadCountText, "tabbar_unread_count");
        }

        if ((dirtyFlagsCopy & 7L) != 0L) {
            // A count of 0 is neither highlighted nor shown, though its text is still set to "0".
            BindingAdapters.setHighlighted(this.unreadCountText, tabViewModelUnreadCountHasUnread);
            this.unreadCountText.setVisibility(viewUnreadCountVisibility);
            TextBindingAdapter.setText(this.unreadCountText, tabViewModelUnreadCountString);
        }
    }

    private boolean onChangeTabViewModelUnreadCount(androidx.lifecycle.MutableLiveData<Integer> newValue, int propertyId) {
        // Property id 0 means the LiveData value changed; returning true makes the base class
        // schedule a rebind.
        if(propertyId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        switch(variableId) {
            // Id 25 is the toolbar model variable; other ids return false.
            case 25:
                this.setTabViewModel((ToolbarViewModel)object);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setTabViewModel(ToolbarViewModel tabViewModel) {
        // Stored before the lock is taken; bit 2 then makes the next pass redo the badge and its
        // LiveData registration.
        this.tabViewModel = tabViewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(25);
        this.requestRebind();
    }
}
