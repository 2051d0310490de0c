/*
 * Applies fixed background and text style keys to a device item with a header, title, subtitle,
 * icon and footer. It has no variables or observed data, so binding runs only after invalidateAll,
 * which the constructor calls once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.welrero.R;

import adapters.BindingAdapters;

public class DeviceItemBinding extends CallHeaderBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 0x1 is used, for a full invalidation; the initial -1 is replaced when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // The icon is located by its id into slot 5 rather than by binding tag, and the
        // constructor clears no tag on it.
        sViewsWithIds.put(R.id.icon, 5);
    }

    public DeviceItemBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null, sViewsWithIds));
    }

    private DeviceItemBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Zero observable slots; slot 0 is the ConstraintLayout root, passed as contentLayout.
        super(bindings, root, 0
                , (RelativeLayout) views[4]
                , (TextView) views[3]
                , (ImageView) views[5]
                , (TextView) views[2]
                , (ConstraintLayout) views[0]
                , (RelativeLayout) views[1]
        );
        this.layoutHeader.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // With no variables, any id is reported as handled and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Header and footer get the same background key, and title and subtitle get the same
            // text style key.
            BindingAdapters.applyBackgroundColor(this.layoutHeader, "color_h");
            BindingAdapters.applyTextStyle(this.titleView, "dropdown_list");
            BindingAdapters.applyTextStyle(this.subtitleView, "dropdown_list");
            BindingAdapters.applyBackgroundColor(this.footerLayout, "color_h");
        }
    }
}
