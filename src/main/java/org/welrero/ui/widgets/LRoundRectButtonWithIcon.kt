/*
 * Works like the text-only rounded button but adds an icon: it reuses LRoundRectButton.styleButton
 * for colours and the text lookup by key, and loads the icon from a theme path.
 */
package org.welrero.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.WidgetRoundRectButtonWithIconBinding
import config.TextResources
import config.Theme
import org.welrero.R

/** A rounded button with an icon and a text, primary or secondary as [LRoundRectButton]. */
class LRoundRectButtonWithIcon(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: WidgetRoundRectButtonWithIconBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_round_rect_button_with_icon, this, true)

    init {
        // The button starts primary; only the background and label change colour, and the icon
        // keeps its own.
        setPrimary(true)
    }

    fun setTextKey(key: String?) {
        binding.label.text = key?.let { TextResources.getText(it) }
    }

    fun setIcon(path: String?) = Theme.loadImage(path, binding.icon, false)

    fun setPrimary(primary: Boolean) = LRoundRectButton.styleButton(this, binding.label, primary)
}
