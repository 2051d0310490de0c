/*
 * Binds the about screen's views. On a full invalidation it applies fixed text styles, localized
 * strings, two images and a gradient background, and whenever the core context is set or the
 * screen is invalidated it fills the two version texts. setVariable and setCoreContext mark bit
 * 0x1 of mDirtyFlags and invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock, then applies only the groups whose bits were taken. The first constructor maps
 * the layout's views into slots that the private constructor hands to the superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.welrero.R;
import org.welrero.linphonecore.CoreContext;

import adapters.BindingAdapters;
import format.TextFormatter;

public class AboutBinding extends DeviceInfoViewsBinding {

    /**
     * Places two id-only views at fixed slots in the 11-entry array from mapBindings: id
     * welrero_link at slot 9 and id texts at slot 10. The private constructor then passes those
     * slots to the superclass by position.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welrero_link, 9);
        sViewsWithIds.put(R.id.texts, 10);
    }
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 0x2. Every read and write of it here happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array from the root's view tree. The private constructor
        // casts each slot to the type the superclass expects, so slot order and layout must agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[10]
            );
        // Lookup tags are cleared once the views are mapped. The root is then tagged with this
        // binding so the binding can be fetched from the view, and invalidateAll schedules the
        // first full bind.
        this.actionsView.setTag(null);
        this.cardLayout.setTag(null);
        this.deviceImage.setTag(null);
        this.editButton.setTag(null);
        this.footerText.setTag(null);
        this.iconView.setTag(null);
        this.statusView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. A full pass needs no other bit, since both masks tested in
        // executeBindings include 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            setCoreContext((CoreContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoreContext(CoreContext coreContext) {
        this.coreContext = coreContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 5 before scheduling the rebind that refills the version texts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringPlusAndroidSdkVersion = null;
        CoreContext coreContext = this.coreContext;
        java.lang.String sdkVersion = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no core context the SDK version stays null and the texts are still set.
                if (coreContext != null) {
                    // read coreContext.sdkVersion
                    sdkVersion = coreContext.sdkVersion.getValue();
                }


                // The label is "Android," followed by the Android SDK version.
                javaLangStringPlusAndroidSdkVersion = TextFormatter.concat("Android,", String.valueOf(android.os.Build.VERSION.SDK_INT));
        }
        // Static content is applied only on a full invalidation, since none of it depends on the
        // core context.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextStyle(this.titleView, "about_text");
            BindingAdapters.setTextStyle(this.subtitleView, "about_text");
            BindingAdapters.setLocalizedText(this.subtitleView, "copyright_text", null);
            BindingAdapters.setTextStyle(this.statusView, "about_text");
            BindingAdapters.setLocalizedText(this.statusView, "license_text", null);
            BindingAdapters.setImagePath(this.iconView, "others/linhome_icon");
            BindingAdapters.setTextStyle(this.actionsView, "about_link");
            BindingAdapters.setLocalizedText(this.actionsView, "about_link", null);
            BindingAdapters.setImagePath(this.deviceImage, "others/linhome_text");
            BindingAdapters.setTextStyle(this.editButton, "splash_title");
            BindingAdapters.setLocalizedText(this.editButton, "splash_title", null);
            BindingAdapters.setGradientBackground(this.cardLayout, "dark_light_vertical_gradient");
            BindingAdapters.setTextStyle(this.footerText, "about_text");
        }
        // Both version texts are reapplied whenever bit 0x1 or 0x2 was taken, so a later
        // setCoreContext refreshes the footer's SDK version without restyling the static views.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setLocalizedText(this.titleView, "app_version", javaLangStringPlusAndroidSdkVersion);
            BindingAdapters.setLocalizedText(this.footerText, "sdk_version", sdkVersion);
        }
    }
}
