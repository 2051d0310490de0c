/*
 * Shows a list of Action objects in a RecyclerView. Each row is inflated from item_action_info,
 * and its views are looked up once and kept in ActionViewHolder. onBindViewHolder then fills the
 * label, code, top separator and icon from the action at that position, reading the shared actions
 * list directly.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DeviceItemBinding as ItemActionInfoBinding
import config.AppPreferences
import config.Theme
import core.ActionTypes
import java.util.ArrayList
import org.welrero.R
import org.welrero.entities.Action

class ActionInfoAdapter(val actions: ArrayList<Action>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return this.actions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding is only used to reach the root view; the row's views are found by id in
        // ActionViewHolder rather than through binding fields.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_action_info, parent, false
        ) as ItemActionInfoBinding
        val view = binding.root
        return ActionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever returns ActionViewHolder.
        val actionHolder = holder as ActionViewHolder

        val action = actions[position]

        // 先頭のデータのみ上の区切り線を表示する
        val isFirstItem = position == 0
        // A null type leaves the label with null text instead of a type name.
        actionHolder.label.text = action.type?.let { ActionTypes.getActionTypeName(it) }
        actionHolder.code.text = action.code
        // Both branches must be set because holders are recycled: a holder first used at position
        // 0 and later reused at position 3 must hide the line again. INVISIBLE keeps the
        // separator's space, so every row keeps the same height.
        actionHolder.topSeparator.visibility = if (isFirstItem) View.VISIBLE else View.INVISIBLE

        //icon
        val type = action.type!!
        val path = util.resolveUrl(AppPreferences.getImageSourceUrl(), type, "icon", type)
        Theme.loadImage(path, actionHolder.icon, false)
    }

    /**
     * ActionViewHolder
     * 各Viewをviewholderについての変数として持つ
     */
    class ActionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up once per holder, not on every bind.
         */
        val label: TextView = itemView.findViewById(R.id.label)
        val code: TextView = itemView.findViewById(R.id.code)
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val topSeparator: RelativeLayout = itemView.findViewById(R.id.top_separator)
    }
}
