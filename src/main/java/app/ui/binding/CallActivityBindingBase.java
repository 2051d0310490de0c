/*
 * Declares the view fields and view model slot used by the call screen binding, and stores the
 * views passed in once in the constructor. setViewModel is left abstract so the concrete binding
 * decides which dirty bit to raise.
 */
package app.ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import viewmodel.CallViewModel;

public abstract class CallActivityBindingBase extends ViewDataBinding {

    /**
     * Public and non-final; the concrete binding assigns it in setViewModel and reads it in
     * executeBindings.
     */
    public CallViewModel mViewModel;
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout sideLayout;
    public final RelativeLayout rootLayout;
    public final TextureView videoView;
    public final FloatingActionButton fab;
    public CallActivityBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout headerLayout
        , LinearLayout bodyLayout
        , LinearLayout footerLayout
        , LinearLayout sideLayout
        , LinearLayout rootLayout2
        , RelativeLayout rootLayout
        , TextureView videoView
        , FloatingActionButton fab
) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.sideLayout = sideLayout;
        // rootLayout keeps the RelativeLayout argument; the rootLayout2 LinearLayout is not stored
        // in any field.
        this.rootLayout = rootLayout;
        this.videoView = videoView;
        this.fab = fab;
    }
    public abstract void setViewModel(CallViewModel viewModel);
}
