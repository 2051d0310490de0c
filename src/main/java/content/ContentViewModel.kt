/*
 * Holds one live Boolean per app bar part, with the header, menu and footer shown at first.
 * visibilityOf gives View.VISIBLE only for true and GONE otherwise, including null.
 */
package content

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Which parts of the main screen's app bar show. */
class ContentViewModel : ViewModel() {
    @JvmField
    val headerVisible = MutableLiveData(true)

    @JvmField
    val menuVisible = MutableLiveData(true)

    @JvmField
    val backVisible = MutableLiveData(false)

    @JvmField
    val footerVisible = MutableLiveData(true)

    @JvmField
    val subtitleVisible = MutableLiveData(false)

    fun visibilityOf(visible: MutableLiveData<Boolean>?) = if (visible?.value == true) View.VISIBLE else View.GONE
}
