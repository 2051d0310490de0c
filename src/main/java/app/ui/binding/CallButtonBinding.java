package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A call action button as the in-call action row sets it up: its icon, text, colours, click and
 * state go to the variables of the widget_call_button_1 binding.
 */
public abstract class CallButtonBinding extends ViewDataBinding {
    /**
     * No view fields: callers reach the button only through the variable setters.
     */
    public CallButtonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);

    public abstract void setDescription(String description);

    public abstract void setLabel(String label);

    public abstract void setHint(String hint);

    public abstract void setHighlighted(Boolean highlighted);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public void setIcon(String icon) {
        // The icon goes into the title variable.
        setTitle(icon);
    }

    public void setText(String text) {
        // The text goes into the label variable.
        setLabel(text);
    }

    public void setColorKey(String colorKey) {
        // The colour key goes into the hint variable.
        setHint(colorKey);
    }

    public void setBackgroundKey(String backgroundKey) {
        // The background key goes into the description variable.
        setDescription(backgroundKey);
    }

    public void setOnClick(View.OnClickListener listener) {
        setClickListener(listener);
    }

    public void setEnabled(Boolean enabled) {
        // The enabled state goes into the highlighted variable.
        setHighlighted(enabled);
    }
}
