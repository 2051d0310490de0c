// Stand-in for the linphone SDK's org.linphone.core (the SIP core library, not served by any registry):
// the members this app calls, with calls, call logs, audio devices and registration held in memory.
// It makes no network traffic; the app's code and its tests drive every state change.
package org.linphone.core

import android.content.Context
import org.linphone.core.tools.service.CoreManager
import java.util.UUID

class Core(val context: Context) {
    val version: String = "5.0-standin"
    private val calls = ArrayList<Call>()
    private val logs = ArrayList<CallLog>()
    private val devices = ArrayList<AudioDevice>()

    val callLogs: Array<CallLog> get() = logs.toTypedArray()
    val audioDevices: Array<AudioDevice> get() = devices.toTypedArray()
    var outputAudioDevice: AudioDevice? = null
    var useRfc2833ForDtmf = false
    var useInfoForDtmf = false
    var registrationState = RegistrationState.None
        private set
    val currentCall: Call? get() = calls.lastOrNull { it.state != Call.State.End && it.state != Call.State.Released }

    fun start() = CoreManager.attach(context, this)
    fun stop() = CoreManager.detach(this)

    /** Asks for a REGISTER refresh; with no network here it stays in progress. */
    fun ensureRegistered() {
        registrationState = RegistrationState.Progress
    }

    fun createCallParams(call: Call?): CallParams? = CallParams()

    /** An incoming call from [from], as the network would deliver it. */
    fun receiveCall(from: String): Call = addCall(Call(this, Address(from), Call.Dir.Incoming))

    /** An outgoing call to [address]; it rings until the test or the app ends it. */
    fun invite(address: String): Call = addCall(Call(this, Address(address), Call.Dir.Outgoing))

    private fun addCall(call: Call) = call.also { calls.add(it); logs.add(it.callLog) }

    fun addAudioDevice(device: AudioDevice) = devices.add(device)

    internal fun removeCall(call: Call) = calls.remove(call)
}

enum class RegistrationState { None, Progress, Ok, Cleared, Failed }

class Address(private val uri: String) {
    fun asString() = uri
    val username: String? get() = uri.substringAfter("sip:").substringBefore('@', "").ifEmpty { null }
}

class CallParams {
    var recordFile: String? = null
    var audioEnabled = false
        private set
    fun enableAudio(enable: Boolean) {
        audioEnabled = enable
    }
}

class CallLog(val remoteAddress: Address, val dir: Call.Dir, var callId: String? = UUID.randomUUID().toString()) {
    enum class Status { Success, Aborted, Missed, Declined }
    var status = Status.Missed
}

class Call internal constructor(val core: Core, val remoteAddress: Address, dir: Dir) {
    enum class State { IncomingReceived, IncomingEarlyMedia, OutgoingRinging, StreamsRunning, End, Released }
    enum class Dir { Outgoing, Incoming }

    val callLog = CallLog(remoteAddress, dir)
    var state = if (dir == Dir.Incoming) State.IncomingReceived else State.OutgoingRinging
        private set
    var params: CallParams? = null
        private set
    var cameraEnabled = false
        private set
    var isRecording = false
        private set

    fun enableCamera(enable: Boolean) {
        cameraEnabled = enable
    }

    fun acceptWithParams(params: CallParams?): Int {
        this.params = params
        state = State.StreamsRunning
        callLog.status = CallLog.Status.Success
        return 0
    }

    fun acceptEarlyMediaWithParams(params: CallParams?): Int {
        this.params = params
        state = State.IncomingEarlyMedia
        return 0
    }

    /** The DTMF tones sent during the call, in order. */
    val sentDtmfs = StringBuilder()

    fun sendDtmfs(dtmfs: String): Int {
        sentDtmfs.append(dtmfs)
        return 0
    }

    fun startRecording() {
        isRecording = true
    }

    fun terminate(): Int {
        isRecording = false
        state = State.End
        core.removeCall(this)
        return 0
    }
}

class AudioDevice(val deviceName: String, val type: Type) {
    enum class Type { Microphone, Earpiece, Speaker, Bluetooth }
}

class ProxyConfig
