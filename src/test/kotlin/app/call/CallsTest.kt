/*
 * Drives call helpers against the application's core under Robolectric. Accepting an incoming call
 * takes the DTMF method from the device in DeviceStore whose address matches the caller, or from
 * the preferences for an unknown caller. It also turns on audio, camera and recording to a file
 * named after the call id. Early media is expected only for a call that is still incoming. Speaker
 * and earpiece routing pick a device of that type, or leave output unset when none was added.
 * Call-log queries count the logs that have a call id and the missed calls.
 */
package app.call

import app.util.extendedAccept
import app.util.extendedAcceptEarlyMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.AudioDevice
import org.linphone.core.Call
import org.robolectric.RobolectricTestRunner
import org.welrero.LinhomeApplication
import org.welrero.entities.Device
import org.welrero.store.DeviceStore

@RunWith(RobolectricTestRunner::class)
class CallsTest {
    /**
     * The getter reads the core again on each access rather than holding one reference.
     */
    private val core get() = LinhomeApplication.coreContext.core

    @Test
    fun acceptUsesTheDeviceDtmfMethodElseThePreference() {
        // The device address equals the caller, so its SIP INFO method wins over the preference.
        DeviceStore.devices.value = arrayListOf(Device("intercom", "Door", "sip:door@example.org", dtmfMethod = "method_dtmf_sip_info"))
        val call = core.receiveCall("sip:door@example.org")
        call.extendedAccept()
        assertEquals(Call.State.StreamsRunning, call.state)
        assertTrue(core.useInfoForDtmf)
        assertFalse(core.useRfc2833ForDtmf)
        assertTrue(call.params!!.audioEnabled && call.cameraEnabled && call.isRecording)
        // The recording path is expected to end with the call id and the .mkv extension.
        assertTrue(call.params!!.recordFile!!.endsWith("${call.callLog.callId}.mkv"))

        // The second caller has no device entry, so the RFC 4733 preference decides and replaces
        // the earlier INFO setting.
        LinhomeApplication.corePreferences.dtmfMethod = "method_dtmf_rfc_4733"
        core.receiveCall("sip:stranger@example.org").extendedAccept()
        assertTrue(core.useRfc2833ForDtmf)
        assertFalse(core.useInfoForDtmf)
    }

    @Test
    fun earlyMediaOnlyForAnIncomingCall() {
        val call = core.receiveCall("sip:door@example.org")
        call.extendedAcceptEarlyMedia()
        assertEquals(Call.State.IncomingEarlyMedia, call.state)
        assertTrue(call.isRecording)
        val other = core.receiveCall("sip:gate@example.org")
        // Terminated before the call, so early media must not apply: the state stays End and there
        // are no params.
        other.terminate()
        other.extendedAcceptEarlyMedia()
        assertEquals(Call.State.End, other.state)
        assertNull(other.params)
    }

    @Test
    fun audioRouting() {
        val speaker = AudioDevice("speaker", AudioDevice.Type.Speaker)
        core.addAudioDevice(speaker)
        core.routeEarpieceAudio()
        // Only a speaker exists, so earpiece routing finds nothing and leaves the output device
        // null.
        assertNull(core.outputAudioDevice)
        core.routeSpeakerAudio()
        assertSame(speaker, core.outputAudioDevice)
        val earpiece = AudioDevice("earpiece", AudioDevice.Type.Earpiece)
        core.addAudioDevice(earpiece)
        core.routeEarpieceAudio()
        assertSame(earpiece, core.outputAudioDevice)
    }

    @Test
    fun missedCallsWithACallId() {
        core.receiveCall("sip:a@example.org")
        core.receiveCall("sip:b@example.org").callLog.callId = null
        core.receiveCall("sip:c@example.org").extendedAccept()
        core.invite("sip:d@example.org")
        // Four calls make four logs; the one whose call id was cleared is left out, giving 3, and
        // one missed call is expected.
        assertEquals(3, core.getCallLogsWithCallId().size)
        assertEquals(1, core.missedCount())
    }
}
