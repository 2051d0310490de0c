package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The type the side menu holds its item_sidemenu include as. */
public abstract class SideMenuBinding extends SimpleBaseBinding {
    public SideMenuBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView labelView) {
        // The root layout and label pass straight to SimpleBaseBinding; this class adds nothing.
        super(bindingComponent, root, localFieldCount, rootLayout, labelView);
    }
}
