/*
 * The binding for the main screen, whose only bound content is the included app bar. mapBindings
 * finds the root and the include once; the root's tag is then cleared. Invalidation, the pending
 * check, the lifecycle owner and execution are all passed on to the included MainToolbarBinding,
 * and the screen has no variables or observed fields of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.welrero.R;

/** The main screen (layout/activity_main): its app bar, included from app_bar_main. */
public class ActivityMainBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    public final MainToolbarBinding appBarMain;

    static {
        // Slot 0, the root, contains the app_bar_main include, and that include's binding is
        // placed in bindings[1].
        sIncludes.setIncludes(0, new String[] {"app_bar_main"}, new int[] {1}, new int[] {R.layout.app_bar_main});
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.appBarMain = (MainToolbarBinding) bindings[1];
        // Makes the app bar's own rebind requests go through this binding.
        setContainedBinding(this.appBarMain);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        this.appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return this.appBarMain.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(this.appBarMain);
    }
}
