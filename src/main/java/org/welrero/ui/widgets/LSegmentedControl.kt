/*
 * A three-option selector: clicking an option calls select, which restyles all three through show
 * and writes the index into the bound live value. setDefaultSelected and setLiveIndex only
 * restyle, so they never write back. The selected option gets the primary fill and the others the
 * inverted colours.
 */
package org.welrero.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.ui.binding.WidgetSegmentedControlBinding
import config.TextResources
import config.Theme
import org.welrero.R

/** A title over three options, one of them selected; a click selects an option and writes its index. */
class LSegmentedControl(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val binding: WidgetSegmentedControlBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_segmented_control, this, true)
    private val options = listOf(binding.option1, binding.option2, binding.option3)
    /**
     * Null until bound, so clicks before then only change the look.
     */
    private var liveIndex: MutableLiveData<Int>? = null

    init {
        options.forEachIndexed { index, option -> option.setOnClickListener { select(index) } }
    }

    fun getTitleTextView(): TextView = binding.title

    fun setOption1TextKey(key: String) = options[0].setText(TextResources.getText(key))
    fun setOption2TextKey(key: String) = options[1].setText(TextResources.getText(key))
    fun setOption3TextKey(key: String) = options[2].setText(TextResources.getText(key))

    fun setDefaultSelected(index: Int) = show(index)

    fun setLiveIndex(index: MutableLiveData<Int>?) {
        liveIndex = index
        // An unset live value leaves the current look in place.
        index?.value?.let { show(it) }
    }

    private fun select(index: Int) {
        show(index)
        liveIndex?.value = index
    }

    /**
     * An index outside 0..2 leaves no option selected; for example, show(3) styles all three as
     * unselected.
     */
    private fun show(index: Int) = options.forEachIndexed { i, option ->
        option.isSelected = i == index
        option.setBackgroundColor(Theme.getColor(if (i == index) "primary_color" else "color_c"))
        option.setTextColor(Theme.getColor(if (i == index) "color_c" else "primary_color"))
    }
}
