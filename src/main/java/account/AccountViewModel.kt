package account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.r_2
import org.linphone.core.ProxyConfig

/** The account screen: its title and message, and the account's proxy configuration if there is one. */
class AccountViewModel(@JvmField val proxyConfig: ProxyConfig?, @JvmField val defaultProxyConfig: ProxyConfig?) : ViewModel() {
    @JvmField
    val title = r_2<String>()

    @JvmField
    val message = r_2<String>()
}
