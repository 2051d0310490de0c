/*
 * A titled drop-down whose rows come from a list of spinner items. setItems swaps the list and
 * drops the cached rows, the adapter builds each row from its item's text key and optional icon,
 * and a selection passes the position to the listener. Calling setInitialIndex before setItems
 * ignores the index, since it is checked against the current list.
 */
package org.welrero.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.listener.SpinnerListener
import app.ui.binding.DeviceActionItemBinding
import app.ui.binding.WidgetSpinnerBinding
import config.TextResources
import config.Theme
import org.welrero.R
import support.SpinnerItem

/** A titled drop-down list of items; choosing one tells the listener its index. */
class LSpinner(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val binding: WidgetSpinnerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_spinner, this, true)
    private var items: List<SpinnerItem> = emptyList()
    private var listener: SpinnerListener? = null
    /**
     * Rows of the closed spinner, cached by position; setItems clears them so that a new list
     * never shows old rows.
     */
    private val rows = HashMap<Int, View>()

    init {
        binding.spinner.adapter = object : BaseAdapter() {
            override fun getCount() = items.size
            override fun getItem(position: Int) = items[position]
            override fun getItemId(position: Int) = position.toLong()
            // The spinner shows the same row for a position on every measure, so the row's images
            // load once.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
                rows.getOrPut(position) { row(position, parent) }

            // Drop-down rows are built fresh on each call and not cached.
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) = row(position, parent)

            private fun row(position: Int, parent: ViewGroup): View {
                // Inflated without attaching, since the spinner adds the returned view itself.
                val row = DataBindingUtil.inflate<DeviceActionItemBinding>(LayoutInflater.from(context), R.layout.item_spinner, parent, false)
                row.executePendingBindings()
                row.title.text = TextResources.getText(items[position].textKey)
                val icon = row.root.findViewById<ImageView>(R.id.icon)
                // Items without an icon keep whatever the layout shows.
                items[position].iconFile?.let { Theme.loadImage(it, icon, false) }
                return row.root
            }
        }
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Also fires for selections made in code, not only by the user.
                listener?.onValueChanged(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun setTitlekey(key: String?) {
        binding.title.text = key?.let { TextResources.getText(it) }
    }

    fun setListener(listener: SpinnerListener?) {
        this.listener = listener
    }

    fun setItems(items: ArrayList<SpinnerItem>?) {
        // A null list empties the spinner.
        this.items = items ?: emptyList()
        rows.clear()
        (binding.spinner.adapter as BaseAdapter).notifyDataSetChanged()
    }

    fun setInitialIndex(index: Int?) {
        // Null or too-large indexes are ignored; for example, index 3 with three items does
        // nothing.
        if (index != null && index < items.size) binding.spinner.setSelection(index)
    }
}
