/*
 * Holds the views of a call header layout for subclasses and has no bound variables or setters of
 * its own. It passes the observable slot count up and keeps five of the given views as final
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CallHeaderBinding extends ViewDataBinding {
    public final RelativeLayout footerLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ConstraintLayout contentLayout;
    public final RelativeLayout layoutHeader;

    public CallHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout footerLayout, TextView subtitleView, ImageView imageView, TextView titleView
        , ConstraintLayout contentLayout, RelativeLayout layoutHeader) {
        // The slot count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.layoutHeader = layoutHeader;
    }
}
