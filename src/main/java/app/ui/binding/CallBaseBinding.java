/*
 * The base binding of the in-call screen. The constructor keeps the action rows, the chronometer,
 * the layout groups, the video preview TextureView and the fullscreen button in final fields. The
 * call view model comes in through setCall, which the generated subclass implements.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import android.view.TextureView;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import viewmodel.CallViewModel;

public abstract class CallBaseBinding extends ViewDataBinding {
    /**
     * The field for the call view model, which Java leaves null until it is assigned.
     */
    public CallViewModel mcall;
    public final LinearLayout actionsLayout;
    public final LinearLayout actionsView;
    public final Chronometer chronometer;
    public final LinearLayout nameAddressLayout;
    public final LinearLayout topLayout;
    public final LinearLayout deviceIconLayout;
    public final LinearLayout controlsLayout;
    public final TextureView previewView;
    public final FloatingActionButton fullscreenButton;

    public CallBaseBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout actionsLayout,
            LinearLayout actionsView,
            Chronometer chronometer,
            RelativeLayout centerbundle,
            LinearLayout nameAddressLayout,
            LinearLayout topLayout,
            LinearLayout deviceIconLayout,
            LinearLayout controlsLayout,
            LinearLayout timer,
            TextureView previewView,
            FloatingActionButton fullscreenButton) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.actionsLayout = actionsLayout;
        this.actionsView = actionsView;
        this.chronometer = chronometer;
        this.nameAddressLayout = nameAddressLayout;
        this.topLayout = topLayout;
        this.deviceIconLayout = deviceIconLayout;
        this.controlsLayout = controlsLayout;
        this.previewView = previewView;
        this.fullscreenButton = fullscreenButton;
    }

    public abstract void setCall(CallViewModel call);
}
