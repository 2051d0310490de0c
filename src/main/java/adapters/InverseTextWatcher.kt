/*
 * A TextWatcher for two-way text binding. Each callback forwards to its optional listener and
 * skips a null one, and onTextChanged also notifies the InverseBindingListener so the bound
 * property is read back from the view.
 */
package adapters

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/** Passes each text change to the optional callbacks and to the two-way binding listener. */
class InverseTextWatcher(
    private val before: TextViewBindingAdapter.BeforeTextChanged?,
    private val on: TextViewBindingAdapter.OnTextChanged?,
    private val textAttrChanged: InverseBindingListener?,
    private val after: TextViewBindingAdapter.AfterTextChanged?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        before?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        on?.onTextChanged(s, start, before, count)
        // Runs on every text change, after the user callback, including changes the binding itself
        // makes.
        textAttrChanged?.onChange()
    }

    override fun afterTextChanged(s: Editable) {
        after?.afterTextChanged(s)
    }
}
