/*
 * Holds a device list panel's RecyclerView, add button and empty-state TextView together with a
 * DeviceViewModel variable. The constructor only stores the views, and subclasses implement
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welrero.ui.widgets.LRoundRectButton;

import device.DeviceViewModel;

public abstract class DeviceListPanelBinding extends ViewDataBinding {
  public static final int NONE;
  public DeviceViewModel viewModel;
  public final RecyclerView deviceList;
  public final LRoundRectButton addButton;
  public final TextView emptyText;

  static {
    NONE = 0;
  }

  /**
   * localFieldCount goes to ViewDataBinding as the number of observer ids the subclass may
   * register.
   */
  public DeviceListPanelBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView deviceList, LRoundRectButton addButton, TextView emptyText) {
    super(bindingComponent, view, localFieldCount);
    this.deviceList = deviceList;
    this.addButton = addButton;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(DeviceViewModel viewModel);
}
