/*
 * Binds a collapsed video preview layout to a CallViewModel, observing four of its LiveData
 * fields: rootHidden, previewHidden, previewUrl and device. rootHidden makes the root INVISIBLE.
 * previewHidden switches between showing previewImage and showing collapsedContainer. The URL
 * given to previewImage is the device's name when both the device and its name are non-null;
 * otherwise it is the previewUrl value. setViewModel and the LiveData callbacks set dirty bits and
 * request a rebind, and executeBindings consumes them under the lock. Bit 5 marks the one-time
 * button styling.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.welrero.R;
import org.welrero.entities.Device;

import adapters.BindingAdapters;
import viewmodel.CallViewModel;

public class VideoCollapsedBinding extends VideoPreviewBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The TextureView has no binding tag, so it is located by id into slot 4.
    viewIds.put(R.id.videocollapsed, 4);
  }
  public final RelativeLayout collapsedContainer;
  public final ImageView previewImage;
  // bits 0-3: observed LiveData fields, bit 4: viewModel, bit 5: initial bind, higher bits: evaluated branches
  public long dirtyFlags = -1L;

  public VideoCollapsedBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
  }

  private VideoCollapsedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // A localFieldCount of 4 reserves observer ids 0 to 3. Slot 0 is the root layout, slot 4 the
    // TextureView and slot 3 the button.
    super(bindingComponent, view, 4, (ConstraintLayout) bindings[0], (TextureView) bindings[4], (FloatingActionButton) bindings[3]);
    rootLayout.setTag(null);
    previewImage = (ImageView) bindings[1];
    previewImage.setTag(null);
    collapsedContainer = (RelativeLayout) bindings[2];
    collapsedContainer.setTag(null);
    addButton.setTag(null);
    view.setTag(R.id.dataBinding, this);

    // The dirtyFlags field starts at -1 and is set to 0x20 here. Every data mask (0x31, 0x32,
    // 0x3c) includes bit 5, so the first pass reads all four LiveData fields.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is rootHidden, 1 previewHidden, 2 previewUrl and 3 device, matching the ids passed to
    // updateLiveDataRegistration.
    switch (localFieldId) {
      case 0:
        return onChangeRootHidden((MutableLiveData) object, fieldId);
      case 1:
        return onChangePreviewHidden((MutableLiveData) object, fieldId);
      case 2:
        return onChangePreviewUrl((MutableLiveData) object, fieldId);
      case 3:
        return onChangeDevice((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeRootHidden(MutableLiveData object, int fieldId) {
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

  private boolean onChangePreviewHidden(MutableLiveData object, int fieldId) {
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

  private boolean onChangePreviewUrl(MutableLiveData object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeDevice(MutableLiveData object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CallViewModel viewModel = this.viewModel;
    int rootLayoutVisibility;
    int previewImageVisibility;
    int collapsedContainerVisibility;
    Device device;
    boolean deviceNotNull;

    if ((dirtyFlags & 0x3fL) != 0L) {
      // 0x31 is rootHidden-changed, viewModel-replaced or initial bind.
      if ((dirtyFlags & 0x31L) != 0L) {
        LiveData<Boolean> viewModelRootHidden = null;
        if (viewModel != null) {
          viewModelRootHidden = viewModel.rootHidden;
        }
        updateLiveDataRegistration(0, viewModelRootHidden);
        // safeUnbox turns a null LiveData or a null value into false, so the root stays VISIBLE in
        // those cases.
        boolean rootHidden = ViewDataBinding.safeUnbox(viewModelRootHidden != null ? viewModelRootHidden.getValue() : null);
        if ((dirtyFlags & 0x31L) != 0L) {
          dirtyFlags |= rootHidden ? 0x200L : 0x100L;
        }
        // INVISIBLE rather than GONE keeps the root's layout space while it is hidden.
        rootLayoutVisibility = rootHidden ? View.INVISIBLE : View.VISIBLE;
      } else {
        rootLayoutVisibility = 0;
      }
      if ((dirtyFlags & 0x32L) != 0L) {
        LiveData<Boolean> viewModelPreviewHidden = null;
        if (viewModel != null) {
          viewModelPreviewHidden = viewModel.previewHidden;
        }
        updateLiveDataRegistration(1, viewModelPreviewHidden);
        boolean previewHidden = ViewDataBinding.safeUnbox(viewModelPreviewHidden != null ? viewModelPreviewHidden.getValue() : null);
        if ((dirtyFlags & 0x32L) != 0L) {
          dirtyFlags |= previewHidden ? 0x2000L : 0x1000L;
        }
        boolean previewShown = !previewHidden;
        // previewHidden true gives image GONE and container VISIBLE, while false gives the
        // reverse, so exactly one of the two is shown.
        previewImageVisibility = previewHidden ? View.GONE : View.VISIBLE;
        if ((dirtyFlags & 0x32L) != 0L) {
          dirtyFlags |= previewShown ? 0x8000L : 0x4000L;
        }
        collapsedContainerVisibility = previewShown ? View.GONE : View.VISIBLE;
      } else {
        previewImageVisibility = 0;
        collapsedContainerVisibility = 0;
      }
      // 0x3c covers previewUrl, device, viewModel and initial bind. The device is re-read when
      // previewUrl changes too, because both feed the same image URL.
      if ((dirtyFlags & 0x3cL) != 0L) {
        LiveData<Device> viewModelDevice = null;
        if (viewModel != null) {
          viewModelDevice = viewModel.device;
        }
        updateLiveDataRegistration(3, viewModelDevice);
        if (viewModelDevice != null) {
          device = viewModelDevice.getValue();
        } else {
          device = null;
        }
        deviceNotNull = device != null;
        if ((dirtyFlags & 0x3cL) != 0L) {
          // 0x800 (device present) is what allows the device name to be read below.
          dirtyFlags |= deviceNotNull ? 0x800L : 0x400L;
        }
      } else {
        device = null;
        deviceNotNull = false;
      }
    } else {
      rootLayoutVisibility = 0;
      previewImageVisibility = 0;
      collapsedContainerVisibility = 0;
      device = null;
      deviceNotNull = false;
    }

    String deviceName;
    boolean deviceNameNotNull;
    if ((dirtyFlags & 0x800L) != 0L) {
      deviceName = device != null ? device.name : null;
      deviceNameNotNull = deviceName != null;
    } else {
      deviceName = null;
      deviceNameNotNull = false;
    }

    // A null device forces the name test to false. 0x80 then marks that the name is used, and 0x40
    // that previewUrl is used instead.
    if ((dirtyFlags & 0x3cL) != 0L) {
      if (!deviceNotNull) {
        deviceNameNotNull = false;
      }
      if ((dirtyFlags & 0x3cL) != 0L) {
        dirtyFlags |= deviceNameNotNull ? 0x80L : 0x40L;
      }
    } else {
      deviceNameNotNull = false;
    }

    if ((dirtyFlags & 0x80L) != 0L && device != null) {
      deviceName = device.name;
    }

    // the preview url is only observed while the device has no name to show
    String collapsedImageUrl;
    // When the device name is used, this registration is skipped, so observer 2 keeps whatever it
    // was attached to in an earlier pass.
    if ((dirtyFlags & 0x40L) != 0L) {
      LiveData<String> viewModelPreviewUrl = null;
      if (viewModel != null) {
        viewModelPreviewUrl = viewModel.previewUrl;
      }
      updateLiveDataRegistration(2, viewModelPreviewUrl);
      if (viewModelPreviewUrl != null) {
        collapsedImageUrl = viewModelPreviewUrl.getValue();
      } else {
        collapsedImageUrl = null;
      }
    } else {
      collapsedImageUrl = null;
    }

    // For example, a device named "Cam" gives the URL "Cam". A null device, or a device with a
    // null name, gives the previewUrl value. Outside 0x3c the value is null but unused, since
    // setImageUrl is gated on the same mask.
    if ((dirtyFlags & 0x3cL) != 0L) {
      if (deviceNameNotNull) {
        collapsedImageUrl = deviceName;
      }
    } else {
      collapsedImageUrl = null;
    }

    if ((dirtyFlags & 0x31L) != 0) {
      this.rootLayout.setVisibility(rootLayoutVisibility);
    }
    if ((dirtyFlags & 0x3cL) != 0) {
      BindingAdapters.setImageUrl(this.previewImage, collapsedImageUrl);
    }
    // The image and container visibilities are written together, so they always change as a pair.
    if ((dirtyFlags & 0x32L) != 0) {
      this.previewImage.setVisibility(previewImageVisibility);
      this.collapsedContainer.setVisibility(collapsedContainerVisibility);
    }
    // Bit 5 is set only by invalidateAll, so the button tint and icon are applied once per full
    // invalidation.
    if ((dirtyFlags & 0x20L) != 0) {
      BindingAdapters.setTint(this.addButton, "primary_color");
      BindingAdapters.setIconTint(this.addButton, "color_c");
      BindingAdapters.setIcon(this.addButton, "icons/fullscreen_start", null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs. 0x20 alone selects every data branch, so no pending bit is
      // missed.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 3 is the view model. Other ids return false as not handled.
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
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 4 is part of the masks 0x31, 0x32 and 0x3c, so a new view model makes the next pass
      // re-register and re-read rootHidden, previewHidden and device. previewUrl is re-registered
      // only when the device has no name to use.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
}
