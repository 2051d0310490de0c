/*
 * Data-binding adapters written as top-level functions. The file annotation gathers them into one
 * class, BindingAdapters, so the generated Java bindings can call them as static methods. Each
 * adapter resolves a key in one of these ways: text through TextResources, formatted with the
 * argument when one is given and null for a null key; colours and gradients through Theme; images
 * through Theme.loadImage; card radii from the theme config. Many names share one private helper,
 * so changing a helper changes every adapter that uses it. Nothing is kept between calls.
 */
@file:JvmName("BindingAdapters")

package adapters

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import app.viewmodel.SelectionViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import config.AppPreferences
import config.TextResources
import config.Theme
import org.welrero.ui.widgets.LRoundRectButton
import org.welrero.ui.widgets.LRoundRectButtonWithIcon
import org.welrero.ui.widgets.LTextInput

// The binding adapters of the app's layouts: each turns a theme or text key into what a view shows.
// Several names stand for one effect, as the layouts call them.

private fun text(key: String?, arg: String?) = key?.let { if (arg != null) TextResources.format(it, arg) else TextResources.getText(it) }

/**
 * A null key leaves the view's current text style unchanged.
 */
private fun style(view: TextView, key: String?) {
    key?.let { Theme.applyTextStyle(it, view) }
}

/**
 * Passes false as the third argument, where loadImage and setImageUrl below pass true for files.
 */
private fun icon(view: ImageView, path: String?) = Theme.loadImage(path, view, false)

/**
 * One colour for every view state, so pressed or disabled views keep the same tint.
 */
private fun tint(key: String?) = ColorStateList.valueOf(Theme.getColor(key))

/**
 * Sets a solid colour as the view's background.
 */
private fun background(view: View, key: String?) = view.setBackgroundColor(Theme.getColor(key))

// Text styles
fun setTextStyle(view: TextView, key: String?) = style(view, key)
fun setTextStyleKey(view: TextView, key: String?) = style(view, key)
fun setStyle(view: TextView, key: String?) = style(view, key)
fun applyTextStyle(view: TextView, key: String?) = style(view, key)
fun setTestTag(view: TextView, key: String?) = style(view, key)

// Texts by key, formatted with the argument when there is one
fun setLocalizedText(view: TextView, key: String?, arg: String?) = view.setText(text(key, arg))
/**
 * With a null key the text becomes null and the TextView shows nothing. For example, a key with
 * the argument "3" goes through TextResources.format(key, "3"), and a key with a null argument
 * goes through getText.
 */
fun setTextKey(view: TextView, key: String?, arg: String?) = view.setText(text(key, arg))
fun setTextWithArgs(view: TextView, key: String?, arg: String?) = view.setText(text(key, arg))
fun setTitleText(view: TextView, key: String?, arg: String?) = view.setText(text(key, arg))
fun applyText(view: TextView, key: String?, arg: String?) = view.setText(text(key, arg))
fun setText(view: TextView, key: String?, arg: String?) = view.setText(text(key, arg))

/**
 * A disabled view switches to its disabled-state colours and performs no clicks.
 */
fun setEnabled(view: TextView, enabled: Boolean) { view.isEnabled = enabled }
fun applyTextFlag(view: TextView, enabled: Boolean) { view.isEnabled = enabled }
fun setTextOption(view: TextView, enabled: Boolean) { view.isEnabled = enabled }
/**
 * Sets the selected state, which the view's state-list colours and drawables react to.
 */
fun setHighlighted(view: TextView, highlighted: Boolean) { view.isSelected = highlighted }
/**
 * Keeps the current typeface and changes only its style: true asks for BOLD, false for NORMAL.
 */
