/*
 * Binds the two included buttons of an incoming call. On a full rebind (bit 2), bindIncludes gives
 * each button its fixed style, an unchecked state and a click handler tagged 1 or 2. onClick then
 * ends or answers the view model's call according to the tag. bindIncludes acts only on bit 2, so
 * nothing it sets depends on the call itself.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import org.welrero.R;
import app.util.AppUtilsKt;
import callback.ButtonClickHandler;
import viewmodel.CallViewModel;

/**
 * Buttons of an incoming call (layout/chunk_call_incoming_buttons): two call buttons
 * (widget_call_button); decline ends the view model's call, accept answers it.
 */
public class ChunkCallIncomingButtonsBinding extends IncomingButtonsBinding implements ButtonClickHandler.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            includes("widget_call_button", R.layout.widget_call_button, "widget_call_button", R.layout.widget_call_button);
    public final CallActionBaseBinding declineButton;
    public final CallActionBaseBinding acceptButton;

    public ChunkCallIncomingButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two button includes, read back as first and second.
        super(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
        this.declineButton = (CallActionBaseBinding) first;
        this.acceptButton = (CallActionBaseBinding) second;
    }

    /** Button 1 declines the call, button 2 answers it; read at click time, as the cancel button does. */
    @Override
    public final void onClick(int sourceId, View view) {
        CallViewModel viewModel = mViewModel;
        // A click made before any view model is set, or after it is cleared, is dropped.
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.linphoneCall.terminate();
        } else {
            // Any tag other than 1 answers, and only the two tags set in bindIncludes are ever
            // handed out.
            AppUtilsKt.extendedAccept(viewModel.linphoneCall);
        }
    }

    @Override
    protected void bindIncludes(long dirtyFlags) {
        // Both buttons are configured only on a full rebind; their handlers hold this binding
        // rather than the view model, so they stay valid when the call changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.declineButton.setStyleKey("decline_call_button");
            this.declineButton.setIconPath("icons/decline");
            this.declineButton.setClickListener(new ButtonClickHandler(this, 1));
            this.declineButton.setChecked(Boolean.FALSE);
            this.declineButton.setLabelKey("decline_call_button");
            this.declineButton.setIconColor("color_c");
            this.acceptButton.setStyleKey("accept_call_button");
            this.acceptButton.setIconPath("icons/phone");
            this.acceptButton.setClickListener(new ButtonClickHandler(this, 2));
            this.acceptButton.setChecked(Boolean.FALSE);
            this.acceptButton.setLabelKey("accept_call_button");
            this.acceptButton.setIconColor("color_c");
        }
    }
}
