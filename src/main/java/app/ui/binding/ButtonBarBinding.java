/*
 * Abstract base for a button bar binding. It holds final references to a title text, a message
 * text and four rounded buttons, plus a presenter field that subclasses fill through setPresenter;
 * NONE is the constant 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.welrero.ui.widgets.LRoundRectButton;

import account.AccountViewModel;

abstract public class ButtonBarBinding extends ViewDataBinding {
    public static final int NONE;
    public AccountViewModel presenter;
    public final LRoundRectButton primaryButton;
    public final LRoundRectButton closeButton;
    public final LRoundRectButton secondaryButton;
    public final LRoundRectButton tertiaryButton;
    public final TextView titleText;
    public final TextView messageText;

    static {
        NONE = 0;
    }

    /**
     * Fields are assigned by name, so subclass constructors must follow this argument order
     * (title, primary, secondary, tertiary, message, close), not the order of the field
     * declarations.
     */
    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , LRoundRectButton primaryButton
        , LRoundRectButton secondaryButton
        , LRoundRectButton tertiaryButton
        , TextView messageText
        , LRoundRectButton closeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.messageText = messageText;
        this.closeButton = closeButton;
    }

    /**
     * Implementations store the presenter in presenter and request a rebind.
     */
    public abstract void setPresenter(AccountViewModel presenter);

}
