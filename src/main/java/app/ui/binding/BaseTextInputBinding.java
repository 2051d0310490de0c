/*
 * The base binding of the text input widget's layout. The constructor keeps the error text,
 * container, edit field and title in final fields, while the LTextInput whose values the layout
 * shows is given later through setTextInput.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.welrero.ui.widgets.LEditText;
import org.welrero.ui.widgets.LTextInput;

public abstract class BaseTextInputBinding extends ViewDataBinding {
    /**
     * Unlike the views, this is not final, and it stays null until it is assigned.
     */
    public LTextInput textInput;
    public final TextView errorText;
    public final LinearLayout container;
    public final LEditText textEdit;
    public final TextView titleText;

    public BaseTextInputBinding(Object bindingComponent, View root, int localFieldCount,
            TextView errorText,
            LinearLayout container,
            LEditText textEdit,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.errorText = errorText;
        this.container = container;
        this.textEdit = textEdit;
        this.titleText = titleText;
    }

    public abstract void setTextInput(LTextInput textInput);
}
