/*
 * Maps the rounded button's two tagged views, its top view and its label. StaticBinding clears the
 * top view's tag and tags the root with this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Rounded button (layout/widget_round_rect_button): its label.
 */
public class WidgetRoundRectButtonBinding extends StaticBinding {
    public final TextView label;

    public WidgetRoundRectButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the top view and 1 is the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private WidgetRoundRectButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
    }
}
