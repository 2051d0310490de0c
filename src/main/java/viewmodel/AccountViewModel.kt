package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

/** The SIP account login form: each field's text and whether it is valid, the transport and the advanced settings. */
class AccountViewModel : ViewModel() {
    @JvmField
    val username = Pair(MutableLiveData<String>(), MutableLiveData(false))

    @JvmField
    val domain = Pair(MutableLiveData<String>(), MutableLiveData(false))

    @JvmField
    val password = Pair(MutableLiveData<String>(), MutableLiveData(false))

    /**
     * Proxy and expiration start valid: an empty proxy passes its rule, and "3600" is a number.
     */
    @JvmField
    val proxy = Pair(MutableLiveData<String>(), MutableLiveData(true))

    @JvmField
    val registerExpiration = Pair(MutableLiveData("3600"), MutableLiveData(true))

    /** 0 UDP, 1 TCP, 2 TLS. */
    @JvmField
    val transportIndex = MutableLiveData(0)

    @JvmField
    val advancedSettingsVisible = MutableLiveData(false)

}
