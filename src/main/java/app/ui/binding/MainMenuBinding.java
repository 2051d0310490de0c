/*
 * Binds a menu layout that includes a side-menu layout as a child binding and holds a RecyclerView
 * found by id. Invalidation, pending-binding checks, the lifecycle owner and binding execution are
 * forwarded to the child so it stays in step with this binding. Its own executeBindings only
 * clears its flags and runs the child's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import org.welrero.R;

public class MainMenuBinding extends MainMenuBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // The root at index 0 includes layout item_sidemenu, whose binding is placed at
        // bindings[1].
        includes.setIncludes(0, new String[]{"item_sidemenu"}, new int[]{1}, new int[]{R.layout.item_sidemenu});

        viewsWithIds = new SparseIntArray();
        // The view with id list is placed at bindings[2].
        viewsWithIds.put(R.id.list, 2);
    }

    public MainMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private MainMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (SideMenuBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // Link the included side menu binding back to this one.
        if (this.sideMenu != null) {
            setContainedBinding(this.sideMenu);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included side menu has unapplied changes.
        return sideMenu.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full refresh reach the side menu's own views.
        sideMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passing the owner down lets the child observe its LiveData under the same lifecycle.
        sideMenu.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMenu((SideMenuBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMenu(SideMenuBinding menuArg, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings in this same pass.
        executeBindingsOn(sideMenu);
    }

}
