package org.welrero.ui.widgets

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.ui.binding.TextInputBinding
import config.TextResources
import org.welrero.R
import validation.FieldValidator

/**
 * A titled text field bound both ways to a live string. After each edit the validator checks the
 * text: the live validity gets the result, and an error shows its text under the field.
 */
class LTextInput(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val binding: TextInputBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_text_input, this, true)
    private var inputType = InputType.TYPE_CLASS_TEXT
    private var liveString: MutableLiveData<String>? = null
    private var liveValidity: MutableLiveData<Boolean>? = null
    private var validator: FieldValidator? = null

    init {
        // The layout reads getInputType and getLiveString from this widget. The setters below
        // rebind so that it picks them up.
        binding.setTextInput(this)
        // Error text stays hidden until a check fails.
        binding.errorText.visibility = View.GONE
        binding.textEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs on every change of the text, including text set through the binding, so
                // validity follows bound values too.
                validate()
            }
        })
    }

    fun getInputType() = inputType

    // The field rebinds only on a change: rebinding sets the field's input type again.
    fun setInputType(type: Int) {
        if (type == inputType) return
        inputType = type
        binding.setTextInput(this)
    }

    fun getLiveString() = liveString

    fun setLiveString(live: MutableLiveData<String>?) {
        liveString = live
        binding.setTextInput(this)
    }

    fun setLiveValidity(live: MutableLiveData<Boolean>?) {
        liveValidity = live
    }

    fun setValidator(validator: FieldValidator?) {
        this.validator = validator
    }

    fun setTitle(title: String?) {
        binding.titleText.text = title
    }

    fun setHint(hint: String?) {
        binding.textEdit.hint = hint
    }

    /** Checks the text; true when it is valid or there is no validator. */
    fun validate(): Boolean {
        // With no validator, error is null and the field counts as valid.
        val error = validator?.validate(binding.textEdit.text?.toString())
        liveValidity?.value = error == null
        binding.errorText.text = error?.let { TextResources.getText(it) }
        binding.errorText.visibility = if (error == null) View.GONE else View.VISIBLE
        // Switches the LEditText look, which must have its error drawable and colour set to
        // differ.
        binding.textEdit.inError = error != null
        return error == null
    }
}
