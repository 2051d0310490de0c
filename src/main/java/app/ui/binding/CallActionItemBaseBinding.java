/*
 * Base for an action item binding. It exposes the bound values as public fields for a subclass to
 * read, keeps the icon and two text views it is given, and declares the title, label and name
 * setters that subclasses implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public abstract class CallActionItemBaseBinding extends ViewDataBinding {
    public String mtitle;
    public View.OnClickListener mclickListener;
    public MutableLiveData<Boolean> mliveStatus;
    public String mlabel;
    public String mname;
    public String msubtitle;
    public final ImageView icon;
    public final TextView subtitleView;
    public final TextView titleView;

    public CallActionItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layout, ImageView icon, TextView subtitleView, TextView titleView) {
        // The field count passed up sets how many observable slots a subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setTitle(String Title);

    public abstract void setLabel(String Label);

    public abstract void setName(String Name);
}
