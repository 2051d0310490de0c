/*
 * Abstract base for a row made of an icon and a title, keeping three of the views its constructor
 * receives for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding   {
    public final ImageView icon;
    public final TextView title;
    public final ConstraintLayout container;

    public IconTitleBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView icon, View separator, ImageView selectIcon, TextView title,
            ConstraintLayout container, View dividerView) {
        // The separator, selectIcon and dividerView arguments are accepted but not stored.
        super(bindingComponent, root, localFieldCount);

        this.icon = icon;
        this.title = title;
        this.container = container;
    }
}
