/*
 * Abstract binding for a video preview layout. It extends ChunkCallDeviceIconOrVideoBinding and
 * keeps the root ConstraintLayout and a floating add button as final fields. How the CallViewModel
 * is stored is left to the subclass's setViewModel.
 */
package app.ui.binding;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import viewmodel.CallViewModel;

public abstract class VideoPreviewBinding
        extends ChunkCallDeviceIconOrVideoBinding
{
    public final ConstraintLayout rootLayout;

    public final FloatingActionButton addButton;

    /**
     * Public and not assigned here, so it stays null until a subclass stores a value.
     */
    public CallViewModel viewModel;

    public VideoPreviewBinding(
            Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, TextureView videoSmall,
            FloatingActionButton addButton)
    {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.addButton = addButton;
    }


    public abstract void setViewModel(
            @Nullable final CallViewModel viewModel);
}
