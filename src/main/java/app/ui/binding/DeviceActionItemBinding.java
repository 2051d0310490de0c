/*
 * Binds a static list row. The constructor maps the inflated row's views into slots, passes them
 * to IconTitleBinding and requests a rebind. executeBindings then puts a fixed chevron icon on
 * icon and a fixed style on title. All state is one dirty bit guarded by the instance lock, and
 * because the row has no variables or observed fields, only invalidateAll marks it dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.welrero.R;

import adapters.BindingAdapters;

public class DeviceActionItemBinding extends IconTitleBinding{
    /**
     * Maps view ids that carry no binding tag to binding slots, so mapBindings places these three
     * views in slots 3 to 5 of its 6-slot array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.top_separator, 3);
        VIEW_IDS.put(R.id.icon, 4);
        VIEW_IDS.put(R.id.bottom_separator, 5);
    }

    public long dirtyFlags = -1;

    public DeviceActionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // the bindings are mapped once and shared by all views
    private DeviceActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (View) bindings[5],
                (ImageView) bindings[4],
                (TextView) bindings[1],
                (ConstraintLayout) bindings[0],
                (View) bindings[3]
        );

        icon.setTag(null);
        title.setTag(null);
        container.setTag(null);
        // Storing this object under R.id.dataBinding lets the data binding library find the
        // binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the fixed icon and style are applied once per
        // full invalidation rather than on every pass.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setIcon(icon, "icons/chevron_down");
            BindingAdapters.setStyle(title, "dropdown_list");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The row has no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
