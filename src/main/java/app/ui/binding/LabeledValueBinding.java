/*
 * Abstract base for a label and value row. It keeps the two TextViews given at construction and
 * public fields for the row's values, while subclasses implement how selected, text and model are
 * stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import model.DeviceStateModel;

public abstract class LabeledValueBinding
        extends ViewDataBinding
{
    public final TextView labelView;

    public final TextView valueView;

    public Boolean enabled;

    public Boolean selected;

    public String text;

    public String secondaryText;

    public String hint;

    public DeviceStateModel model;

    public LabeledValueBinding(
            Object bindingComponent, View root, int localFieldCount,
            TextView labelView, TextView valueView)
    {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
    }



    public abstract void setSelected(
            @Nullable final Boolean selected);

    public abstract void setText(
            @Nullable final String text);

    public abstract void setModel(
            @Nullable final DeviceStateModel model);
}
