/*
 * Binds a fixed screen made of an info floating action button, a label, a message and two buttons,
 * none of which depends on any variable. The constructor locates the views with
 * ViewDataBinding.mapBindings, hands them to ActionButtonsBinding and calls invalidateAll, which
 * sets the single dirty bit and schedules executeBindings. That pass passes fixed keys to
 * BindingAdapters for every view. Afterwards the flags stay zero until invalidateAll runs again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.welrero.ui.widgets.LRoundRectButton;

import adapters.BindingAdapters;

public class AssistantRemoteBinding extends ActionButtonsBinding  {

    /**
     * Bit 0x1 means every fixed key must be reapplied. The initial -1 is replaced by 0x1 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;

    public AssistantRemoteBinding(DataBindingComponent bindings, View root) {
        // Six binding slots: index 0 is the RelativeLayout root, and indexes 1 to 5 are the
        // message, fab, right button, left button and label.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null, null));
    }

    private AssistantRemoteBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 0
                , (FloatingActionButton) views[2]
                , (TextView) views[5]
                , (LRoundRectButton) views[4]
                , (TextView) views[1]
                , (LRoundRectButton) views[3]
        );
        // Each setTag(null) removes the binding tag that mapBindings matched on, after the view
        // has been stored in a field.
        this.fab.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (RelativeLayout) views[0];
        this.mboundView0.setTag(null);
        this.leftButton.setTag(null);
        this.message.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so any id is reported as handled and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means an invalidation that arrives during
        // the adapter calls sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.applyBackgroundTint(this.fab, "info_bubble");
            BindingAdapters.applyIconTint(this.fab, "color_c");
            BindingAdapters.applyIcon(this.fab, "icons/informations", null);
            BindingAdapters.applyTextStyle(this.label, "info_bubble");
            BindingAdapters.applyBackgroundColor(this.label, "color_n");
            BindingAdapters.applyText(this.label, "assistant_remote_prov_infobubble", null);
            BindingAdapters.applyBackgroundColor(this.mboundView0, "color_c");
            BindingAdapters.applyButtonState(this.leftButton, false);
            BindingAdapters.applyButtonText(this.leftButton, "assistant_remote_qr");
            BindingAdapters.applyTextStyle(this.message, "view_main_title");
            BindingAdapters.applyText(this.message, "assistant_remote_prov", null);
            BindingAdapters.applyButtonState(this.rightButton, false);
            BindingAdapters.applyButtonText(this.rightButton, "assistant_remote_url");
        }
    }
}
