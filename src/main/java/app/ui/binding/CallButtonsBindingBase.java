/*
 * Base for a call-buttons binding. It keeps a CallViewModel variable and an included
 * CallButtonBinding handed in by the subclass, which implements setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import viewmodel.CallViewModel;

public abstract class CallButtonsBindingBase extends ChunkCallInProgressActions1Binding {
  public CallViewModel viewModel;
  public final CallButtonBinding includedBinding;

  public CallButtonsBindingBase(Object bindingComponent, View view, int localFieldCount, CallButtonBinding includedBinding) {
    super(bindingComponent, view, localFieldCount);
    this.includedBinding = includedBinding;
  }

  public abstract void setViewModel(CallViewModel viewModel);
}
