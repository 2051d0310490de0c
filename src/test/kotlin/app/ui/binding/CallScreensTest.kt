/*
 * Checks call screens bound to a CallViewModel for an incoming call from the door address.
 * callFrom first puts a single device with one open_door action per given code into DeviceStore,
 * so screens find that device by the caller's address. The incoming screen shows the address and
 * device name, and its video follows stateData. The in-progress screen's action buttons send their
 * codes as DTMF. The video chunk hides its thumbnail once video is allowed.
 */
package app.ui.binding

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.welrero.LinhomeApplication
import org.welrero.R
import org.welrero.entities.Action
import org.welrero.entities.Device
import org.welrero.store.DeviceStore
import viewmodel.CallViewModel

@RunWith(RobolectricTestRunner::class)
class CallScreensTest {
    @get:Rule
    val hosts = ScreenHosts()

    private fun callFrom(vararg codes: String): CallViewModel {
        val actions = ArrayList(codes.map { Action("open_door", it) })
        DeviceStore.devices.value = arrayListOf(Device("intercom", "Door", "sip:door@example.org", actions))
        // The call is received after DeviceStore is set, so the model can find the device for this
        // address.
        return CallViewModel(LinhomeApplication.coreContext.core.receiveCall("sip:door@example.org"))
    }

    @Test
    fun incomingCallShowsTheDeviceAndFollowsTheVideoState() {
        val model = callFrom("1", "2")
        val binding = show<CallActivityBinding>(screenHost(), R.layout.activity_call_incoming)
        binding.setViewModel(model)
        settle(binding)
        val names = binding.mboundView5 as CallNameAddressBinding
        assertEquals("sip:door@example.org", names.nameView.text.toString())
        // The name view is expected to hold the SIP address and the address view the device name.
        assertEquals("Door", names.addressView.text.toString())
        assertEquals("Someone is at your door", binding.mboundView7.text.toString())
        assertEquals(View.GONE, binding.videoView.visibility)

        model.stateData.value = true
        settle(binding)
        assertEquals(View.VISIBLE, binding.videoView.visibility)
        // Once stateData is true, the video view shows and the root layout becomes invisible.
        assertEquals(View.INVISIBLE, binding.rootLayout.visibility)
    }

    @Test
    fun actionButtonsPerformTheirAction() {
        val model = callFrom("1", "2", "3", "4")
        val binding = show<CallInProgressBinding>(screenHost(), R.layout.activity_call_in_progress)
        binding.setCall(model)
        settle(binding)
        val buttons = binding.chunkActions1 as CallButtonsBinding
        val fourth = buttons.includedBinding as ListItemBinding
        assertEquals(View.VISIBLE, fourth.root.visibility)
        // With four actions, the fourth action's button in the second chunk is visible while its
        // first button is hidden.
        assertEquals(View.INVISIBLE, buttons.firstCallButton.root.visibility)
        assertEquals("Open the door", fourth.iconView.contentDescription.toString())
        val second = binding.chunkActions.buttons[1] as ListItemBinding
        assertEquals(View.VISIBLE, second.root.visibility)
        second.iconView.performClick()
        fourth.iconView.performClick()
        // Clicking the buttons for codes 2 and then 4 sends "24", in click order.
        assertEquals("24", model.linphoneCall.sentDtmfs.toString())
    }

    @Test
    fun videoChunkShowsTheThumbnailUnlessVideoIsAllowed() {
        val model = callFrom()
        val binding = show<VideoBinding>(screenHost(), R.layout.chunk_call_device_icon_or_video)
        binding.setViewModel(model)
        settle(binding)
        assertEquals(View.VISIBLE, binding.thumbnail.visibility)
        model.isVideoCallAllowed.value = true
        settle(binding)
        // callFrom with no codes gives a device without actions; allowing video is enough to hide
        // the thumbnail.
        assertEquals(View.GONE, binding.thumbnail.visibility)
    }
}
