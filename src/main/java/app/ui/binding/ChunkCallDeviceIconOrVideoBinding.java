package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import viewmodel.CallViewModel;

/** The type the in-progress call screens hold their chunk_call_device_icon_or_video include as: its call is its view model. */
public abstract class ChunkCallDeviceIconOrVideoBinding extends ViewDataBinding {
    public ChunkCallDeviceIconOrVideoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(CallViewModel viewModel);

    /**
     * Lets an including layout pass its call as call. It ends up in the same view model that
     * setViewModel sets.
     */
    public void setCall(CallViewModel call) {
        setViewModel(call);
    }
}
