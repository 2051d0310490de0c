/*
 * Abstract base for an item header binding. It holds an icon view, a title view and a subtitle
 * view, plus the title, subtitle and enabled values that subclasses store through the three
 * setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class ItemHeaderBinding extends ViewDataBinding {
    public String subtitle;
    public String title;
    /**
     * A boxed Boolean, so it stays null until setEnabled gives it a value.
     */
    public Boolean enabled;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , LinearLayout rootLayout
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Implementations receive the possibly null Boolean as is; the base class applies no default.
     */
    public abstract void setEnabled(Boolean enabled);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

}
