/*
 * Binds a two-pane device list layout to a DeviceListViewModel. The size of the devices LiveData
 * decides whether the footer and add button or the edit button and empty title are shown. The
 * selectedDevice LiveData is handed to an included device-info binding and hides the header when
 * nothing is selected. Setter and LiveData callbacks set bits in dirtyFlags and request a rebind,
 * which executeBindings consumes under the lock. invalidateAll, the lifecycle owner and
 * hasPendingBindings are forwarded to the included binding, and each pass ends by running that
 * binding's own pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.welrero.R;
import org.welrero.entities.Device;

import adapters.BindingAdapters;
import devices.DeviceListViewModel;

public class FragmentDevicesSw533dpBinding extends DeviceListBinding {
  /**
   * The 8 binding slots include one included layout: the container in slot 4 hosts
   * fragment_device_info, whose binding is placed in slot 6.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
  public static final SparseIntArray viewIds;

  static {
    // fragment_device_info is included into view 4 and bound as view 6
    includes.setIncludes(4, new String[]{"fragment_device_info"},
        new int[]{6},
        new int[]{R.layout.fragment_device_info});
    viewIds = new SparseIntArray();
    // device_list has no binding tag, so mapBindings finds it by id and puts it in slot 7.
    viewIds.put(R.id.device_list, 7);
  }
  // bits 0-1: observed LiveData fields, bit 2: viewModel, bit 3: initial bind, higher bits: evaluated branches
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  public final BaseDeviceInfoBinding deviceInfoBinding;

  public FragmentDevicesSw533dpBinding(DataBindingComponent bindingComponent, View view) {
    // The instance's dirtyFlags starts at -1 and is reset to 0x8 by invalidateAll in the private
    // constructor, so the first pass runs every branch.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewIds));
  }

  private FragmentDevicesSw533dpBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The two observer ids reserved here are 0 for devices and 1 for selectedDevice.
    super(bindingComponent, view, 2, (RecyclerView) bindings[7], (LinearLayout) bindings[4], (LinearLayout) bindings[2],
        (FloatingActionButton) bindings[3], (FloatingActionButton) bindings[5], (TextView) bindings[1], null);

    headerLayout.setTag(null);
    footerLayout.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    deviceInfoBinding = (BaseDeviceInfoBinding) bindings[6];
    // Registers deviceInfoBinding as a child of this binding, so its rebind requests are routed
    // through this one.
    setContainedBinding(this.deviceInfoBinding);
    addButton.setTag(null);
    editButton.setTag(null);
    emptyTitle.setTag(null);
    view.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelDevices((MutableLiveData) object, fieldId);
      case 1:
        return onChangeViewModelSelectedDevice((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelDevices(MutableLiveData object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelSelectedDevice(MutableLiveData object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DeviceListViewModel viewModel = this.mViewmodel;
    // Zero is View.VISIBLE, so the header is shown unless the selected device turns out to be
    // null.
    int headerVisibility = 0;
    int listVisible;
    int emptyListVisible;
    Device selectedDevice;

    if ((dirtyFlags & 0xfL) != 0L) {
      // 0xd is devices-changed, viewModel-replaced or initial bind.
      if ((dirtyFlags & 0xdL) != 0L) {
        LiveData<? extends ArrayList<?>> viewModelDevices = null;
        if (viewModel != null) {
          viewModelDevices = viewModel.devices;
        }
        updateLiveDataRegistration(0, viewModelDevices);
        ArrayList<?> viewModelDevicesValue = null;
        if (viewModelDevices != null) {
          viewModelDevicesValue = viewModelDevices.getValue();
        }
        // A null LiveData or a null list counts as size 0. For example, 3 devices show the footer
        // and add button and hide the edit button and empty title, while 0 devices do the reverse.
        int viewModelDevicesSize = 0;
        if (viewModelDevicesValue != null) {
          viewModelDevicesSize = viewModelDevicesValue.size();
        }
        boolean listNotEmpty = viewModelDevicesSize > 0;
        boolean listEmpty = viewModelDevicesSize == 0;
        if ((dirtyFlags & 0xdL) != 0) {
          dirtyFlags |= (listNotEmpty) ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0xdL) != 0) {
          dirtyFlags |= (listEmpty) ? 0x200L : 0x100L;
        }
        listVisible = (listNotEmpty) ? View.VISIBLE : View.GONE;
        emptyListVisible = (listEmpty) ? View.VISIBLE : View.GONE;
      } else {
        listVisible = 0;
        emptyListVisible = 0;
      }
      if ((dirtyFlags & 0xeL) != 0L) {
        LiveData<Device> viewModelSelectedDevice = null;
        if (viewModel != null) {
          viewModelSelectedDevice = viewModel.selectedDevice;
        }
        // Re-points observer 1 at the current view model's selectedDevice LiveData. A null view
        // model leaves it unobserved.
        updateLiveDataRegistration(1, viewModelSelectedDevice);
        if (viewModelSelectedDevice != null) {
          selectedDevice = viewModelSelectedDevice.getValue();
        } else {
          selectedDevice = null;
        }
        boolean selectedDeviceNotNull = selectedDevice != null;
        if ((dirtyFlags & 0xeL) != 0L) {
          dirtyFlags |= (selectedDeviceNotNull) ? 0x20L : 0x10L;
        }
        // A null selection hides the header. Any non-null device leaves it VISIBLE.
        if (!selectedDeviceNotNull) {
          headerVisibility = View.GONE;
        }
      } else {
        selectedDevice = null;
      }
    } else {
      selectedDevice = null;
      listVisible = 0;
      emptyListVisible = 0;
    }

    // The header and the included binding are updated on selection change, viewModel replacement
    // or initial bind. setDevice receives null when nothing is selected.
    if ((dirtyFlags & 0xeL) != 0) {
      this.headerLayout.setVisibility(headerVisibility);
      deviceInfoBinding.setDevice(selectedDevice);
    }
    // Colors, tints, icons, style and text keys are applied once, on the initial-bind bit.
    if ((dirtyFlags & 0x8L) != 0) {
      BindingAdapters.setBackgroundColor(this.footerLayout, "color_d");
      BindingAdapters.setBackgroundColor(this.rootLayout, "color_c");
      BindingAdapters.setTint(this.addButton, "primary_color");
      BindingAdapters.setIconTint(this.addButton, "color_c");
      BindingAdapters.setIcon(this.addButton, "icons/more", null);
      BindingAdapters.setTint(this.editButton, "primary_color");
      BindingAdapters.setIconTint(this.editButton, "color_c");
      BindingAdapters.setIcon(this.editButton, "icons/more", null);
      BindingAdapters.setStyle(this.emptyTitle, "view_sub_title");
      BindingAdapters.setTextWithArgs(this.emptyTitle, "devices_empty_list_title", null);
    }
    // The footer and add button share listVisible, and the edit button and empty title share
    // emptyListVisible, so exactly one pair is visible after a devices update.
    if ((dirtyFlags & 0xdL) != 0) {
      this.footerLayout.setVisibility(listVisible);
      this.addButton.setVisibility(listVisible);
      this.editButton.setVisibility(emptyListVisible);
      this.emptyTitle.setVisibility(emptyListVisible);
    }
    // Runs the included binding's pending work at the end of every pass, even one where this
    // binding had no bits of its own.
    executeBindingsOn(deviceInfoBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending if either this binding or the included device-info binding has dirty bits.
    if (deviceInfoBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    // Invalidating the included binding too ensures the next pass rebinds both layouts fully.
    deviceInfoBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 13 is the view model. Other ids return false as not handled.
    if (13 == variableId) {
      setViewModel((DeviceListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(DeviceListViewModel viewModel) {
    // The view model is stored in mViewmodel, the field executeBindings reads. Bit 2 then makes
    // every data branch re-run.
    this.mViewmodel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included binding's LiveData observers follow the same
    // lifecycle as this one.
    deviceInfoBinding.setLifecycleOwner(lifecycleOwner);
  }
}
