package devices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import org.welrero.entities.Device
import org.welrero.store.DeviceStore

/** The device list, and on a tablet the device whose details show beside it. */
class DeviceListViewModel : ViewModel() {
    @JvmField
    val devices = DeviceStore.devices

    /**
     * Starts on the first device when the list is already loaded, else on none.
     */
    @JvmField
    val selectedDevice = MutableLiveData<Device?>(devices.value?.firstOrNull())
}
