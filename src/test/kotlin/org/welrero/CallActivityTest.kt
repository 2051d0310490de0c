/*
 * Drives calls through the call screens from start to end. Each test makes the core receive or
 * place a call and takes the intent the app started. It builds that activity from the intent as
 * Android would, then clicks buttons in its bound layout. It checks the call's state in the core
 * and that the screen finishes. Clicks idle the main looper so the core's callbacks and the
 * screen's rebinding land before the asserts. The last test leaves a call, drags the floating view
 * that appears, then taps it to reopen the call.
 */
package org.welrero

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding.ActivityCallOutgoingBinding
import app.ui.binding.CallActionBinding
import app.ui.binding.CallActivityBinding
import app.ui.binding.CallInProgressBinding
import app.ui.binding.ChunkCallIncomingButtonsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.AudioDevice
import org.linphone.core.Call
import org.linphone.core.CallLog
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings
import org.welrero.entities.Device
import org.welrero.store.DeviceStore

@RunWith(RobolectricTestRunner::class)
class CallActivityTest {
    /**
     * As a getter, it reads the core that the context holds at each use instead of capturing one
     * at construction.
     */
    private val core get() = LinhomeApplication.coreContext.core
    private val gate = Device("door_station", "Back gate", "sip:gate@example.org")

    /** Builds the screen the app asked Android to open, as Android would. */
    private fun openedScreen(call: Call): ActivityController<CallActivity> {
        // Reads the next activity the app itself started, then checks that it targets CallActivity
        // and carries this call's id.
        val intent = shadowOf(LinhomeApplication.instance).nextStartedActivity
        assertEquals(CallActivity::class.java.name, intent.component!!.className)
        assertEquals(call.callLog.callId, intent.getStringExtra(CallActivity.CALL_ID))
        // Idling after setup lets work the screen posts while starting run before the test reads
        // its views.
        return Robolectric.buildActivity(CallActivity::class.java, intent).setup().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The layout's binding hangs off the first child of android.R.id.content. The !! fails the
     * test when that view has no binding.
     */
    private fun <T : ViewDataBinding> content(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Takes Any so binding fields of any declared type can be passed. It assumes a
     * CallActionBinding, clicks its icon, then idles so the click's effects land.
     */
    private fun click(button: Any) {
        (button as CallActionBinding).icon.performClick()
        idle()
    }

    @Test
    fun incomingCallIsAnsweredRoutedToTheSpeakerAndHungUp() {
        DeviceStore.devices.value = arrayListOf(gate)
        val speaker = AudioDevice("speaker", AudioDevice.Type.Speaker)
        val earpiece = AudioDevice("earpiece", AudioDevice.Type.Earpiece)
        // Both devices exist, so the speaker button has somewhere to switch to and somewhere to
        // come back to.
        core.addAudioDevice(earpiece)
        core.addAudioDevice(speaker)
        val call = core.receiveCall("sip:gate@example.org")
        val screen = openedScreen(call)
        val incoming = content<CallActivityBinding>(screen.get())
        assertEquals("Back gate", incoming.mboundView5.addressView.text.toString())

        click((incoming.mboundView8 as ChunkCallIncomingButtonsBinding).acceptButton)
        assertEquals(Call.State.StreamsRunning, call.state)
        // Accepting replaces the content with the in-progress layout, so its binding is fetched
        // again from the same activity.
        val controls = content<CallInProgressBinding>(screen.get()).chunkControls
        click(controls.speakerButton)
        assertEquals(speaker, core.outputAudioDevice)
        // selected follows the output device: it is on after switching to the speaker and off
        // after switching back to the earpiece.
        assertEquals(true, controls.speakerButton.selected)
        click(controls.speakerButton)
        assertEquals(earpiece, core.outputAudioDevice)
        assertEquals(false, controls.speakerButton.selected)

        click(controls.hangUpButton)
        assertEquals(Call.State.End, call.state)
        // The test plays Android's part, so after the screen finishes it destroys the controller
        // by hand.
        assertTrue(screen.get().isFinishing)
        screen.pause().stop().destroy()
    }

    @Test
    fun incomingCallDeclinedEndsUnanswered() {
        val call = core.receiveCall("sip:stranger@example.org")
        val screen = openedScreen(call)
        click(content<CallActivityBinding>(screen.get()).let { it.mboundView8 as ChunkCallIncomingButtonsBinding }.declineButton)
        assertEquals(Call.State.End, call.state)
        // A declined call is logged as Declined, and the ended call has no params left.
        assertEquals(CallLog.Status.Declined, call.callLog.status)
        assertNull(call.params)
        assertTrue(screen.get().isFinishing)
        screen.pause().stop().destroy()
    }

    @Test
    fun callPlacedToADeviceShowsItAndCanBeCancelled() {
        DeviceStore.devices.value = arrayListOf(gate)
        gate.startMainAction()
        // The device's main action places the call, leaving it as the core's current call; !!
        // fails the test if none was placed.
        val call = core.currentCall!!
        val screen = openedScreen(call)
        val outgoing = content<ActivityCallOutgoingBinding>(screen.get())
        assertEquals("Back gate", outgoing.nameAddress.addressView.text.toString())
        click(outgoing.cancelButton.callButtonBinding)
        assertEquals(Call.State.End, call.state)
        assertTrue(screen.get().isFinishing)
        screen.pause().stop().destroy()
    }

    @Test
    fun leavingACallShowsTheFloatingViewWhichMovesAndReopensTheCall() {
        // Granting overlay permission lets the floating view be added to the window when the call
        // screen leaves.
        ShadowSettings.setCanDrawOverlays(true)
        val coreContext = LinhomeApplication.coreContext
        val call = core.receiveCall("sip:gate@example.org")
        val screen = openedScreen(call)
        click(content<CallActivityBinding>(screen.get()).let { it.mboundView8 as ChunkCallIncomingButtonsBinding }.acceptButton)
        // Stopping the screen without destroying it, while the call is still up, is what brings up
        // the floating view.
        screen.pause().stop()
        idle()
        val view = coreContext.floatingView!!
        assertTrue(view.isAttachedToWindow)
        fun touch(action: Int, x: Float, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

        touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(MotionEvent.ACTION_MOVE, 150f, 130f)
        touch(MotionEvent.ACTION_UP, 150f, 130f)
        val params = view.layoutParams as WindowManager.LayoutParams
        // The view moves by the finger's travel: x is 150 − 100 = 50 and y is 130 − 100 = 30, and
        // a drag opens nothing.
        assertEquals(50, params.x)
        assertEquals(30, params.y)
        assertNull(shadowOf(LinhomeApplication.instance).nextStartedActivity)

        touch(MotionEvent.ACTION_DOWN, 150f, 130f)
        // A release 1 px from the press counts as a tap, not a drag. The tap reopens the call
        // screen and removes the floating view.
        touch(MotionEvent.ACTION_UP, 151f, 131f)
        val again = openedScreen(call)
        assertNull(coreContext.floatingView)
        assertFalse(view.isAttachedToWindow)
        click(content<CallInProgressBinding>(again.get()).chunkControls.hangUpButton)
        assertTrue(again.get().isFinishing)
        again.pause().stop().destroy()
        // The first screen was only stopped, so it still needs destroying.
        screen.destroy()
    }
}
