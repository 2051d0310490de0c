/*
 * Binds up to three of the call's device actions onto three included call buttons. setCall stores
 * the view model and sets dirty bit 1, and invalidateAll sets bit 2 for a full rebind.
 * executeBindings, run later by the framework, takes and clears the bits. It then fills each
 * button from the action at the same index and, on a full rebind, gives the button its fixed style
 * and a click handler carrying that index. A click comes back through onClick with the index,
 * which looks the action up again in the current call.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.welrero.R;
import org.welrero.entities.Action;

import java.util.ArrayList;

import callback.ButtonClickHandler;
import viewmodel.CallViewModel;

/**
 * The first three actions of the call's device as buttons (layout/chunk_call_in_progress_actions);
 * chunk_call_in_progress_actions_1 shows the next three. A click performs the button's action.
 */
public class ChunkCallInProgressActionsBinding extends ViewDataBinding implements ButtonClickHandler.ClickHandler {
    /**
     * Four slots: the root at 0 and the three button includes at 1 to 3, all placed under the
     * root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public long mDirtyFlags = -1L;
    public final View actionsContainer;
    public final CallButtonBinding[] buttons = new CallButtonBinding[3];
    public CallViewModel call;

    static {
        sIncludes.setIncludes(0, new String[] {"widget_call_button_1", "widget_call_button_1", "widget_call_button_1"},
                new int[] {1, 2, 3}, new int[] {R.layout.widget_call_button_1, R.layout.widget_call_button_1, R.layout.widget_call_button_1});
    }

    public ChunkCallInProgressActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private ChunkCallInProgressActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.actionsContainer = (View) bindings[0];
        this.actionsContainer.setTag(null);
        for (int i = 0; i < 3; i++) {
            this.buttons[i] = (CallButtonBinding) bindings[i + 1];
            // Links each included button to this binding as its container.
            setContainedBinding(this.buttons[i]);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone marks a full rebind; executeBindings tests it with both its masks, so it
            // refreshes the actions as well as the fixed styles.
            mDirtyFlags = 0x2L;
        }
        for (CallButtonBinding button : buttons) {
            button.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (CallButtonBinding button : buttons) {
            if (button.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the call; any other id is refused with false, so the caller knows it
        // does not apply here.
        if (variableId == 3) {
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
        for (CallButtonBinding button : buttons) {
            button.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int index, View view) {
        CallViewModel call = this.call;
        // The index is the button's position, so a button past the end of the action list does
        // nothing, e.g. index 2 when the call has two actions. The call is read at click time, so
        // the action comes from whatever view model is set now.
        if (call != null && index < call.actions.size()) {
            call.performAction(call.actions.get(index));
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setCall that arrives during this
            // pass sets fresh bits and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        ArrayList<Action> actions = call != null ? call.actions : null;
        for (int i = 0; i < 3; i++) {
            CallButtonBinding button = buttons[i];
            if ((dirtyFlags & 0x3L) != 0) {
                // With two actions, buttons 0 and 1 show them and button 2 gets null, so it is
                // hidden and its icon and text are cleared.
                Action action = actions != null && i < actions.size() ? actions.get(i) : null;
                // A button without an action keeps its place but is not shown.
                button.getRoot().setVisibility(action != null ? View.VISIBLE : View.INVISIBLE);
                button.setIcon(action != null ? action.getIcon() : null);
                button.setText(action != null ? action.getText() : null);
            }
            if ((dirtyFlags & 0x2L) != 0) {
                button.setBackgroundKey("incall_call_button");
                button.setOnClick(new ButtonClickHandler(this, i));
                button.setEnabled(Boolean.TRUE);
                button.setColorKey("color_c");
            }
            // Runs the button's own pending bindings now, in step with this one.
            executeBindingsOn(button);
        }
    }
}
