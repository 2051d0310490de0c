package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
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
public class ChunkCallInProgressControlsBinding extends ViewDataBinding implements ButtonClickHandler.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public long mDirtyFlags = -1L;
    public final CallActionBaseBinding hangUpButton;
    public final CallActionBaseBinding speakerButton;
    public CallViewModel call;

    static {
        sIncludes.setIncludes(0, new String[] {"widget_call_button", "widget_call_button"},
                new int[] {1, 2}, new int[] {R.layout.widget_call_button, R.layout.widget_call_button});
    }

    public ChunkCallInProgressControlsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private ChunkCallInProgressControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.hangUpButton = (CallActionBaseBinding) bindings[1];
        setContainedBinding(this.hangUpButton);
        this.speakerButton = (CallActionBaseBinding) bindings[2];
        setContainedBinding(this.speakerButton);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        this.hangUpButton.invalidateAll();
        this.speakerButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.hangUpButton.hasPendingBindings() || this.speakerButton.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setCall((CallViewModel) variable);
            return true;
        }
        return false;
    }

    public void setCall(CallViewModel call) {
        this.call = call;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.hangUpButton.setLifecycleOwner(lifecycleOwner);
        this.speakerButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private static boolean speakerOn() {
        AudioDevice output = LinhomeApplication.coreContext.getCore().getOutputAudioDevice();
        return output != null && output.getType() == AudioDevice.Type.Speaker;
    }

    /** Button 1 hangs up; button 2 moves the sound to the speaker, or back to the earpiece. */
    @Override
    public final void onClick(int sourceId, View view) {
        CallViewModel call = this.call;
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
            this.speakerButton.setChecked(speakerOn());
        }
        executeBindingsOn(this.hangUpButton);
        executeBindingsOn(this.speakerButton);
    }
}
