/*
 * Binds one settings row: a label showing the hint, a value showing the text, a color bar, and a
 * click listener that forwards to the model. Each input has its own bit in mDirtyFlags: model 0x1,
 * hint 0x2, text 0x4, selected 0x8, enabled 0x10 and full invalidation 0x20. executeBindings
 * updates only the views tied to the bits it takes. The model is read only on a click, so setting
 * it schedules a pass that changes no view. The label and value hide when their string is null or
 * empty, and a selected row gets a 30 dp left inset.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.welrero.R;

import adapters.BindingAdapters;
import callback.ButtonClickHandler;
import model.DeviceStateModel;
import adapters.TextBindingAdapter;
import util.DimenUtil;

public class SettingsItemBinding extends LabeledValueBinding implements ButtonClickHandler.ClickHandler {

    public long mDirtyFlags = -1L;
    public final RelativeLayout settingsItem;
    public final LinearLayout colorBar;
    /**
     * Built once in the constructor with this binding and the id 1, and attached to the row on a
     * full invalidation; onClick ignores the id.
     */
    public final View.OnClickListener mCallback1;

    public SettingsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots. Slots 1 and 2 go to the superclass as the two text views, and slots 0 and 3
        // are kept here as the row and the color bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.settingsItem = (RelativeLayout) bindings[0];
        this.settingsItem.setTag(null);
        this.colorBar = (LinearLayout) bindings[3];
        this.colorBar.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
            // The listener is created before invalidateAll so it already exists when the first
            // full pass attaches it to the row.
            this.mCallback1 = new ButtonClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone reaches every view group, because each mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // Model, text and selected go through their setters. Hint (22) and enabled (7) are stored
        // inline with the same flag, notify and rebind steps, and unknown ids return false.
        if (12 == variableId) {
            setModel((DeviceStateModel) variable);
        }
        else if (22 == variableId) {
            this.hint = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(22);
            requestRebind();
        }
        else if (29 == variableId) {
            setText((String) variable);
        }
        else if (21 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (7 == variableId) {
            this.enabled = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(DeviceStateModel model) {
        this.model = model;
        // Bit 0x1 is outside every mask in executeBindings, so a new model changes no view; the
        // next click picks it up.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = this.hint;
        java.lang.String text = this.text;
        java.lang.Boolean selected = this.selected;
        java.lang.Boolean enabled = this.enabled;
        boolean enabledJavaLangObjectNull = false;
        int javaLangStringText2Count = 0;
        int javaLangStringHintCount = 0;
        int textViewVISIBLEViewGONE = 0;
        int hintViewVISIBLEViewGONE = 0;
        boolean selectedJavaLangObjectTrue = false;
        boolean javaLangStringHintCountInt0 = false;
        boolean javaLangStringTextjavaLangStringText2Count0 = false;
        boolean enabledJavaLangObjectNullBoolean0 = false;

        // 0x3e covers every input bit except the model's.
        if ((dirtyFlags & 0x3eL) != 0) {


                if ((dirtyFlags & 0x22L) != 0) {
                    // A null hint counts as length 0, so the label is hidden for both null and
                    // empty hints.
                    if(hint != null) {
                        // read hint.length()
                        javaLangStringHintCount = hint.length();
                    }


                    // read hint.length() > 0
                    javaLangStringHintCountInt0 = (javaLangStringHintCount) > (0);
                if((dirtyFlags & 0x22L) != 0) {
                    if(javaLangStringHintCountInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read hint.length() > 0 ? VISIBLE : GONE
                    hintViewVISIBLEViewGONE = ((javaLangStringHintCountInt0) ? (View.VISIBLE) : (View.GONE));
                }
                // Example: a text of length 2 gives VISIBLE for the value view; a null or empty
                // text gives GONE.
                if ((dirtyFlags & 0x24L) != 0) {
                    if(text != null) {
                        // read text.length()
                        javaLangStringText2Count = text.length();
                    }


                    // read text.length() > 0
                    javaLangStringTextjavaLangStringText2Count0 = (javaLangStringText2Count) > (0);
                if((dirtyFlags & 0x24L) != 0) {
                    if(javaLangStringTextjavaLangStringText2Count0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read text.length() > 0 ? VISIBLE : GONE
                    textViewVISIBLEViewGONE = ((javaLangStringTextjavaLangStringText2Count0) ? (View.VISIBLE) : (View.GONE));
                }
                // safeUnbox turns a null selected into false, so an unset selection means no
                // inset.
                if ((dirtyFlags & 0x28L) != 0) {
                    // read safeUnbox(selected)
                    selectedJavaLangObjectTrue = ViewDataBinding.safeUnbox(selected);
                }
                    if ((dirtyFlags & 0x30L) != 0) {

                    // read enabled == null
                    enabledJavaLangObjectNull = (enabled) == (null);
                    }


            if((dirtyFlags & 0x30L) != 0) {
                if(enabledJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: enabled null gives true, Boolean.FALSE gives false and Boolean.TRUE gives true.
        if ((dirtyFlags & 0x30L) != 0) {
            // a missing value counts as enabled
            enabledJavaLangObjectNullBoolean0 = ((enabledJavaLangObjectNull) ? (true) : (enabled));
        }
        // The listener, selector background, bar color and text styles are fixed, so they are set
        // only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.settingsItem.setOnClickListener(mCallback1);
            BindingAdapters.setSelectorBackground(this.settingsItem, "settings_item");
            BindingAdapters.setBackgroundColorKey(this.colorBar, "color_h");
            BindingAdapters.setTextStyle(this.labelView, "settings_subtitle");
            BindingAdapters.setTextOption(this.labelView, true);
            BindingAdapters.setTextStyle(this.valueView, "settings_title");
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The row and both text views always share one enabled state.
            this.settingsItem.setEnabled(enabledJavaLangObjectNullBoolean0);
            this.labelView.setEnabled(enabledJavaLangObjectNullBoolean0);
            this.valueView.setEnabled(enabledJavaLangObjectNullBoolean0);
        }
        // A selected row has a left inset; an unselected one has none.
        if ((dirtyFlags & 0x28L) != 0) {
            if  (selectedJavaLangObjectTrue) {
            // The 30 is in dp and is converted by dpToPx. This call also sets top, right and
            // bottom padding to 0, replacing any padding the layout gave.
            this.settingsItem.setPadding(DimenUtil.dpToPx(30), 0, 0, 0);
            } else {
            this.settingsItem.setPadding(0, 0, 0, 0);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The hint goes to labelView and the text to valueView. Each is set even when its view
            // is being hidden.
            TextBindingAdapter.setText(this.labelView, hint);
            this.labelView.setVisibility(hintViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextBindingAdapter.setText(this.valueView, text);
            this.valueView.setVisibility(textViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        DeviceStateModel model = this.model;
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onClicked();
        }
    }
}
