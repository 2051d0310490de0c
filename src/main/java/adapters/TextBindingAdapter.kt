package adapters

import android.widget.TextView

object TextBindingAdapter {
    /** Sets the text, leaving a field that already shows it untouched (its cursor stays). */
    @JvmStatic
    fun setText(view: TextView, text: String?) {
        // A null text compares as empty, so clearing an already empty field does nothing.
        if (view.text?.toString() != (text ?: "")) view.text = text
    }
}
