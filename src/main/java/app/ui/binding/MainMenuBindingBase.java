/*
 * Base binding of the main menu layout. It keeps the binding of its included side menu as a final
 * field, which the constructor sets once.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainMenuBindingBase extends ViewDataBinding {
    public final SideMenuBinding sideMenu;

    public MainMenuBindingBase(Object bindingComponent, View root, int localFieldCount,
            SideMenuBinding sideMenu,
            RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.sideMenu = sideMenu;
    }
}
