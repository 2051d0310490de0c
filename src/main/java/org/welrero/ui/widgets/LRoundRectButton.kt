/*
 * A rounded text button takes its colours from the theme. styleButton, which the icon variant
 * shares, swaps the fill and text colours between primary and secondary, and setTextKey looks up
 * the label text by key.
 */
package org.welrero.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.WidgetRoundRectButtonBinding
import config.AppPreferences
import config.TextResources
import config.Theme
import org.welrero.R

/** A rounded button with a text: primary (filled with the primary colour) or secondary. */
class LRoundRectButton(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: WidgetRoundRectButtonBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_round_rect_button, this, true)

    init {
        // Every button starts primary until a binding calls setPrimary(false).
        setPrimary(true)
    }

    fun setTextKey(key: String?) {
        // A null key clears the label.
        binding.label.text = key?.let { TextResources.getText(it) }
    }

    fun setPrimary(primary: Boolean) = styleButton(this, binding.label, primary)

    companion object {
        fun styleButton(button: FrameLayout, label: android.widget.TextView, primary: Boolean) {
            // The corner radius comes from the theme config and is 0 when the value is absent,
            // which gives square corners.
            val radius = AppPreferences.themeConfig.getFloat("arbitrary-values", "button_corner_radius", 0f)
            button.background = Theme.roundedBackground(Theme.getColor(if (primary) "primary_color" else "color_c"), radius)
            label.setTextColor(Theme.getColor(if (primary) "color_c" else "primary_color"))
        }
    }
}
