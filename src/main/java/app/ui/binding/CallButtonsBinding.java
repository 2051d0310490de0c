/*
 * Binds a row of three included call-button layouts to a CallViewModel's action list, showing the
 * actions at indices 3, 4 and 5 when the list is long enough to hold them. Setting the view model
 * or invalidating marks bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, works out visibility, icon and text for each button, pushes them into the
 * included bindings and then runs their pending bindings. Clicks come back through onClick with an
 * id from 1 to 3, which performs the matching action on the view model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import callback.ButtonClickHandler;
import viewmodel.CallViewModel;
import org.welrero.R;
import org.welrero.entities.Action;

public class CallButtonsBinding extends CallButtonsBindingBase implements ButtonClickHandler.ClickHandler {
    /**
     * Describes the layout's includes: the root at index 0 holds three copies of the same
     * call-button layout, placed at binding indices 1, 2 and 3, which the constructor reads back
     * from the mapped object array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public final View.OnClickListener callbackOne;
    public final View.OnClickListener callbackThree;
    public final View.OnClickListener callbackTwo;
    public final CallButtonBinding firstCallButton;
    /**
     * Bit 0 is local field 0, bit 1 the view model and bit 2 a full rebind; executeBindings adds
     * higher bits to its local copy to decide which action texts and icons it may read.
     */
    public long mDirtyFlags;
    public final CallButtonBinding secondCallButton;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"widget_call_button_1", "widget_call_button_1", "widget_call_button_1"}, new int[]{1, 2, 3}, new int[]{R.layout.widget_call_button_1, R.layout.widget_call_button_1, R.layout.widget_call_button_1});
    }

    public CallButtonsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings uses INCLUDES to locate four views or included bindings in the inflated tree
        // and returns them by index for the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, null));
    }

    private CallButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Index 1 is the first included button, handed to the base class as includedBinding; one
        // local field is declared for observed data.
        super(bindingComponent, view, 1, (CallButtonBinding) objects[1]);
        // All bits stay set until invalidateAll at the end narrows them to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Makes the included binding report its rebind requests to this binding, so it is executed
        // from this binding's executeBindings.
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        ((LinearLayout) objects[0]).setTag(null);
        this.firstCallButton = (CallButtonBinding) objects[2];
        if (this.firstCallButton != null) {
            setContainedBinding(this.firstCallButton);
        }
        this.secondCallButton = (CallButtonBinding) objects[3];
        if (this.secondCallButton != null) {
            setContainedBinding(this.secondCallButton);
        }
        // Stores this binding on the root view so it can be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        // Each handler carries a fixed id that comes back to onClick; executeBindings wires id 1
        // to includedBinding, id 2 to firstCallButton and id 3 to secondCallButton.
        this.callbackTwo = new ButtonClickHandler(this, 2);
        this.callbackThree = new ButtonClickHandler(this, 3);
        this.callbackOne = new ButtonClickHandler(this, 1);
        // Leaves only bit 2 set and schedules the first pass, which applies the static keys and
        // click listeners.
        invalidateAll();
    }

    /**
     * Maps a click id to an action index: id 1 performs actions[3], id 2 actions[4] and id 3
     * actions[5]. Nothing happens when the view model or its list is null, or for any other id.
     * The index is read without a size check, and executeBindings makes each button visible only
     * when the list holds that index.
     */
    @Override
    public final void onClick(int i, View view) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    CallViewModel callViewModel = this.viewModel;
                    if (callViewModel != null) {
                        ArrayList<Action> arrayList = callViewModel.actions;
                        if (arrayList == null ? false : true) {
                            callViewModel.performAction(arrayList.get(5));
                        }
                    }
                }
            } else {
                CallViewModel callViewModel2 = this.viewModel;
                if (callViewModel2 != null) {
                    ArrayList<Action> arrayList2 = callViewModel2.actions;
                    if (arrayList2 == null ? false : true) {
                        callViewModel2.performAction(arrayList2.get(4));
                    }
                }
            }
        } else {
            CallViewModel callViewModel3 = this.viewModel;
            if (callViewModel3 != null) {
                ArrayList<Action> arrayList3 = callViewModel3.actions;
                if (arrayList3 == null ? false : true) {
                    callViewModel3.performAction(arrayList3.get(3));
                }
            }
        }
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives during this pass
     * sets bits for the next pass instead of being lost.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CallViewModel callViewModel = this.viewModel;
        // Bits 1 and 2 mean the view model was set or a full rebind was requested; only then is
        // the action list re-read and visibility recomputed.
        long viewModelFlags = dirtyFlags & 6L;
        boolean hasSixActions = false;
        ArrayList<Action> arrayList;
        boolean hasFourActions;
        boolean hasFiveActions;
        int firstVisibility;
        int secondVisibility;
        int thirdVisibility;
        if (viewModelFlags != 0L) {
            arrayList = callViewModel != null ? callViewModel.actions : null;
            // A null view model or a null list counts as size 0, which hides all three buttons.
            // Example: size 5 makes hasFourActions and hasFiveActions true and hasSixActions
            // false, so the first two buttons show and the third is invisible.
            int size = arrayList != null ? arrayList.size() : 0;
            hasSixActions = size > 5;
            hasFourActions = size > 3;
            hasFiveActions = size > 4;
            if (viewModelFlags != 0L) {
                if (hasSixActions) {
                    // These local bits record the branch taken; 0x40 and 0x100000 later allow
                    // reading the text and icon of actions[5], so that element is fetched only
                    // when the list has more than five entries.
                    dirtyFlags = dirtyFlags | 0x40L | 0x40000L | 0x100000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x20000L | 0x80000L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (hasFourActions) {
                    // Of these, 0x10 and 0x400 later allow reading the icon and text of
                    // actions[3].
                    dirtyFlags = dirtyFlags | 0x10L | 0x400L | 0x4000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x200L | 0x2000L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (hasFiveActions) {
                    // Of these, 0x100 and 0x1000 later allow reading the icon and text of
                    // actions[4].
                    dirtyFlags = dirtyFlags | 0x100L | 0x1000L | 0x10000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x800L | 0x8000L;
                }
            }
            // 4 is View.INVISIBLE
            thirdVisibility = hasSixActions ? View.VISIBLE : View.INVISIBLE;
            // The first button follows the fourth action and the second follows the fifth,
            // matching the indices used in onClick.
            firstVisibility = hasFourActions ? View.VISIBLE : View.INVISIBLE;
            secondVisibility = hasFiveActions ? View.VISIBLE : View.INVISIBLE;
        } else {
            // Without bit 1 or 2 nothing below reaches the buttons, so these defaults are never
            // applied to a view.
            secondVisibility = 0;
            firstVisibility = 0;
            hasFiveActions = false;
            hasFourActions = false;
            thirdVisibility = 0;
            arrayList = null;
        }
        String thirdIcon;
        String thirdText;
        // This mask combines only bits set when hasSixActions is true, so get(5) runs only on a
        // list with at least six entries.
        if ((dirtyFlags & 0x100040L) != 0L) {
            Action action;
            if (arrayList != null) {
                action = arrayList.get(5);
            } else {
                action = null;
            }
            // A null element in the list yields a null text and icon.
            thirdText = (dirtyFlags & 0x40L) != 0L && action != null ? action.getText() : null;
            thirdIcon = (dirtyFlags & 0x100000L) != 0L && action != null ? action.getIcon() : null;
        } else {
            thirdIcon = null;
            thirdText = null;
        }
        String secondText;
        String secondIcon;
        // Same pattern for actions[4], reached only when the list has at least five entries.
        if ((dirtyFlags & 0x1100L) != 0L) {
            Action action;
            if (arrayList != null) {
                action = arrayList.get(4);
            } else {
                action = null;
            }
            secondIcon = (dirtyFlags & 0x100L) != 0L && action != null ? action.getIcon() : null;
            secondText = (dirtyFlags & 0x1000L) != 0L && action != null ? action.getText() : null;
        } else {
            secondText = null;
            secondIcon = null;
        }
        String firstIcon;
        String firstText;
        // Same pattern for actions[3], reached only when the list has at least four entries.
        if ((dirtyFlags & 0x410L) != 0L) {
            Action action;
            if (arrayList != null) {
                action = arrayList.get(3);
            } else {
                action = null;
            }
            firstIcon = (dirtyFlags & 0x10L) != 0L && action != null ? action.getIcon() : null;
            firstText = (dirtyFlags & 0x400L) != 0L && action != null ? action.getText() : null;
        } else {
            firstText = null;
            firstIcon = null;
        }
        // Repeats the visibility conditions, so a hidden button gets a null icon and text instead
        // of values left from an earlier list.
        long rebindFlags = dirtyFlags & 6L;
        if (rebindFlags != 0L) {
            if (!hasFourActions) {
                firstIcon = null;
            }
            if (!hasSixActions) {
                thirdText = null;
            }
            if (!hasFiveActions) {
                secondIcon = null;
            }
            if (!hasFourActions) {
                firstText = null;
            }
            if (!hasFiveActions) {
                secondText = null;
            }
            if (!hasSixActions) {
                thirdIcon = null;
            }
        } else {
            firstText = null;
            secondIcon = null;
            thirdIcon = null;
            thirdText = null;
            secondText = null;
            firstIcon = null;
        }
        // Pushed only when the view model was set or on a full rebind; includedBinding shows
        // actions[3], firstCallButton actions[4] and secondCallButton actions[5].
        if (rebindFlags != 0L) {
            this.includedBinding.getRoot().setVisibility(firstVisibility);
            this.includedBinding.setIcon(firstIcon);
            this.includedBinding.setText(firstText);
            this.firstCallButton.getRoot().setVisibility(secondVisibility);
            this.firstCallButton.setIcon(secondIcon);
            this.firstCallButton.setText(secondText);
            this.secondCallButton.getRoot().setVisibility(thirdVisibility);
            this.secondCallButton.setIcon(thirdIcon);
            this.secondCallButton.setText(thirdText);
        }
        // Background key, click handler, enabled flag and color key are set only on a full rebind,
        // as after construction or invalidateAll; setting the view model alone leaves them as they
        // are.
        if ((dirtyFlags & 4L) != 0L) {
            this.includedBinding.setBackgroundKey("incall_call_button");
            this.includedBinding.setOnClick(this.callbackOne);
            this.includedBinding.setEnabled(Boolean.TRUE);
            this.includedBinding.setColorKey("color_c");
            this.firstCallButton.setBackgroundKey("incall_call_button");
            this.firstCallButton.setOnClick(this.callbackTwo);
            this.firstCallButton.setEnabled(Boolean.TRUE);
            this.firstCallButton.setColorKey("color_c");
            this.secondCallButton.setBackgroundKey("incall_call_button");
            this.secondCallButton.setOnClick(this.callbackThree);
            this.secondCallButton.setEnabled(Boolean.TRUE);
            this.secondCallButton.setColorKey("color_c");
        }
        // Runs each included binding's pending work after its values were set above, so the new
        // icon, text and keys reach its views in this same pass.
        executeBindingsOn(this.includedBinding);
        executeBindingsOn(this.firstCallButton);
        executeBindingsOn(this.secondCallButton);
    }

    /**
     * Reports pending work when this binding or any of the three included bindings has dirty bits.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        if (this.firstCallButton.hasPendingBindings()) {
            return true;
        }
        if (this.secondCallButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks a full rebind, invalidates all three included bindings as well, then schedules
     * executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.includedBinding.invalidateAll();
        this.firstCallButton.invalidateAll();
        this.secondCallButton.invalidateAll();
        requestRebind();
    }

    /**
     * Only local field 0 with field id 0 is handled, and it sets bit 0; because executeBindings
     * pushes nothing for bit 0 alone, such a change only reruns the included bindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Hands the same lifecycle owner to all three included bindings so their observers follow it.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
        this.firstCallButton.setLifecycleOwner(lifecycleOwner);
        this.secondCallButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable id 3 is the view model; any other id returns false, and an object of another type
     * fails the cast with ClassCastException.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (3 != i) {
            return false;
        }
        setViewModel((CallViewModel) obj);
        return true;
    }

    /**
     * Stores the view model before setting bit 1 so the next executeBindings re-reads its action
     * list; notifyPropertyChanged(3) tells observers of this binding that the variable changed.
     */
    @Override
    public void setViewModel(CallViewModel callViewModel) {
        this.viewModel = callViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
