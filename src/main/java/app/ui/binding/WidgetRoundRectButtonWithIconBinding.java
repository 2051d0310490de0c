/*
 * Maps the rounded button's three tagged views into fields and clears their tags. StaticBinding
 * handles the top view and tags the root with this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Rounded button with an icon (layout/widget_round_rect_button_with_icon): its icon and label.
 */
public class WidgetRoundRectButtonWithIconBinding extends StaticBinding {
    public final ImageView icon;
    public final TextView label;

    public WidgetRoundRectButtonWithIconBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the top view, 1 the icon and 2 the label. The private constructor
        // casts them in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private WidgetRoundRectButtonWithIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
    }
}
