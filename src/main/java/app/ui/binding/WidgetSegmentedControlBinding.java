/*
 * Maps the segmented control's five tagged views: the top view, handled by StaticBinding, then the
 * title and three option labels. It clears each tag so the views carry no binding tags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Segmented control (layout/widget_segmented_control): its title and three options.
 */
public class WidgetSegmentedControlBinding extends StaticBinding {
    public final TextView title;
    public final TextView option1;
    public final TextView option2;
    public final TextView option3;

    public WidgetSegmentedControlBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the top view, 1 the title, and 2 to 4 the options in order. A layout
        // with a different count would break the casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private WidgetSegmentedControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.option1 = (TextView) bindings[2];
        this.option1.setTag(null);
        this.option2 = (TextView) bindings[3];
        this.option2.setTag(null);
        this.option3 = (TextView) bindings[4];
        this.option3.setTag(null);
    }
}
