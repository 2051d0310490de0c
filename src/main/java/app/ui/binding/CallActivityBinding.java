/*
 * Binds the call screen, which owns four included child bindings (top bar, device info, video
 * preview and incoming buttons) plus its own layouts, a video TextureView and a floating action
 * button. The CallViewModel arrives through setVariable or setViewModel, and its stateData
 * LiveData is observed in slot 0 so that value changes come back through onFieldChange.
 * executeBindings turns the Boolean state into visibilities, pushes the view model into three
 * children and then runs every child's bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each fan out to the same four children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.welrero.R;

import adapters.BindingAdapters;
import viewmodel.CallViewModel;

public class CallActivityBinding extends CallActivityBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 means stateData changed, 0x2 means the view model was replaced and 0x4 means a
     * full invalidation. Bits 0x8 to 0x40 are only set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;
    public final CallTopBinding mboundView3;
    public final CallDeviceInfoBinding mboundView5;
    public final VideoPreviewBinding mboundView6;
    public final TextView mboundView7;
    public final IncomingButtonsBinding mboundView8;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 3 includes chunk_call_top bound at slot 9, slot 5 the name and address chunk at 10,
        // slot 6 the device icon or video chunk at 11, and slot 8 the incoming buttons at 12, out
        // of fourteen slots in all.
        sIncludes.setIncludes(3, new String[] {"chunk_call_top"}, new int[] {9}, new int[] {R.layout.chunk_call_top});
        sIncludes.setIncludes(5, new String[] {"chunk_call_name_address"}, new int[] {10}, new int[] {R.layout.chunk_call_name_address});
        sIncludes.setIncludes(6, new String[] {"chunk_call_device_icon_or_video"}, new int[] {11}, new int[] {R.layout.chunk_call_device_icon_or_video});
        sIncludes.setIncludes(8, new String[] {"chunk_call_incoming_buttons"}, new int[] {12}, new int[] {R.layout.chunk_call_incoming_buttons});
        sViewsWithIds = new SparseIntArray();
        // The view with id chunk_some_text is found by id rather than by binding tag and lands in
        // slot 13.
        sViewsWithIds.put(R.id.chunk_some_text, 13);
    }


    public CallActivityBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 14, sIncludes, sViewsWithIds));
    }

    private CallActivityBinding(DataBindingComponent bindings, View root, Object[] views) {
        // One observable slot is declared, used for stateData. Slot 13 is passed as rootLayout2
        // and slot 4 as rootLayout.
        super(bindings, root, 1
                , (LinearLayout) views[8]
                , (LinearLayout) views[5]
                , (LinearLayout) views[3]
                , (LinearLayout) views[6]
                , (LinearLayout) views[13]
                , (RelativeLayout) views[4]
                , (TextureView) views[1]
                , (FloatingActionButton) views[2]
        );
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.sideLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) views[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (CallTopBinding) views[9];
        // Registers the include as a child of this binding, so its rebinds are driven from here.
        setContainedBinding(this.mboundView3);
        this.mboundView5 = (CallDeviceInfoBinding) views[10];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (VideoPreviewBinding) views[11];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (TextView) views[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (IncomingButtonsBinding) views[12];
        setContainedBinding(this.mboundView8);
        this.rootLayout.setTag(null);
        this.videoView.setTag(null);
        this.fab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, and every mask in executeBindings includes it, so the next pass
                // applies styles, visibilities and child view models.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child in turn; any pending child makes the whole
        // tree pending.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the view model; any other id returns false so the caller knows it was
        // not accepted.
        if (3 == variableId) {
            setViewModel((CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CallViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 triggers the state, visibility and child-model blocks. The new stateData is
            // registered on the next pass, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so their LiveData observers start and stop with this screen.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered only with the view model's stateData in executeBindings, so
                // the object here is that LiveData.
                return onChangeViewModelStateData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateData(androidx.lifecycle.MutableLiveData viewModelStateData, int fieldId) {
        // field id 0 stands for any change of the observed data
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallViewModel viewModel = mViewModel;
        long stateFlags = dirtyFlags & 0x7L;
        int contentVisibility = 0;
        int videoVisibility;

        if (stateFlags != 0) {
                LiveData viewModelStateData = (viewModel != null) ? viewModel.stateData : null;
                // Registration is redone on every pass so a new view model's stateData replaces
                // the old observer; a null model unregisters slot 0.
                updateLiveDataRegistration(0, viewModelStateData);
                // safeUnbox maps a null model, null LiveData or null value to false.
                boolean state = ViewDataBinding.safeUnbox((viewModelStateData != null) ? (Boolean) viewModelStateData.getValue() : null);
            if (stateFlags != 0) {
                if (state) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // while the state is set, the video and its stop button take the place of the call content
            contentVisibility = state ? View.INVISIBLE : View.VISIBLE;
            // Example: state true makes the footer and root layout INVISIBLE and the video and fab
            // VISIBLE; false makes the content VISIBLE and the video and fab GONE.
            videoVisibility = state ? View.VISIBLE : View.GONE;
        } else {
            // Placeholder only: the visibility block below is guarded by the same 0x7 mask, so
            // this value is never applied.
            videoVisibility = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                this.footerLayout.setVisibility(contentVisibility);
                this.rootLayout.setVisibility(contentVisibility);
                this.videoView.setVisibility(videoVisibility);
                this.fab.setVisibility(videoVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.applyBackgroundGradient(this.mboundView0, "dark_light_vertical_gradient");
            BindingAdapters.applyTextStyle(this.mboundView7, "view_call_device_address");
            BindingAdapters.applyText(this.mboundView7, "incoming_someone_at_your_door", null);
            BindingAdapters.applyBackgroundTint(this.fab, "primary_color");
            BindingAdapters.applyIconTint(this.fab, "color_c");
            BindingAdapters.applyIcon(this.fab, "icons/fullscreen_stop", null);
        }
        // The view model is pushed to the children on a new model or a full invalidation, not on a
        // stateData change alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView5.setCall(viewModel);
            this.mboundView6.setViewModel(viewModel);
            this.mboundView8.setViewModel(viewModel);
        }
        // Children run after their variables are set, so they bind the new model in this same
        // pass.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView8);
    }
}
