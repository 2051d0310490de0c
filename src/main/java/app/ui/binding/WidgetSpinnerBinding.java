/*
 * Maps the titled drop-down's three tagged views. StaticBinding takes the top view, and this class
 * keeps the title and spinner as fields with their tags cleared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Titled drop-down list (layout/widget_spinner): its title and list.
 */
public class WidgetSpinnerBinding extends StaticBinding {
    public final TextView title;
    public final Spinner spinner;

    public WidgetSpinnerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the top view, 1 the title and 2 the spinner.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private WidgetSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.spinner = (Spinner) bindings[2];
        this.spinner.setTag(null);
    }
}
