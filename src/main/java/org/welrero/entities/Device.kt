package org.welrero.entities

import org.welrero.LinhomeApplication

/**
 * A door device: its SIP address, its type (a section of the device types data), the actions it
 * offers and the DTMF method they are sent with. Status and status icon come from presence, which
 * is unknown until set.
 */
class Device(
    @JvmField var type: String?,
    @JvmField var name: String?,
    @JvmField var address: String?,
    @JvmField var actions: ArrayList<Action>? = ArrayList(),
    var dtmfMethod: String? = null,
    @JvmField var thumbnailPath: String? = null
) {
    var status: String? = null
    var statusIcon: String? = null

    /**
     * Only the exact type "camera" counts.
     */
    fun isCamera() = type == "camera"

    /** Calls the device. */
    fun startMainAction() {
        // Without an address there is nothing to call, and nothing happens.
        address?.let { LinhomeApplication.coreContext.core.invite(it) }
    }
}
