/*
 * Extension and top-level helpers for closing resources, clamping integers, accepting calls,
 * shrinking read-only lists and reading bounded system properties. The two call helpers build
 * parameters from the core context, take the record file from the call history entry, enable the
 * camera and audio, then start recording after accepting. The property readers chain through
 * getSystemProperty, getPropertyValue and getIntProperty.
 */
package app.util

import common.ExceptionUtils
import org.linphone.core.Call
import org.welrero.LinhomeApplication
import org.welrero.store.DeviceStore
import support.CallHistory
import system.Platform
import java.io.Closeable
import java.util.Collections

/**
 * With a null e, any close failure propagates. Otherwise a close failure is caught and handed to
 * ExceptionUtils.addSuppressed with e, so it is not thrown here.
 */
fun Closeable.closeFinally(e: Throwable?) = when (e) {
    null -> close()
    else -> try {
        close()
    } catch (closeException: Throwable) {
        ExceptionUtils.addSuppressed(e, closeException)
    }
}

fun Int.coerceInRange(minimumValue: Int, maximumValue: Int): Int {
    // An inverted range throws, so 15.coerceInRange(10, 3) fails. 15.coerceInRange(0, 10) gives
    // 10.
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return when {
        this < minimumValue -> minimumValue
        this > maximumValue -> maximumValue
        else -> this
    }
}

// Accepts the call with recording, audio and video enabled and the DTMF method of the device (or the default one).
fun Call.extendedAccept() {
    val appComponent = LinhomeApplication.coreContext
    val remoteParams = appComponent.core.createCallParams(this)

    // createCallParams may return null, and then acceptWithParams receives null.
    if (remoteParams != null) {
        remoteParams.recordFile = CallHistory.callHistoryEntry(this.callLog).recordFile
    }

    enableCamera(true)

    if (remoteParams != null) remoteParams.enableAudio(true)

    val device = DeviceStore.findDeviceByAddress(this.remoteAddress)
    if (device != null) {
        // The device setting overrides the preferences. Any other value leaves both core-wide
        // flags false.
        appComponent.core.useRfc2833ForDtmf = device.dtmfMethod == "method_dtmf_rfc_4733"
        appComponent.core.useInfoForDtmf = device.dtmfMethod == "method_dtmf_sip_info"
    } else {
        appComponent.core.useRfc2833ForDtmf = LinhomeApplication.corePreferences.dtmfMethod == "method_dtmf_rfc_4733"
        appComponent.core.useInfoForDtmf = LinhomeApplication.corePreferences.dtmfMethod == "method_dtmf_sip_info"
    }

    acceptWithParams(remoteParams)

    // Recording starts only after acceptance, and only if the call is not already recording.
    if (!this.isRecording) this.startRecording() // start call recording.
}

// Accepts early media of an incoming call, with recording, audio and video enabled.
fun Call.extendedAcceptEarlyMedia() {
    // In any other call state this does nothing.
    if (this.state == Call.State.IncomingReceived) {
        // The apply receiver is nullable, so the safe calls skip both settings when no parameters
        // were created.
        val remoteParams = LinhomeApplication.coreContext.core.createCallParams(this).apply {
            this?.recordFile = CallHistory.callHistoryEntry(this@extendedAcceptEarlyMedia.callLog).recordFile
            this?.enableAudio(true)
        }
        enableCamera(true)
        acceptEarlyMediaWithParams(remoteParams)
        this.startRecording() // start call recording.
    }
}

fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

/**
 * A list of size two or more is returned as the same instance, not copied.
 */
fun <T> optimizeReadOnlyList(list: List<T>): List<T> {
    return when (list.size) {
        0 -> emptyList()
        1 -> singletonListOf(list[0])
        else -> list
    }
}

// Reads a system property as a Long; returns the default when it is not set.
fun getPropertyValue(key: String, default: Long, min: Long = 1, max: Long = Long.MAX_VALUE): Long {
    // An unset or unreadable property returns the default unchecked, even outside min..max.
    val stringValue = getSystemProperty(key) ?: return default
    // A non-numeric value, or an out-of-range one such as "0" with min 1, throws
    // IllegalStateException.
    val longValue = stringValue.toLongOrNull() ?: error("System property '$key' has unrecognized value '$stringValue'")
    if (longValue !in min..max) {
        error("System property '$key' should be in range $min..$max, but is '$longValue'")
    }
    return longValue
}

fun getSystemProperty(key: String): String? {
    Platform.state // value is not used
    return try {
        System.getProperty(key)
    } catch (e: SecurityException) {
        null // if no getter privileges
    }
}

fun getIntProperty(key: String, default: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int {
    // The result lies within Int bounds, so toInt cannot overflow.
    return getPropertyValue(key, default.toLong(), min.toLong(), max.toLong()).toInt()
}
