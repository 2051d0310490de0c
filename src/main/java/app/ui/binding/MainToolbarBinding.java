/*
 * Binds the main screen toolbar to a ContentViewModel and forwards a ToolbarViewModel to the
 * included content_main binding. setUserModel and setTabViewModel store the model, mark a dirty
 * bit and request a rebind. executeBindings then re-registers observers on the model's five
 * Boolean LiveData fields and turns their values into visibilities for the buttons, the header and
 * the two footer layouts. A LiveData change arrives in onFieldChange under its local field id,
 * marks that field's bit and leads to another pass. invalidateAll resets the flags to 0x80, which
 * applies the fixed icons, tints and styles and recomputes everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.welrero.R;

import adapters.BindingAdapters;
import content.ContentViewModel;
import viewmodels.ToolbarViewModel;

public class MainToolbarBinding extends MainScreenBinding
{
    /**
     * The root view in slot 0 includes content_main, and mapBindings places that layout's binding
     * in slot 9 of 14.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(14);

    static {
        INCLUDES.setIncludes(0, new String[]{"content_main"}, new int[]{9}, new int[]{R.layout.content_main});
    }

    /**
     * Views found by id rather than by binding tag: the toolbar, both button images and the
     * progress bar go to slots 10 to 13.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 10);
        VIEW_IDS.put(R.id.toolbar_left_button_image, 11);
        VIEW_IDS.put(R.id.toolbar_right_button_image, 12);
        VIEW_IDS.put(R.id.progress, 13);
    }

    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark changes of headerVisible, menuVisible,
     * subtitleVisible, backVisible and footerVisible. Bit 0x20 marks a new tabViewModel, 0x40 a
     * new userModel and 0x80 a full rebind.
     */
    public long dirtyFlags = -1;

    public final ContentMainBinding contentBinding;
    public final LinearLayout footerLayout2;

    public MainToolbarBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    // the bindings are mapped once and shared by all views
    private MainToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Local field count 5 reserves one observer slot for each LiveData registered in
        // executeBindings, with ids 0 to 4.
        super(bindingComponent, root, 5,
                (ContentLoadingProgressBar) bindings[13],
                (Toolbar) bindings[10],
                (ImageButton) bindings[2],
                (ImageButton) bindings[1],
                (RelativeLayout) bindings[3],
                (ImageView) bindings[11],
                (TextView) bindings[4],
                (RelativeLayout) bindings[6],
                (ImageView) bindings[12],
                (TextView) bindings[7],
                (TextView) bindings[5]
        );

        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        // Making the include contained routes its rebind requests through this binding; the step
        // is skipped when slot 9 is empty.
        this.contentBinding = (ContentMainBinding) bindings[9];
        if (this.contentBinding != null){
            setContainedBinding(this.contentBinding);
        }
        this.footerLayout2 = (LinearLayout) bindings[8];
        this.footerLayout2.setTag(null);
        this.backButton.setTag(null);
        this.menuButton.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.footerLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        // Takes a snapshot and clears the flags under the lock, so a LiveData change during the
        // pass is kept for the next pass.
        synchronized (this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ToolbarViewModel tabModel = this.tabViewModel;
        final ContentViewModel userModel = this.userModel;
        // The visibilities default to 0, which is View.VISIBLE, so with no userModel every view
        // they control is shown.
        int headerVisibility = 0;
        int menuVisibility = 0;
        int footerLayoutVisibility = 0;
        int backVisibility = 0;
        int footerVisibility = 0;
        // Mask 0xDF covers every bit except 0x20, so a change of tabViewModel alone skips all
        // LiveData work.
        if ((dirtyFlags & 0xDFL) != 0) {
            // Each block runs when its own LiveData fired, when userModel was replaced (0x40) or
            // on a full rebind (0x80). For the header these bits are 0x1, 0x40 and 0x80, which
            // together make 0xC1.
            if ((dirtyFlags & 0xC1L) != 0) {
                MutableLiveData<Boolean> headerVisible = null;
                if (userModel != null) {
                    headerVisible = userModel.headerVisible;
                }
                // Re-registering on each pass moves the observer for local field 0 to the current
                // model's LiveData. Passing null when userModel is null drops the observer, so
                // changes from an old model no longer reach this binding.
                updateLiveDataRegistration(0, headerVisible);
                if (userModel != null) {
                    headerVisibility = userModel.visibilityOf(headerVisible);
                }
            }
            if ((dirtyFlags & 0xC2L) != 0) {
                MutableLiveData<Boolean> menuVisible = null;
                if (userModel != null) {
                    menuVisible = userModel.menuVisible;
                }
                updateLiveDataRegistration(1, menuVisible);
                if (userModel != null) {
                    menuVisibility = userModel.visibilityOf(menuVisible);
                }
            }
            if ((dirtyFlags & 0xC4L) != 0) {
                LiveData subtitleVisible = null;
                if (userModel != null) {
                    subtitleVisible = userModel.subtitleVisible;
                }
                updateLiveDataRegistration(2, subtitleVisible);
                // safeUnbox turns a missing LiveData or a null value into false. For example, a
                // null value gives GONE and true gives VISIBLE.
                boolean visible = safeUnbox(subtitleVisible != null ? (Boolean) subtitleVisible.getValue() : null);
                if ((dirtyFlags & 0xC4L) != 0) {
                    if (visible) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                footerLayoutVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xC8L) != 0) {
                MutableLiveData<Boolean> backVisible = null;
                if (userModel != null) {
                    backVisible = userModel.backVisible;
                }
                updateLiveDataRegistration(3, backVisible);
                if (userModel != null) {
                    backVisibility = userModel.visibilityOf(backVisible);
                }
            }
            if ((dirtyFlags & 0xD0L) != 0) {
                MutableLiveData<Boolean> footerVisible = null;
                if (userModel != null) {
                    footerVisible = userModel.footerVisible;
                }
                updateLiveDataRegistration(4, footerVisible);
                if (userModel != null) {
                    footerVisibility = userModel.visibilityOf(footerVisible);
                }
            }
        }
       // Mask 0xA0 forwards tabViewModel to the include only when it was set or on a full rebind.
       if ((dirtyFlags & 0xA0L) != 0) {
            this.contentBinding.setTabViewModel(tabModel);
        }
        if ((dirtyFlags & 0xC4L) != 0) {
            // footerLayout2 follows subtitleVisible, while footerLayout below follows
            // footerVisible.
            this.footerLayout2.setVisibility(footerLayoutVisibility);
        }
        if ((dirtyFlags & 0xC8L) != 0) {
            this.backButton.setVisibility(backVisibility);
        }
        // Fixed tints, icons and styles depend on no variable, so they are applied only on a full
        // rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdapters.setImageTint(this.backButton, "primary_color");
            BindingAdapters.setIcon(this.backButton, "icons/back");
            BindingAdapters.setImageTint(this.menuButton, "primary_color");
            BindingAdapters.setIcon(this.menuButton, "icons/burger_menu");
            BindingAdapters.setImageTint(this.headerLayout, "primary_color");
            BindingAdapters.setStyle(this.titleText, "toolbar_action");
            BindingAdapters.setImageTint(this.footerLayout, "primary_color");
            BindingAdapters.setStyle(this.subtitleText, "toolbar_action");
            BindingAdapters.setStyle(this.actionText, "toolbar_title");
        }
        if ((dirtyFlags & 0xC2L) != 0) {
            this.menuButton.setVisibility(menuVisibility);
        }
        if ((dirtyFlags & 0xC1L) != 0) {
            this.headerLayout.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0xD0L) != 0) {
            this.footerLayout.setVisibility(footerVisibility);
        }
        // The include's own bindings run on every pass, after its tabViewModel may have been
        // updated above.
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this){
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings flushes it
        // too.
        if (contentBinding.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this){
            // Assigning 0x80 replaces any partial bits; every mask contains 0x80, so a full rebind
            // recomputes and reapplies everything.
            this.dirtyFlags = 0x80L;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // localFieldId is the index passed to updateLiveDataRegistration. Each of the five ids
        // maps to its own dirty bit, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUserModelHeaderVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeUserModelMenuVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeUserModelSubtitleVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeUserModelBackVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeUserModelFooterVisible((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeUserModelHeaderVisible(MutableLiveData<Boolean> userModelHeaderVisible, int fieldId)
    {
        // LiveData reports its changes with field id 0; returning true makes ViewDataBinding
        // request a rebind.
        if (fieldId == 0) {
            synchronized (this){
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserModelMenuVisible(MutableLiveData<Boolean> userModelMenuVisible, int fieldId) {
        // Same pattern with bit 0x2, which drives the menu button's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserModelSubtitleVisible(MutableLiveData<Boolean> userModelSubtitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserModelBackVisible(MutableLiveData<Boolean> userModelBackVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserModelFooterVisible(MutableLiveData<Boolean> userModelFooterVisible, int fieldId) {
        // Same pattern with bit 0x10, which drives footerLayout's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner so that any LiveData it observes follows the
        // same lifecycle.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)
    {
        boolean variableSet = true;
        // Variable id 24 routes to setTabViewModel and 31 to setUserModel; any other id returns
        // false.
        if (24 == variableId) {
            setTabViewModel((ToolbarViewModel) variable);
        }
        else if (31 == variableId) {
            setUserModel((ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabViewModel(@Nullable final ToolbarViewModel tabViewModel)
    {
        super.tabViewModel = tabViewModel;
        synchronized(this) {
            // Bit 0x20 reaches only the 0xA0 block, which forwards the model to contentBinding.
            dirtyFlags |= 0x20L;
        }
        super.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setUserModel(@Nullable final ContentViewModel userModel)
    {
        super.userModel = userModel;
        synchronized(this) {
            // Bit 0x40 is in every LiveData mask, so a new userModel re-registers all five
            // observers and recomputes every visibility.
            dirtyFlags |= 0x40L;
        }
        super.notifyPropertyChanged(31);
        super.requestRebind();
    }


}
