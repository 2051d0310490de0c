/*
 * Abstract data-binding base for a form row with an image, a spinner and two text views. The
 * constructor passes the root view to ViewDataBinding and keeps the four child views in final
 * fields. Subclasses must implement the setters for count, hint, state holder and suggestions.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import model.DeviceStateModel;

public abstract class BaseFormBinding extends ViewDataBinding {
    /**
     * Forwards the binding component, root and local field count unchanged to ViewDataBinding; the
     * subclass locates the four views and this constructor stores them as given.
     */
    public BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, Spinner spinner, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.spinner = spinner;
        this.textView = textView;
        this.textView2 = textView2;
    }
    public abstract void setCount(Integer value);
    public abstract void setHint(String value);
    public abstract void setStateHolder(DeviceStateModel value);
    public abstract void setSuggestions(ArrayList<String> value);
    public final ImageView imageView;
    public final Spinner spinner;
    public final TextView textView;
    public final TextView textView2;
    public Boolean enabled;
    public ArrayList<String> suggestions;
    public DeviceStateModel stateHolder;
    public String hint;
    public String title;
    public Integer count;
}
