// Stand-in for the linphone SDK's org.linphone.core (the SIP core library, not served by any registry):
// the members this app calls, with calls, call logs, audio devices and registration held in memory.
// It makes no network traffic; the app's code and its tests drive every state change, and the core
// tells its listeners of each call's new state.
package org.linphone.core

import android.content.Context
import org.linphone.core.tools.service.CoreManager
import java.util.UUID

class Core(val context: Context) {
    val version: String = "5.0-standin"
    private val activeCalls = ArrayList<Call>()
    private val logs = ArrayList<CallLog>()
    private val devices = ArrayList<AudioDevice>()
    private val listeners = ArrayList<CoreListenerStub>()

    val calls: Array<Call> get() = activeCalls.toTypedArray()
    val callLogs: Array<CallLog> get() = logs.toTypedArray()
    val audioDevices: Array<AudioDevice> get() = devices.toTypedArray()
    var outputAudioDevice: AudioDevice? = null
    var useRfc2833ForDtmf = false
    var useInfoForDtmf = false
    var registrationState = RegistrationState.None
        private set
    val currentCall: Call? get() = activeCalls.lastOrNull { it.state != Call.State.End && it.state != Call.State.Released }

    fun start() = CoreManager.attach(context, this)
    fun stop() = CoreManager.detach(this)

    /** Asks for a REGISTER refresh; with no network here it stays in progress. */
    fun ensureRegistered() {
        registrationState = RegistrationState.Progress
    }

    /**
     * The call argument is ignored and new params are always returned, while the SDK builds them
     * from that call's current params.
     */
    fun createCallParams(call: Call?): CallParams? = CallParams()

    /** An incoming call from [from], as the network would deliver it. */
    fun receiveCall(from: String): Call = addCall(Call(this, Address(from), Call.Dir.Incoming))

    /** An outgoing call to [address]; it rings until the test or the app ends it. */
    fun invite(address: String): Call = addCall(Call(this, Address(address), Call.Dir.Outgoing))

    private fun addCall(call: Call) = call.also {
        activeCalls.add(it)
        logs.add(it.callLog)
        callStateChanged(it)
    }

    fun addListener(listener: CoreListenerStub) = listeners.add(listener)
    fun removeListener(listener: CoreListenerStub) = listeners.remove(listener)

    internal fun callStateChanged(call: Call) = listeners.toList().forEach { it.onCallStateChanged(this, call, call.state, "") }

    fun addAudioDevice(device: AudioDevice) = devices.add(device)

    internal fun removeCall(call: Call) = activeCalls.remove(call)
}

/** What a core tells its listeners; each method does nothing unless overridden. */
abstract class CoreListenerStub {
    open fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {}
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
        callLog.status = CallLog.Status.Success
        // The call goes straight to StreamsRunning here, while the SDK passes through Connected
        // first.
        changeState(State.StreamsRunning)
        return 0
    }

    fun acceptEarlyMediaWithParams(params: CallParams?): Int {
        this.params = params
        changeState(State.IncomingEarlyMedia)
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

    /** Ends the call; one that rang and was never answered is declined (incoming) or aborted (outgoing). */
    fun terminate(): Int {
        isRecording = false
        if (state == State.IncomingReceived || state == State.IncomingEarlyMedia) callLog.status = CallLog.Status.Declined
        if (state == State.OutgoingRinging) callLog.status = CallLog.Status.Aborted
        core.removeCall(this)
        // The call stops at End in this stub; the SDK goes on to Released after End.
        changeState(State.End)
        return 0
    }

    private fun changeState(newState: State) {
        state = newState
        core.callStateChanged(this)
    }
}

class AudioDevice(val deviceName: String, val type: Type) {
    enum class Type { Microphone, Earpiece, Speaker, Bluetooth }
}

class ProxyConfig
