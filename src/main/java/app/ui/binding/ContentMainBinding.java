/*
 * Binds the main tab bar to a ToolbarViewModel. setTabViewModel and changes to the observed
 * unread-count LiveData set dirty bits. executeBindings, run later by the framework, clears them
 * and redraws the count, and a full rebind also applies the fixed icons, styles and labels. The
 * count LiveData is the only observed field, at slot 0, and it is registered again on each pass so
 * it follows the current view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import org.welrero.R;

import adapters.BindingAdapters;
import adapters.TextBindingAdapter;
import viewmodels.ToolbarViewModel;

/**
 * The tab bar of the main screen (layout/content_main): the devices and history tabs and the
 * unread count, shown up to 99. Dirty bits: 1 = unread count changed, 2 = new view model, 4 =
 * full rebind. The tablet variants extend it.
 */
public class ContentMainBinding extends ViewDataBinding {
    /**
     * Ids of the three layouts that carry no bindings, mapped to slots 6 to 8, after the root and
     * the five bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ImageView devicesIcon;
    public final ImageView historyIcon;
    public final TextView devicesLabel;
    public final TextView historyLabel;
    public final TextView unreadCountText;
    public ToolbarViewModel tabViewModel;

    static {
        sViewsWithIds.put(R.id.tabbar, 6);
        sViewsWithIds.put(R.id.tabbar_devices, 7);
        sViewsWithIds.put(R.id.tabbar_history, 8);
    }

    public ContentMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ContentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the unread-count LiveData. The bound views sit at slots 1 to 5 in
        // layout order, which differs from the argument order: slot 2 is the devices label, slot 4
        // the unread count and slot 5 the history label.
        this(bindingComponent, root, 1,
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.devicesIcon.setTag(null);
        this.historyIcon.setTag(null);
        this.devicesLabel.setTag(null);
        this.historyLabel.setTag(null);
        this.unreadCountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    protected ContentMainBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView devicesIcon, ImageView historyIcon, LinearLayout tabbar, LinearLayout tabbarDevices,
            LinearLayout tabbarHistory, TextView devicesLabel, TextView historyLabel, TextView unreadCountText) {
        super(bindingComponent, root, localFieldCount);
        this.devicesIcon = devicesIcon;
        this.historyIcon = historyIcon;
        this.devicesLabel = devicesLabel;
        this.historyLabel = historyLabel;
        this.unreadCountText = unreadCountText;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone; executeBindings also tests it inside the 7 mask, so a full rebind
            // redraws the count too.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 25) {
            setTabViewModel((ToolbarViewModel) variable);
            return true;
        }
        return false;
    }

    public void setTabViewModel(ToolbarViewModel tabViewModel) {
        this.tabViewModel = tabViewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the unread count; setting bit 1 and returning true makes the framework
        // schedule a rebind for it, and any other change is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 7L) != 0) {
            LiveData<Integer> unreadCount = tabViewModel != null ? tabViewModel.unreadCount : null;
            // Swaps the observed LiveData for the current one, so a replaced view model's count no
            // longer triggers rebinds, and with no view model nothing is observed.
            updateLiveDataRegistration(0, unreadCount);
            // A missing view model or an unset value unboxes to 0.
            int count = safeUnbox(unreadCount != null ? unreadCount.getValue() : null);
            BindingAdapters.setHighlighted(this.unreadCountText, count > 0);
            this.unreadCountText.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
            // E.g. 7 shows as 7, 99 as 99, and 100 or more as 99+; at 0 or below the text is still
            // set but hidden and not highlighted.
            TextBindingAdapter.setText(this.unreadCountText, count < 100 ? String.valueOf(count) : "99+");
        }
        if ((dirtyFlags & 4L) != 0) {
            BindingAdapters.setIcon(this.devicesIcon, "icons/footer_devices");
            BindingAdapters.setIcon(this.historyIcon, "icons/footer_history");
            BindingAdapters.applyTextStyle(this.devicesLabel, "tabbar_option");
            BindingAdapters.setTextKey(this.devicesLabel, "devices", null);
            BindingAdapters.applyTextStyle(this.historyLabel, "tabbar_option");
            BindingAdapters.setTextKey(this.historyLabel, "history", null);
            BindingAdapters.applyTextStyle(this.unreadCountText, "tabbar_unread_count");
        }
    }
}
