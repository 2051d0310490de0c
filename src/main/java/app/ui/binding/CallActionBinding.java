/*
 * Keeps one action row's views in step with eight bound values. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * and pushes only the affected values into the views. Bit 0x100 means a full refresh and is set by
 * invalidateAll. The live status LiveData is observed through slot 0, so its emissions arrive in
 * onFieldChange and mark bit 0x1, just as setLiveStatus does; status and subtitle visibility both
 * come from that one boolean, and the selected flag picks the button background.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import org.welrero.R;

import resources.DrawableResources;

public class CallActionBinding extends CallActionBaseBinding {
    /**
     * Pending work as bits, read and written under the lock on this object: 0x1 live status, 0x2
     * title, 0x4 subtitle, 0x8 name, 0x10 status text, 0x20 label, 0x40 selected, 0x80 click
     * listener, 0x100 full refresh. The -1 start value is overwritten by the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout actionsLayout;

    public CallActionBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped from the root. Slot 0 is the outer LinearLayout, slot 3 becomes
        // actionsLayout, and the others go to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    // the layout's views are mapped before the superclass receives them
    private CallActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, which gives liveStatus its slot 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the tags that mapBindings read to find each view.
        this.actionButton.setTag(null);
        this.icon.setTag(null);
        this.subtitleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.actionsLayout = (LinearLayout) bindings[3];
        this.actionsLayout.setTag(null);
        this.statusView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned, so the first pass, driven by bit 0x100, writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is part of every mask executeBindings tests, so
                // one pass refreshes all views and covers any bits set earlier.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the 0x100 from construction, means executeBindings has
            // work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes by variable id. An unknown id leaves all state alone and returns false. A value
        // of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (28 == variableId) {
            setTitle((String) variable);
        }
        else if (26 == variableId) {
            setSubtitle((String) variable);
        }
        else if (10 == variableId) {
            setName((String) variable);
        }
        else if (27 == variableId) {
            setStatusText((String) variable);
        }
        else if (2 == variableId) {
            setLabel((String) variable);
        }
        else if (14 == variableId) {
            setLiveStatus((MutableLiveData<Boolean>) variable);
        }
        else if (16 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (15 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            // Example: with only 0x2 set, executeBindings runs just the 0x102 branch and updates
            // the icon's content description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setName(String Name) {
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setStatusText(String StatusText) {
        this.statusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setLiveStatus(MutableLiveData<Boolean> LiveStatus) {
        // Registered before the field is stored, so slot 0 follows the new LiveData instead of the
        // old one; later emissions reach onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, LiveStatus);
        this.liveStatus = LiveStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveStatus((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveStatus(MutableLiveData<Boolean> LiveStatus, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; other ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        String name = this.name;
        String statusText = this.statusText;
        String label = this.label;
        LiveData<Boolean> liveStatus = this.liveStatus;
        Boolean selected = this.selected;
        View.OnClickListener clickListener = this.clickListener;
        // 0x101 means the live status changed or a full refresh is due.
        long liveStatusDirty = dirtyFlags & 0x101L;
        int statusVisibility;
        int subtitleVisibility;

        if (liveStatusDirty != 0L) {
            // safeUnbox turns a null LiveData or a null value into false, so a missing status
            // hides the status views and shows the subtitle.
            boolean liveStatusGetValue = ViewDataBinding.safeUnbox((liveStatus != null) ? liveStatus.getValue() : null);
            if (liveStatusDirty != 0L) {
                if(liveStatusGetValue) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // Example: true gives status VISIBLE and subtitle GONE, false gives the reverse, so
            // exactly one of the two shows.
            statusVisibility = ((liveStatusGetValue) ? (View.VISIBLE) : (View.GONE));
            subtitleVisibility = ((liveStatusGetValue) ? (View.GONE) : (View.VISIBLE));
        } else {
            // Placeholders only. The views that take these values are written under the same 0x101
            // mask, so the zeros are never applied.
            subtitleVisibility = 0;
            statusVisibility = 0;
        }
        long selectedDirty = dirtyFlags & 0x140L;
        Drawable background;
        if (selectedDirty != 0L) {
            // A null selected unboxes to false and so gets round_shape.
            boolean selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }

            Context context;
            int backgroundRes;
            if(selectedBoolean) {
                context = this.actionButton.getContext();
                backgroundRes = R.drawable.round_shape_outline_color_c;
            } else {
                context = this.actionButton.getContext();
                backgroundRes = R.drawable.round_shape;
            }
            background = DrawableResources.getDrawable(context, backgroundRes);
        } else {
            background = null;
        }
        long clickListenerDirty = dirtyFlags & 0x180L;

        if ((dirtyFlags & 0x140L) != 0) {
                this.actionButton.setBackground(background);
        }
        // Each branch mask pairs one value bit with 0x100. Example: setLabel sets 0x20, so 0x120
        // retints the icon from label while the title, name and text branches are skipped.
        if ((dirtyFlags & 0x120L) != 0) {
                BindingAdapters.setTint(this.icon, label);
        }
        if ((dirtyFlags & 0x102L) != 0) {
                BindingAdapters.setContentDescription(this.icon, title);
        }
        if (clickListenerDirty != 0) {
                this.icon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                BindingAdapters.setIcon(this.icon, name, null);
        }
        // These constant test tags and enabled states are reapplied only on a full refresh; no
        // setter reaches them.
        if ((dirtyFlags & 0x100L) != 0) {
                BindingAdapters.setTestTag(this.subtitleView, "call_action_button");
                BindingAdapters.setEnabled(this.subtitleView, true);
                BindingAdapters.setTestTag(this.statusView, "call_action_button");
                BindingAdapters.setEnabled(this.statusView, true);
        }
        if ((dirtyFlags & 0x101L) != 0) {
                this.subtitleView.setVisibility(subtitleVisibility);
                // actionsLayout uses statusVisibility, so it shows and hides together with the
                // status view.
                this.actionsLayout.setVisibility(statusVisibility);
                this.statusView.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
                BindingAdapters.setText(this.subtitleView, subtitle, null);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                BindingAdapters.setText(this.statusView, statusText, null);
        }
    }
}
