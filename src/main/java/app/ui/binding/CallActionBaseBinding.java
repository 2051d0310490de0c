/*
 * The base binding of a call action button. The generated subclass implements the abstract setters
 * that fill the variable fields. The concrete setters only forward to one of those setters, so a
 * value given under either name lands in the same variable. The constructor keeps the four views
 * in final fields.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;

public abstract class CallActionBaseBinding extends ViewDataBinding {
    public String title;
    public String subtitle;
    public String name;
    public String statusText;
    public String label;
    public MutableLiveData<Boolean> liveStatus;
    public Boolean selected;
    public View.OnClickListener clickListener;
    public final RelativeLayout actionButton;
    public final ImageView icon;
    public final TextView subtitleView;
    public final TextView statusView;

    public CallActionBaseBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout actionButton,
            ImageView icon,
            TextView subtitleView,
            TextView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.icon = icon;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setLabel(String label);

    public abstract void setName(String name);

    public abstract void setStatusText(String statusText);

    public abstract void setLiveStatus(MutableLiveData<Boolean> liveStatus);

    public abstract void setSelected(Boolean selected);

    public abstract void setClickListener(View.OnClickListener clickListener);

    /** The button's description: read out for its icon. */
    public void setStyleKey(String styleKey) {
        // The style key ends up in the title variable.
        setTitle(styleKey);
    }

    /**
     * The icon path is stored as the name variable.
     */
    public void setIconPath(String iconPath) {
        setName(iconPath);
    }

    /**
     * The value is passed through unchanged, so null stays null as selected.
     */
    public void setChecked(Boolean checked) {
        setSelected(checked);
    }

    /** The text key shown under the button. */
    public void setLabelKey(String labelKey) {
        setSubtitle(labelKey);
    }

    /** The colour key of the icon. */
    public void setIconColor(String iconColor) {
        // Stored as the label variable rather than in any field of its own.
        setLabel(iconColor);
    }
}
