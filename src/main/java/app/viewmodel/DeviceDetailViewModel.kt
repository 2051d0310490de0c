/*
 * Builds the editor's state from a device. Each text field is a pair of its text and a flag that
 * is true from the start only when a device is given. Each spinner is an index into a list of
 * SpinnerItems, with a listener that writes back to that index. init inflates one item_action_edit
 * row per existing action and gives it a SelectionViewModel. That view model's type index comes
 * from actionTypes and its input starts at the action's code. Each row is then added to entries.
 */
package app.viewmodel

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.call.indexOfItemWithId
import app.listener.SpinnerListener
import app.ui.binding.ItemActionEditBinding
import config.AppPreferences
import config.DeviceTypes
import config.TextResources
import org.welrero.LinhomeApplication
import org.welrero.R
import org.welrero.entities.Device
import support.SpinnerItem

/**
 * The device editor: name, address, type, DTMF method and one row for each action of [device]
 * (null for a new device).
 */
class DeviceDetailViewModel(@JvmField val device: Device?) : ViewModel() {
    @JvmField
    val nameField = Pair(MutableLiveData(device?.name), MutableLiveData(device != null))

    @JvmField
    val addressField = Pair(MutableLiveData(device?.address), MutableLiveData(device != null))

    @JvmField
    val deviceTypes = ArrayList(DeviceTypes.types.map { SpinnerItem(it.textKey, DeviceTypes.iconPathFor(it.typeKey, false), it.typeKey) })

    @JvmField
    val deviceTypeIndex = MutableLiveData(indexOfItemWithId(device?.type, deviceTypes))

    @JvmField
    val deviceTypeListener = listener(deviceTypeIndex)

    @JvmField
    val methods = arrayListOf(SpinnerItem("method_dtmf_rfc_4733"), SpinnerItem("method_dtmf_sip_info"))

    @JvmField
    val methodIndex = MutableLiveData(indexOfItemWithId(device?.dtmfMethod, methods))

    @JvmField
    val methodListener = listener(methodIndex)

    /** The action types an action row offers; the first, with no type, is no choice yet. */
    @JvmField
    val actionTypes = ArrayList(listOf(SpinnerItem("action_type", null, null)) + AppPreferences.actionTypesConfig.sections().map {
        // A section without a textkey uses its own name as the key.
        SpinnerItem(AppPreferences.actionTypesConfig.getString(it, "textkey", it)!!, null, it)
    })

    @JvmField
    val entriesEnabled = MutableLiveData(true)

    @JvmField
    val entries = MutableLiveData(ArrayList<SelectionViewModel>())

    init {
        // Rows are built only for an existing device; a new device starts with an empty list.
        device?.actions?.forEach { action ->
            val row = DataBindingUtil.inflate<ItemActionEditBinding>(
                LayoutInflater.from(LinhomeApplication.instance), R.layout.item_action_edit, null, false)
            val entry = SelectionViewModel(this, row, MutableLiveData(indexOfItemWithId(action.type, actionTypes)))
            entry.inputState.first.value = action.code
            row.setViewModel(entry)
            // entries holds a list from construction, so the !! holds. Adding to that list does
            // not notify observers of entries.
            entries.value!!.add(entry)
        }
    }

    fun localize(key: String) = TextResources.getText(key)

    private fun listener(index: MutableLiveData<Int>) = object : SpinnerListener {
        override fun onValueChanged(value: Int) {
            // Skips writing an equal index, so a spinner reporting its current choice notifies no
            // observers.
            if (index.value != value) index.value = value
        }
    }
}
