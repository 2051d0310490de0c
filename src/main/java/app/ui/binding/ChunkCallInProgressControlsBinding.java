/*
 * Drives two included call buttons during a call: a hang-up button and a speaker toggle. On a full
 * rebind (bit 2), bindIncludes gives both buttons their fixed style and a click handler tagged 1
 * or 2. Whenever bit 1 or 2 is set, it also sets the speaker's checked state from the core's
 * current output device. onClick ends the call for tag 1 and for any other tag flips the audio
 * route, then sets bit 1 so the checked state is read again.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import org.linphone.core.AudioDevice;
import org.linphone.core.Core;
import org.welrero.LinhomeApplication;
import org.welrero.R;
import app.call.CallUtilsKt;
import callback.ButtonClickHandler;
import viewmodel.CallViewModel;

/**
 * In-call controls (layout/chunk_call_in_progress_controls): two call buttons (widget_call_button);
 * hang up ends the call, and the speaker button switches the sound between the speaker and the
 * earpiece, checked while the speaker plays it.
 */
public class ChunkCallInProgressControlsBinding extends TwoIncludesBinding implements ButtonClickHandler.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            includes("widget_call_button", R.layout.widget_call_button, "widget_call_button", R.layout.widget_call_button);
    public final CallActionBaseBinding hangUpButton;
    public final CallActionBaseBinding speakerButton;

    public ChunkCallInProgressControlsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two button includes, which are read back as first and
        // second.
        super(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
        this.hangUpButton = (CallActionBaseBinding) first;
        this.speakerButton = (CallActionBaseBinding) second;
    }

    public void setCall(CallViewModel call) {
        setViewModel(call);
    }

    private static boolean speakerOn() {
        AudioDevice output = LinhomeApplication.coreContext.getCore().getOutputAudioDevice();
        // A core with no output device counts as not on the speaker, so a click then routes the
        // sound to the speaker.
        return output != null && output.getType() == AudioDevice.Type.Speaker;
    }

    /** Button 1 hangs up; button 2 moves the sound to the speaker, or back to the earpiece. */
    @Override
    public final void onClick(int sourceId, View view) {
        CallViewModel call = mViewModel;
        if (call == null) {
            return;
        }
        if (sourceId == 1) {
            call.linphoneCall.terminate();
            return;
        }
        Core core = LinhomeApplication.coreContext.getCore();
        if (speakerOn()) {
            CallUtilsKt.routeEarpieceAudio(core);
        } else {
            CallUtilsKt.routeSpeakerAudio(core);
        }
        // The route is changed before the rebind, and speakerOn is called again in bindIncludes,
        // so the checked state follows the device the core reports after the switch.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void bindIncludes(long dirtyFlags) {
        if ((dirtyFlags & 0x2L) != 0) {
            this.hangUpButton.setStyleKey("hang_up_call_button");
            this.hangUpButton.setIconPath("icons/decline");
            this.hangUpButton.setClickListener(new ButtonClickHandler(this, 1));
            this.hangUpButton.setChecked(Boolean.FALSE);
            this.hangUpButton.setLabelKey("hang_up_call_button");
            this.hangUpButton.setIconColor("color_c");
            this.speakerButton.setStyleKey("speaker_call_button");
            this.speakerButton.setIconPath("icons/speaker");
            this.speakerButton.setClickListener(new ButtonClickHandler(this, 2));
            this.speakerButton.setLabelKey("speaker_call_button");
            this.speakerButton.setIconColor("color_c");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This sits outside the full-rebind block, so a toggle refreshes the checked state
            // without restyling both buttons.
            this.speakerButton.setChecked(speakerOn());
        }
    }
}
