/*
 * Checks the device screens against DeviceStore and the device models. door has three actions and
 * camera has none. The phone list switches between its empty text and the list as the store
 * changes. The tablet list shows the first device with one labelled button per action, and the
 * test expects no overlapping views. The info screen lays out one row per action and says "No
 * actions" for a device without any. The editor fills its rows from the device, comes to rest with
 * a single type delivery, and passes edits back to the model. The last test shows that a row
 * selection needs both a count and an input.
 */
package app.ui.binding

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ActionInfoAdapter
import app.viewmodel.DeviceDetailViewModel
import app.viewmodel.SelectionViewModel
import androidx.lifecycle.MutableLiveData
import devices.DeviceListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.welrero.R
import org.welrero.entities.Action
import org.welrero.entities.Device
import org.welrero.store.DeviceStore
import support.SpinnerItem
import validation.ValidationRules
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeviceScreensTest {
    @get:Rule
    val hosts = ScreenHosts()

    private val door = Device("door_station", "Back gate", "sip:gate@example.org",
        arrayListOf(Action("open_gate", "7"), Action("light", "42"), Action("open_door", "9")))
    private val camera = Device("camera", "Garden cam", "sip:cam@example.org")

    @Test
    fun listShowsTheDevicesOrItsEmptyText() {
        // The store starts empty, so the list model sees no devices and the empty title must show.
        DeviceStore.devices.value = arrayListOf()
        val binding = show<DeviceListContentBinding>(screenHost(), R.layout.fragment_devices)
        binding.setViewModel(DeviceListViewModel())
        settle(binding)
        assertEquals(View.VISIBLE, binding.emptyTitle.visibility)
        DeviceStore.devices.value = arrayListOf(door, Device("camera", "Gate", "sip:gate@example.org"))
        // Replacing the store value is enough for the bound screen to switch from the empty title
        // to the list.
        settle(binding)
        assertEquals(View.VISIBLE, binding.recyclerView.visibility)
        assertEquals(View.GONE, binding.emptyTitle.visibility)
    }

    @Test
    @Config(qualifiers = "sw600dp-port")
    fun tabletListShowsTheSelectedDeviceAndItsActionButtons() {
        DeviceStore.devices.value = arrayListOf(door)
        val binding = show<FragmentDevicesSw533dpBinding>(screenHost(), R.layout.fragment_devices)
        binding.setViewModel(DeviceListViewModel())
        settle(binding)
        val info = binding.deviceInfoBinding as DeviceInfoActionsBinding
        // With a single device in the store, that device is the one shown.
        assertSame(door, info.currentDevice)
        assertEquals("Actions", info.titleView.text.toString())
        val buttons = info.chunkActions.root as ViewGroup
        // Labels are derived from the action types, so "open_gate" reads "Open the gate".
        assertEquals(listOf("Open the gate", "Light", "Open the door"),
            (0 until buttons.childCount).map { DataBindingUtil.getBinding<DeviceInfoBinding>(buttons.getChildAt(it))!!.titleView.text.toString() })
        with(info) {
            assertEquals(listOf<Pair<View, View>>(), overlaps(cardLayout, actionsView))
            // overlaps is expected to report no pair, for the card against the actions, and for
            // the header views and buttons among themselves.
            assertEquals(listOf<Pair<View, View>>(), overlaps(deviceImage, statusView, iconView, titleView, editButton, *(0 until buttons.childCount).map { buttons.getChildAt(it) }.toTypedArray()))
        }
        // isShown also checks the ancestors, so every label must be visible on screen and not just
        // flagged visible.
        assertTrue((0 until buttons.childCount).all { DataBindingUtil.getBinding<DeviceInfoBinding>(buttons.getChildAt(it))!!.titleView.isShown })
    }

    @Test
    fun infoLaysOutARowForEachActionOrSaysThereIsNone() {
        val host = screenHost()
        val binding = show<FragmentDeviceInfoBinding>(host, R.layout.fragment_device_info)
        binding.setDevice(door)
        settle(binding)
        assertEquals("Back gate", binding.nameText.text.toString())
        assertEquals("sip:gate@example.org", binding.addressText.text.toString())
        // The type "door_station" is shown as "Door station".
        assertEquals("Door station", binding.typeNameText.text.toString())
        val list = binding.actionsList as RecyclerView
        // Only rows the RecyclerView has laid out are children, so the three holders here prove
        // that all three rows were laid out.
        val rows = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as ActionInfoAdapter.ActionViewHolder }
        assertEquals(listOf("Open the gate", "Light", "Open the door"), rows.map { it.label.text.toString() })
        assertEquals(listOf("7", "42", "9"), rows.map { it.code.text.toString() })
        assertTrue(rows.all { it.code.left > it.label.right })
        // Only the first row shows its top separator.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.INVISIBLE), rows.map { it.topSeparator.visibility })
        // Every row has a height and ends inside the list, so none is cut off at the bottom.
        assertTrue(rows.all { it.itemView.height > 0 && it.itemView.bottom <= list.height })

        binding.setDevice(camera)
        settle(binding)
        assertEquals("No actions", binding.actionsTitle.text.toString())
    }

    @Test
    fun editorShowsTheActionsAsTheDeviceHoldsThemAndComesToRest() {
        val model = DeviceDetailViewModel(door)
        var typeChanges = 0
        // observeForever counts every delivery of the device type index, including the current
        // value when one is set.
        model.deviceTypeIndex.observeForever { typeChanges++ }
        val host = screenHost()
        val binding = DataBindingUtil.setContentView<DeviceDetailBinding>(host, R.layout.fragment_device_edit)
        // A lifecycle owner is set so that LiveData fields in the layout are observed.
        binding.lifecycleOwner = host
        binding.setViewModel(model)
        binding.setValidationState(ValidationRules.ValidationState())
        // Idling the main looper for a second runs the posted layout and spinner work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Exactly one delivery: binding the spinner must not set the type again once the screen is
        // at rest.
        assertEquals(1, typeChanges)
        assertFalse(binding.hasPendingBindings())
        assertEquals("Back gate", binding.titleText.text.toString())
        assertEquals("Back gate", binding.nameInput.binding.textEdit.text.toString())
        val rows = model.entries.value!!
        assertEquals(3, binding.entriesLayout.childCount)
        assertEquals(listOf("7", "42", "9"), rows.map { (it.binding as ItemActionEditBinding).codeInput.binding.textEdit.text.toString() })
        // Each row's text field and its model input agree on the codes.
        assertEquals(listOf("7", "42", "9"), rows.map { it.inputState.first.value })
        assertEquals(listOf("open_gate", "light", "open_door"),
            rows.map { ((it.binding as ItemActionEditBinding).typeSpinner.binding.spinner.selectedItem as SpinnerItem).id })
        // Each row has a type selected and a code, so each reports a selection.
        assertTrue(rows.all { it.hasSelection() })
        val typeRow = DataBindingUtil.getBinding<DeviceActionItemBinding>(binding.deviceTypeSpinner.binding.spinner.selectedView)!!
        // The title must overlap no icon, whether the icon is found by id or through the binding.
        assertEquals(listOf<Pair<View, View>>(), overlaps(typeRow.title, typeRow.root.findViewById(R.id.icon)) + overlaps(typeRow.title, typeRow.icon))

        // Typing goes to the model; choosing a type through the spinner changes the device type.
        binding.nameInput.binding.textEdit.setText("Front gate")
        assertEquals("Front gate", model.nameField.first.value)
        (rows[1].binding as ItemActionEditBinding).codeInput.binding.textEdit.setText("43")
        // Editing the second row's code reaches only that row's input state.
        assertEquals("43", rows[1].inputState.first.value)
        binding.addressInput.binding.textEdit.setText("not an address")
        // Text that is not an address makes the address field invalid.
        assertEquals(false, model.addressField.second.value)
        binding.deviceTypeSpinner.binding.spinner.setSelection(2)
        // The spinner reports its new selection through posted work, so the looper is idled before
        // the index is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(2, model.deviceTypeIndex.value)
    }

    @Test
    fun selectionNeedsACountAndAnInput() {
        val row = show<ItemActionEditBinding>(screenHost(), R.layout.item_action_edit)
        // The selection starts with a count of 0 and an empty input.
        val selection = SelectionViewModel(null, row, MutableLiveData(0))
        assertFalse(selection.hasSelection())
        selection.countListener.onValueChanged(2)
        // A count of 2 alone is not enough; the input must be set too.
        assertFalse(selection.hasSelection())
        selection.inputState.first.value = "12"
        // With both a count and the input "12", the row has a selection.
        assertTrue(selection.hasSelection())
    }
}
