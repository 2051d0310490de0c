/*
 * Declares what a device info item binding holds: three views kept as final fields and public
 * fields for the values it shows, with the subtitle, label and name setters left abstract for a
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;

public abstract class DeviceInfoBindingBase extends ViewDataBinding {
    /**
     * Filled by the subclass; this class only declares them.
     */
    public String mSubtitle;
    public String mLabel;
    public String mDescription;
    public MutableLiveData<Boolean> mLiveStatus;
    public View.OnClickListener mClickListener;
    public String mName;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;

    public DeviceInfoBindingBase(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout border,
            ImageView icon,
            TextView titleView,
            TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setLabel(String label);

    public abstract void setName(String name);
}
