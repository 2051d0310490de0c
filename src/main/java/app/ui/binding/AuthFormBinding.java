/*
 * Holds the views of a form layout (a submit button, four LTextInput fields and an error TextView)
 * together with the state and viewModel variables that subclasses bind. The constructor only
 * stores the given views. Subclasses implement setViewModel and setState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.welrero.ui.widgets.LRoundRectButton;
import org.welrero.ui.widgets.LTextInput;

import form.FormState;
import validation.ValidationRules;

public abstract class AuthFormBinding extends ViewDataBinding {
  public static final int NONE;
  public ValidationRules.ValidationState state;
  public FormState viewModel;
  public final LRoundRectButton submitButton;
  public final LTextInput firstInput;
  public final LTextInput secondInput;
  public final LTextInput thirdInput;
  public final TextView errorText;
  public final LTextInput fourthInput;

  static {
    NONE = 0;
  }

  /**
   * localFieldCount is passed to ViewDataBinding as the number of observer ids the subclass may
   * register.
   */
  public AuthFormBinding(Object bindingComponent, View view, int localFieldCount, LRoundRectButton submitButton, LTextInput firstInput, LTextInput secondInput, LTextInput thirdInput, TextView errorText, LTextInput fourthInput) {
    super(bindingComponent, view, localFieldCount);
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.errorText = errorText;
    this.fourthInput = fourthInput;
  }

  public abstract void setViewModel(FormState viewModel);

  public abstract void setState(ValidationRules.ValidationState state);
}
