package app.ui.binding

import android.view.View
import android.widget.FrameLayout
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.welrero.R
import org.welrero.entities.Action
import org.welrero.entities.Device
import org.welrero.store.DeviceStore
import validation.ValidationRules

@RunWith(RobolectricTestRunner::class)
class DeviceScreensTest {
    private val door = Device("intercom", "Door", "sip:door@example.org", arrayListOf(Action("open_door", "1"), Action("light", "2")))

    @Test
    fun listShowsTheDevicesOrItsEmptyText() {
        DeviceStore.devices.value = arrayListOf()
        val binding = show<DeviceListContentBinding>(screenHost(), R.layout.fragment_devices)
        binding.setViewModel(DeviceListViewModel())
        settle(binding)
        assertEquals(View.VISIBLE, binding.emptyTitle.visibility)
        DeviceStore.devices.value = arrayListOf(door, Device("camera", "Gate", "sip:gate@example.org"))
        settle(binding)
        assertEquals(View.VISIBLE, binding.recyclerView.visibility)
        assertEquals(View.GONE, binding.emptyTitle.visibility)
    }

    @Test
    @Config(qualifiers = "sw600dp-port")
    fun tabletListShowsTheSelectedDevice() {
        DeviceStore.devices.value = arrayListOf(door)
        val binding = show<DeviceListBinding2>(screenHost(), R.layout.fragment_devices)
        binding.setViewModel(DeviceListViewModel())
        settle(binding)
        assertSame(door, (binding.deviceInfoBinding as DeviceInfoActionsBinding).currentDevice)
        assertEquals("Actions", binding.deviceInfoBinding.titleView.text.toString())
    }

    @Test
    fun infoShowsTheDeviceAndItsActions() {
        val binding = show<DeviceInfoBinding2>(screenHost(), R.layout.fragment_device_info)
        binding.setDevice(door)
        settle(binding)
        assertEquals("Door", binding.nameText.text.toString())
        assertEquals("sip:door@example.org", binding.addressText.text.toString())
        assertEquals("Intercom", binding.typeNameText.text.toString())
        val adapter = (binding.actionsList as RecyclerView).adapter as ActionInfoAdapter
        val parent = FrameLayout(binding.root.context)
        val rows = (0..1).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) } as ActionInfoAdapter.ActionViewHolder
        }
        assertEquals(listOf("Open the door", "Light"), rows.map { it.label.text.toString() })
        assertEquals(listOf("1", "2"), rows.map { it.code.text.toString() })
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), rows.map { it.topSeparator.visibility })
    }

    @Test
    fun editorBindsItsInputsAndLists() {
        val host = screenHost()
        val binding = DataBindingUtil.setContentView<DeviceDetailBinding>(host, R.layout.fragment_device_edit)
        binding.lifecycleOwner = host
        val model = DeviceDetailViewModel(door)
        binding.setViewModel(model)
        binding.setValidationState(ValidationRules.ValidationState())
        binding.executePendingBindings()
        binding.nameInput.binding.executePendingBindings()
        binding.addressInput.binding.executePendingBindings()
        assertEquals("Door", binding.titleText.text.toString())
        assertEquals(2, binding.entriesLayout.childCount)
        assertEquals("Door", binding.nameInput.binding.textEdit.text.toString())

        binding.nameInput.binding.textEdit.setText("Front door")
        assertEquals("Front door", model.nameField.first.value)
        binding.addressInput.binding.textEdit.setText("not an address")
        assertEquals(false, model.addressField.second.value)

        val spinner = binding.deviceTypeSpinner.binding.spinner
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 2, 2)
        assertEquals(2, model.deviceTypeIndex.value)
    }

    @Test
    fun selectionNeedsACountAndAnInput() {
        val row = show<ItemActionEditBinding>(screenHost(), R.layout.item_action_edit)
        val selection = SelectionViewModel(null, row, MutableLiveData(0))
        assertFalse(selection.hasSelection())
        selection.countListener.onValueChanged(2)
        assertFalse(selection.hasSelection())
        selection.inputState.first.value = "12"
        assertTrue(selection.hasSelection())
    }
}
