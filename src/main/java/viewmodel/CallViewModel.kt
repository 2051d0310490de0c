package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import org.linphone.core.Call
import org.welrero.entities.Action
import org.welrero.entities.Device
import org.welrero.store.DeviceStore

/**
 * The view model of a call's screens: the call, the device found for its remote address, the
 * device's actions, and the full-screen video state. Several screens read one value under
 * different names.
 */
class CallViewModel(@JvmField val linphoneCall: Call) : ViewModel() {
    @JvmField
    val device = MutableLiveData<Device?>(DeviceStore.findDeviceByAddress(linphoneCall.remoteAddress))

    /**
     * These names share one live data, so a change through one shows under all.
     */
    @JvmField
    val deviceData = device

    @JvmField
    val deviceLiveData = device

    /** Whether the video fills the screen. */
    @JvmField
    val liveStatus = MutableLiveData(false)

    @JvmField
    val stateData = liveStatus

    /** Whether the call is paused, which hides its video. */
    @JvmField
    val isOnPauseAlert = MutableLiveData(false)

    @JvmField
    val rootHidden = isOnPauseAlert

    @JvmField
    val isVideoCallAllowed = MutableLiveData(device.value?.isCamera() == true)

    @JvmField
    val previewHidden = isVideoCallAllowed

    /** The device's thumbnail, shown in place of the video. */
    @JvmField
    val deviceUrlSnapshot = MutableLiveData<String?>(device.value?.thumbnailPath)

    @JvmField
    val previewUrl = deviceUrlSnapshot

    @JvmField
    val actions: ArrayList<Action> = device.value?.actions ?: ArrayList()

    /** Sends the action's code to the device. */
    fun performAction(action: Action) {
        // An action without a code sends nothing.
        action.code?.let { linphoneCall.sendDtmfs(it) }
    }
}
