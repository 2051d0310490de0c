/*
 * Holds the five views of a two-button action layout as final fields: a floating action button, a
 * label, a message, and left and right rounded buttons. Concrete bindings fill these fields once
 * through the constructor, and this class observes nothing itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.welrero.ui.widgets.LRoundRectButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {

  /**
   * Set to 0 in the static block and never reassigned.
   */
  public static final int DEFAULT_VALUE;
  public final FloatingActionButton fab;
  public final TextView label;
  public final LRoundRectButton leftButton;

  public final TextView message;
  public final LRoundRectButton rightButton;

  static {
        DEFAULT_VALUE = 0;
  }

  public ActionButtonsBinding(Object bindingComponent, View root, int localFieldCount
, FloatingActionButton fab
        , TextView label
        , LRoundRectButton leftButton
        , TextView message
        , LRoundRectButton rightButton
) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;        this.label = label;        this.leftButton = leftButton;        this.message = message;        this.rightButton = rightButton;      }
  }
