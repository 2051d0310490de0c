/*
 * Maps eight tagged views of a device card (slots 0 to 7) into the fields of
 * DeviceCardBaseBinding. No variables are bound, so the only state is a dirty flag. The
 * constructor clears each view's tag, tags the root with this binding and invalidates. The first
 * executeBindings then clears the flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.welrero.R;
import org.welrero.ui.widgets.LDeviceImageView;

/**
 * A device card of the device list (layout/item_device): its views, with no variables bound.
 */
public class ItemDeviceBinding extends DeviceCardBaseBinding {
    /**
     * Starts with all bits set (-1). The constructor's invalidateAll overwrites it with 0x1, and
     * only executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ItemDeviceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is watched, which is why onFieldChange returns
        // false. Slots go in the order the superclass takes its views (4, 2, 7, 3, 1, 5, 6), not
        // in slot order.
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                (RelativeLayout) bindings[2],
                (FloatingActionButton) bindings[7],
                (LDeviceImageView) bindings[3],
                (CardView) bindings[1],
                (TextView) bindings[5],
                (ImageView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        this.deviceImage.setTag(null);
        this.titleView.setTag(null);
        this.statusText.setTag(null);
        this.statusIcon.setTag(null);
        this.actionButton.setTag(null);
        // The data binding library finds this binding again from the root view through this tag.
        root.setTag(R.id.dataBinding, this);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
