package org.welrero.store

import androidx.lifecycle.MutableLiveData
import org.linphone.core.Address
import org.welrero.entities.Device

/** The user's devices, in memory; the view models observe [devices]. */
object DeviceStore {
    val devices = MutableLiveData(ArrayList<Device>())

    /**
     * Compares each device's stored address with the full address string. Gives null when the list
     * is empty or unset, or when no device matches.
     */
    fun findDeviceByAddress(address: Address): Device? =
        devices.value?.firstOrNull { it.address == address.asString() }
}
