/*
 * Gives an edit field a normal look and an error look. The setters only store backgrounds and text
 * colours, and nothing changes on screen until inError is assigned, which then applies the
 * matching stored pair.
 */
package org.welrero.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An edit field that switches between its normal and its error look. */
class LEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    private var normalBackground: Drawable? = null
    private var normalTextColor = 0
    private var errorBackground: Drawable? = null
    /**
     * Nullable so that a missing error colour falls back to the normal one, while normalTextColor
     * starts at 0, a transparent colour int.
     */
    private var errorTextColor: Int? = null

    fun setNormalBackground(drawable: Drawable?) {
        normalBackground = drawable
    }

    fun setNormalTextColor(color: Int) {
        normalTextColor = color
    }

    fun setErrorBackground(drawable: Drawable?) {
        errorBackground = drawable
    }

    fun setErrorTextColor(color: Int) {
        errorTextColor = color
    }

    /** Shows the error look, or the normal one again. */
    var inError = false
        set(value) {
            field = value
            // With no error background the normal one stays; for example, inError = true with
            // errorBackground null shows normalBackground.
            background = if (value) errorBackground ?: normalBackground else normalBackground
            setTextColor(if (value) errorTextColor ?: normalTextColor else normalTextColor)
        }
}
