/*
 * Base binding of a QR screen layout. The constructor passes the component, root and field count
 * to ViewDataBinding. It keeps the info button, info text, mask image, subtitle and title as final
 * fields for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import android.view.TextureView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class QrBaseBinding extends ViewDataBinding {
    public final FloatingActionButton infoIcon;
    public final TextView infoText;
    public final ImageView qrMaskImage;
    public final TextView subtitleText;
    public final TextView titleText;

    public QrBaseBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout headerOpaque,
            FloatingActionButton infoIcon,
            TextView infoText,
            ImageView qrMaskImage,
            RelativeLayout maskContainer,
            TextureView qrcode,
            TextView subtitleText,
            TextView titleText) {
        // ViewDataBinding reserves one observer slot per local field from this count.
        super(bindingComponent, root, localFieldCount);
        this.infoIcon = infoIcon;
        this.infoText = infoText;
        this.qrMaskImage = qrMaskImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
