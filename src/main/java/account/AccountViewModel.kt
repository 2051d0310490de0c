package account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import org.linphone.core.ProxyConfig

/** The account screen: its title and message, and the account's proxy configuration if there is one. */
class AccountViewModel(@JvmField val proxyConfig: ProxyConfig?, @JvmField val defaultProxyConfig: ProxyConfig?) : ViewModel() {
    /**
     * Both texts start with no value, so observers are not called until the screen sets one.
     */
    @JvmField
    val title = MutableLiveData<String>()

    @JvmField
    val message = MutableLiveData<String>()
}
