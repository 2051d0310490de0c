package config

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import org.welrero.ui.widgets.LEditText
import util.DimenUtil
import java.io.File

/**
 * The theme (res/raw/theme.ini): colours by key ([colors]), text styles ([text-style.KEY]: color,
 * size in sp, bold), edit styles ([textedit-style.KEY]: the same plus background-color), gradients
 * ([gradient.KEY]: from, to, orientation) and arbitrary values ([arbitrary-values]). Images are the
 * SVG files under assets/images. A missing colour is grey, so whatever uses it stays visible.
 */
object Theme {
    const val DEFAULT_COLOR = Color.GRAY
    private val config = AppPreferences.themeConfig

    fun getArbitraryValue(key: String, defaultValue: String): String =
        config.getString("arbitrary-values", key, defaultValue)!!

    fun getColor(key: String?): Int {
        // A null key and an unknown key both give DEFAULT_COLOR; a malformed value makes
        // Color.parseColor throw.
        val value = key?.let { config.getString("colors", it, null) } ?: return DEFAULT_COLOR
        return Color.parseColor(value)
    }

    /** A rectangle of [color] with corners of [radius] dp. */
    fun roundedBackground(color: Int, radius: Float): Drawable = GradientDrawable().apply {
        setColor(color)
        // Converts dp to px through the size of one dp: radius 8 at 2 px per dp gives 16 px.
        cornerRadius = radius * DimenUtil.dpToPx(1)
    }

    fun gradient(key: String): Drawable {
        val section = "gradient.$key"
        // Any orientation other than "vertical" runs left to right, and a missing one counts as
        // vertical.
        val vertical = config.getString(section, "orientation", "vertical") == "vertical"
        // A missing from or to colour comes out grey.
        return GradientDrawable(
            if (vertical) GradientDrawable.Orientation.TOP_BOTTOM else GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(getColor(config.getString(section, "from", null)), getColor(config.getString(section, "to", null))))
    }

    fun applyTextStyle(key: String, view: TextView) = applyStyle("text-style.$key", view)

    /** The edit style [key]; with [background] its background-color also fills a rounded field. */
    fun applyEditStyle(key: String, view: LEditText, background: Boolean) {
        applyStyle("textedit-style.$key", view)
        if (background) {
            // The corner radius, in dp, comes from arbitrary-values, and is 0 (square corners)
            // when unset.
            view.background = roundedBackground(getColor(config.getString("textedit-style.$key", "background-color", null)),
                config.getFloat("arbitrary-values", "user_input_corner_radius", 0f))
        }
    }

    private fun applyStyle(section: String, view: TextView) {
        view.setTextColor(getColor(config.getString(section, "color", null)))
        // Size is in sp, 14 when missing.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getFloat(section, "size", 14f))
        // Keeps the view's typeface family and sets only its weight; bold is on only for exactly
        // "1".
        view.setTypeface(view.typeface, if (config.getString(section, "bold", "0") == "1") Typeface.BOLD else Typeface.NORMAL)
    }

    /** Shows the image [path]: a file of its own when [isFile], else one of the app's SVG images. */
    fun loadImage(path: String?, imageView: ImageView, isFile: Boolean) {
        // A null path leaves the view as it is.
        if (path == null) return
        // Asset images are named without their extension: "door" loads assets/images/door.svg.
        val source = if (isFile) File(path) else "file:///android_asset/images/$path.svg"
        Glide.with(imageView).load(source).into(imageView)
    }
}
