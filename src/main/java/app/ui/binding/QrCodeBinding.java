/*
 * Applies a fixed set of tints, icons, images, test tags and text keys to a QR-code screen. It has
 * no bound variables and no observed data, so its only state is one dirty bit: invalidateAll sets
 * it, and executeBindings clears it after writing every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.welrero.R;

import adapters.BindingAdapters;

public class QrCodeBinding extends QrBaseBinding  {

    /**
     * These ids get fields even though no expression binds them: qrcode goes to slot 6,
     * header_opaque to 7 and mask_container to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final RelativeLayout root;

    static {
        sViewsWithIds.put(R.id.qrcode, 6);
        sViewsWithIds.put(R.id.header_opaque, 7);
        sViewsWithIds.put(R.id.mask_container, 8);
    }

    public QrCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // the layout's views are mapped before the superclass receives them
    private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because nothing here is observed.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[7]
            , (FloatingActionButton) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[8]
            , (TextureView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.infoIcon.setTag(null);
        this.infoText.setTag(null);
        this.qrMaskImage.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Here root is the constructor parameter, which hides the field assigned above, so the
        // binding is stored on the view passed in.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it means every view still needs its constant values.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change ever marks work.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock lets a later invalidateAll set the bit again for a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Runs after construction and after each invalidateAll, and each time passes the same
        // constant arguments.
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapters.setTint(this.infoIcon, "info_bubble");
                BindingAdapters.setIconTint(this.infoIcon, "color_c");
                BindingAdapters.setIcon(this.infoIcon, "icons/informations", null);
                BindingAdapters.setTestTag(this.infoText, "info_bubble");
                BindingAdapters.setTextColor(this.infoText, "color_n");
                BindingAdapters.setText(this.infoText, "assistant_remote_prov_from_qr_infobubble", null);
                BindingAdapters.setImage(this.qrMaskImage, "icons/qrcode_mask");
                // The text color is applied to the root layout as a whole.
                BindingAdapters.setTextColor(this.root, "color_c");
                BindingAdapters.setTestTag(this.subtitleText, "view_sub_title");
                BindingAdapters.setText(this.subtitleText, "assistant_remote_from_qr_desc", null);
                BindingAdapters.setTestTag(this.titleText, "view_main_title");
                BindingAdapters.setText(this.titleText, "assistant_remote_from_qr", null);
        }
    }
}