fun setBold(view: TextView, bold: Boolean) = view.setTypeface(view.typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
/**
 * Sets a direct colour int, so unlike tint() no ColorStateList is built.
 */
fun setTextColor(view: TextView, key: String?) = view.setTextColor(Theme.getColor(key))

// Images: the app's images by path, files for thumbnails
fun setImagePath(view: ImageView, path: String?) = icon(view, path)
fun setIcon(view: ImageView, path: String?) = icon(view, path)
fun setIcon(view: ImageView, path: String?, arg: Any?) = icon(view, path)
fun setText(view: ImageView, path: String?, arg: String?) = icon(view, path)
fun setImageIcon(view: ImageView, path: String?) = icon(view, path)
fun setImageTitle(view: ImageView, path: String?) = icon(view, path)
fun applyImageKey(view: ImageView, path: String?) = icon(view, path)
fun applyIcon(view: ImageView, path: String?, arg: Boolean?) = icon(view, path)
fun setImage(view: ImageView, path: String?) = icon(view, path)
/**
 * Uses the same loader as icon(), but with true as the third argument.
 */
fun loadImage(view: ImageView, file: String?) = Theme.loadImage(file, view, true)
fun setImageUrl(view: ImageView, file: String?) = Theme.loadImage(file, view, true)
/**
 * Sets the accessibility description from the key with no argument, so a null key clears it.
 */
fun setContentDescription(view: ImageView, key: String?) { view.contentDescription = text(key, null) }
fun setImageLabel(view: ImageView, key: String?, arg: String?) { view.contentDescription = text(key, arg) }

// Tints: an image's colour, a button's background colour
fun setTint(view: ImageView, key: String?) { view.imageTintList = tint(key) }
fun setImageTint(view: ImageView, key: String?) { view.imageTintList = tint(key) }
fun setImageHint(view: ImageView, key: String?) { view.imageTintList = tint(key) }
/**
 * On a floating action button the tint goes to its fill, not its icon.
 */
fun setTint(view: FloatingActionButton, key: String?) { view.backgroundTintList = tint(key) }
fun setTintColor(view: FloatingActionButton, key: String?) { view.backgroundTintList = tint(key) }
fun setBackgroundTint(view: FloatingActionButton, key: String?) { view.backgroundTintList = tint(key) }
fun applyBackgroundTint(view: FloatingActionButton, key: String?) { view.backgroundTintList = tint(key) }
/**
 * supportImageTintList tints the icon drawable instead of the fill.
 */
fun setIconTint(view: FloatingActionButton, key: String?) { view.supportImageTintList = tint(key) }
fun applyIconTint(view: FloatingActionButton, key: String?) { view.supportImageTintList = tint(key) }
fun setTextColor(view: FloatingActionButton, key: String?) { view.supportImageTintList = tint(key) }

// Backgrounds
fun setBackgroundColorKey(view: View, key: String?) = background(view, key)
fun setBackgroundColor(view: View, key: String?) = background(view, key)
fun applyBackgroundColor(view: View, key: String?) = background(view, key)
fun setSelectorBackground(view: View, key: String?) = background(view, key)
fun setImageTint(view: View, key: String?) = background(view, key)
fun setTextColor(view: View, key: String?) = background(view, key)
/**
 * The key is non-null here, and the gradient drawable replaces whatever background the view had.
 */
fun setGradientBackground(view: View, key: String) { view.background = Theme.gradient(key) }
fun applyBackgroundGradient(view: View, key: String) { view.background = Theme.gradient(key) }
fun setBackgroundGradient(view: View, key: String) { view.background = Theme.gradient(key) }

/** A card of the colour [colorKey] with the corner radius of the theme value [radiusKey]. */
fun setCardStyle(view: CardView, colorKey: String?, radiusKey: String) {
    view.setCardBackgroundColor(Theme.getColor(colorKey))
    // Reads a dp value from the arbitrary-values section, falling back to 0f for square corners,
    // and multiplies it by dpToPx(1). For example, 8 with dpToPx(1) = 3 gives a 24 px radius.
    view.radius = AppPreferences.themeConfig.getFloat("arbitrary-values", radiusKey, 0f) * util.DimenUtil.dpToPx(1)
}

// Buttons: primary (filled) or secondary style, text by key
fun setButtonStyleFlag(button: LRoundRectButton, primary: Boolean) = button.setPrimary(primary)
/**
 * Every name in this group calls setPrimary with the flag unchanged.
 */
fun setButtonMode(button: LRoundRectButton, primary: Boolean) = button.setPrimary(primary)
fun setClickable(button: LRoundRectButton, primary: Boolean) = button.setPrimary(primary)
fun applyButtonState(button: LRoundRectButton, primary: Boolean) = button.setPrimary(primary)
fun setActive(button: LRoundRectButton, primary: Boolean) = button.setPrimary(primary)
/**
 * The key goes to the button as it is, and no formatting argument is supported.
 */
fun setButtonTextKey(button: LRoundRectButton, key: String?) = button.setTextKey(key)
fun setLabel(button: LRoundRectButton, key: String?) = button.setTextKey(key)
fun applyButtonText(button: LRoundRectButton, key: String?) = button.setTextKey(key)
fun setButtonText(button: LRoundRectButton, key: String?) = button.setTextKey(key)
fun setIconButtonStyleFlag(button: LRoundRectButtonWithIcon, primary: Boolean) = button.setPrimary(primary)
fun setIconButtonMode(button: LRoundRectButtonWithIcon, primary: Boolean) = button.setPrimary(primary)
fun setIconButtonTextKey(button: LRoundRectButtonWithIcon, key: String?) = button.setTextKey(key)
fun setIconButtonIcon(button: LRoundRectButtonWithIcon, path: String?) = button.setIcon(path)
fun setIconButtonEnabled(button: LRoundRectButtonWithIcon, enabled: Boolean) { button.isEnabled = enabled }

// Text inputs
fun setInputTitleKey(input: LTextInput, key: String?) = input.setTitle(text(key, null))
/**
 * Title and hint are looked up without an argument, so keys that expect one are not formatted.
 */
fun setInputTitle(input: LTextInput, key: String?) = input.setTitle(text(key, null))
fun setInputHintKey(input: LTextInput, key: String?) = input.setHint(text(key, null))

/** Shows the rows of [entries] (each a row's view model) in [layout], enabled or not. */
fun setEntries(layout: LinearLayout, entries: ArrayList<*>?, enabled: Boolean) {
    // Clearing first keeps a rebind from adding rows twice, and a null list leaves the layout
    // empty.
    layout.removeAllViews()
    entries?.forEach {
        // Each entry must be a SelectionViewModel whose binding is a ViewDataBinding, or the cast
        // throws ClassCastException. A row still held by another LinearLayout is detached first,
        // because addView throws IllegalStateException for a view that already has a parent.
        val row = ((it as SelectionViewModel).binding as ViewDataBinding).root
        (row.parent as? LinearLayout)?.removeView(row)
        // Only the row's root is enabled or disabled, because View.setEnabled does not reach its
        // children.
        row.isEnabled = enabled
        // Rows are added in list order.
        layout.addView(row)
    }
}
