/*
 * Fills a splash screen with fixed content: two themed icons, a styled and translated title and a
 * vertical gradient background. It binds no variables, so the single dirty bit set by
 * invalidateAll is the only trigger, and every pass it triggers makes the same fixed set of calls.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.welrero.R;

import adapters.BindingAdapters;

public class SplashBinding extends BaseSplashBinding {
    /**
     * Bit 1 means a full refresh is pending; it is read and cleared under synchronized(this).
     */
    public long dirtyFlags;

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView)bindings[1],
                (ImageView)bindings[2],
                (TextView)bindings[3],
                (ConstraintLayout)bindings[0]);
        // Replaced at once by invalidateAll, which sets exactly bit 1.
        this.dirtyFlags = -1;
        this.logoIcon.setTag(null);
        this.logoText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsCopy;
        synchronized(this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Skipped entirely once the first pass has cleared the flag, until invalidateAll is called
        // again.
        if ((dirtyFlagsCopy & 1L) != 0L) {
            BindingAdapters.setIcon(this.logoIcon, "others/linhome_icon");
            BindingAdapters.setIcon(this.logoText, "others/linhome_text");
            // The style is applied before the text key, and both use the name "splash_title".
            BindingAdapters.applyTextStyle(this.titleText, "splash_title");
            BindingAdapters.setTextKey(this.titleText, "splash_title", null);
            BindingAdapters.setGradientBackground(this.rootLayout, "dark_light_vertical_gradient");
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns true for any id and stores nothing, as this class holds no variables to set.
        return true;
    }
}
