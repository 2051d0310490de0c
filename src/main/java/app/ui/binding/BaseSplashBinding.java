/*
 * The base of the splash screen bindings. The generated subclass passes the logo icon, the logo
 * text image, the title text and the root ConstraintLayout, and the constructor keeps them in
 * final fields for the screen's code. No variables are declared here.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseSplashBinding extends ViewDataBinding {
    public final ImageView logoIcon;
    public final ImageView logoText;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;

    public BaseSplashBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView logoIcon,
            ImageView logoText,
            TextView titleText,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.logoIcon = logoIcon;
        this.logoText = logoText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }
}
