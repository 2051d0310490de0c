package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.r_2

/** The SIP account login form: each field's text and whether it is valid, the transport and the advanced settings. */
class AccountViewModel : ViewModel() {
    @JvmField
    val username = Pair(r_2<String>(), r_2(false))

    @JvmField
    val domain = Pair(r_2<String>(), r_2(false))

    @JvmField
    val password = Pair(r_2<String>(), r_2(false))

    @JvmField
    val proxy = Pair(r_2<String>(), r_2(true))

    @JvmField
    val registerExpiration = Pair(r_2("3600"), r_2(true))

    /** 0 UDP, 1 TCP, 2 TLS. */
    @JvmField
    val transportIndex = r_2(0)

    @JvmField
    val advancedSettingsVisible = r_2(false)

}
