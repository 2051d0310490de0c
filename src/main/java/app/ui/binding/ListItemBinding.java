/*
 * Binds a list item layout: title, label, hint and a click listener go to an icon view through
 * BindingAdapters, a highlighted flag picks the item background drawable, and an observed Boolean
 * LiveData shows or hides a container. Setters set a bit in dirtyFlags and request a rebind;
 * executeBindings snapshots and clears the bits and updates only views whose own bit or the
 * full-refresh bit 0x100 is set. The visible LiveData is the one observed slot, registered when it
 * arrives through setVariable.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import org.welrero.R;

import adapters.BindingAdapters;
import resources.DrawableResources;

public class ListItemBinding extends ListItemBindingBase {

    /**
     * Bits: 0x1 visible, 0x2 title, 0x4 label, 0x10 hint, 0x20 highlighted, 0x40 click listener,
     * 0x100 full refresh. It starts with all bits set until the constructor's invalidateAll
     * replaces it.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout container;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the visible LiveData.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[2]
        );
        itemLayout.setTag(null);
        iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // bindings[0] is the outer LinearLayout, whose tag is only cleared; bindings[3] is the
        // container whose visibility follows the visible LiveData.
        container = (LinearLayout) bindings[3];
        container.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void setTitle(String title) {

        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);

        requestRebind();
    }

    @Override
    public void setDescription(String description) {
    }

    @Override
    public void setLabel(String label) {

        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);

        requestRebind();
    }

    @Override
    public void setHint(String hint) {

        this.hint = hint;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);

        requestRebind();
    }

    @Override
    public void setHighlighted(Boolean highlighted) {

        this.highlighted = highlighted;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask executeBindings tests, so a full invalidation refreshes
            // every view.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<Boolean> visibleArg, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 28:
                setTitle((String) variable);
                return true;
            case 10:
                setLabel((String) variable);
                return true;
            case 27: {
                // Declared in the layout but not bound here; only the type is checked.
                String unusedValue = (String) variable;
                return true;
            }
            case 2:
                setHint((String) variable);
                return true;
            case 14:
                // Registering under slot 0 before storing the field makes later value changes come
                // back through onChangeVisible and set 0x1; a null argument drops the previous
                // observation.
                updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<Boolean>) variable);
                this.visible = (androidx.lifecycle.MutableLiveData<Boolean>) variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(14);
                requestRebind();
                return true;
            case 16:
                setHighlighted((Boolean) variable);
                return true;
            case 15:
                setClickListener((View.OnClickListener) variable);
                return true;
            case 26: {
                // Declared in the layout but not bound here; only the type is checked.
                String unusedValue = (String) variable;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {

        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        String label = this.label;
        String hint = this.hint;
        LiveData visible = this.visible;
        Boolean highlighted = this.highlighted;
        View.OnClickListener clickListener = this.clickListener;
        int containerVisibility = 0;
        Drawable background = null;

        if ((dirtyFlags & 0x101L) != 0) {
            // A missing LiveData or null value unboxes to false: null gives GONE, true leaves
            // containerVisibility at 0 (View.VISIBLE).
            boolean visibleValue = ViewDataBinding.safeUnbox(visible != null ? (Boolean) visible.getValue() : null);
            if ((dirtyFlags & 0x101L) != 0) {
                if (visibleValue) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if (!visibleValue) {
                containerVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // A null highlighted unboxes to false and selects the plain round shape; true selects
            // the outlined variant.
            boolean highlightedValue = ViewDataBinding.safeUnbox(highlighted);
            if ((dirtyFlags & 0x120L) != 0) {
                if (highlightedValue) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            background = DrawableResources.getDrawable(itemLayout.getContext(),
                    highlightedValue ? R.drawable.round_shape_outline_color_c : R.drawable.round_shape);
        }
        // 0x140 = click listener bit 0x40 plus full refresh 0x100.
        long clickListenerFlags = dirtyFlags & 0x140L;
        if ((dirtyFlags & 0x120L) != 0) {
            this.itemLayout.setBackground(background);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            BindingAdapters.setImageHint(this.iconView, hint);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            BindingAdapters.setImageTitle(this.iconView, title);
        }
        if (clickListenerFlags != 0) {
            this.iconView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            BindingAdapters.setImageLabel(this.iconView, label, null);
        }
        // Applied only under the 0x101 mask that computed containerVisibility, so the default 0 is
        // never pushed without a fresh read.
        if ((dirtyFlags & 0x101L) != 0) {
            this.container.setVisibility(containerVisibility);
        }
    }

}
