/*
 * Holds what list item bindings share. The item layout and icon are final and are set once by the
 * constructor. The title, label, hint, highlight, visibility and click listener are public fields
 * that nothing in this class sets.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.lifecycle.MutableLiveData;

public abstract class ListItemBindingBase extends CallButtonBinding {
    public String title;
    public String label;
    public String hint;
    public Boolean highlighted;
    public MutableLiveData<Boolean> visible;
    public View.OnClickListener clickListener;
    public final RelativeLayout itemLayout;
    public final ImageView iconView;

    public ListItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout itemLayout,
            ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
        this.iconView = iconView;
    }
}
