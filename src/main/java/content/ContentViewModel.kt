package content

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.r_2

/** Which parts of the main screen's app bar show. */
class ContentViewModel : ViewModel() {
    @JvmField
    val headerVisible = r_2(true)

    @JvmField
    val menuVisible = r_2(true)

    @JvmField
    val backVisible = r_2(false)

    @JvmField
    val footerVisible = r_2(true)

    @JvmField
    val subtitleVisible = r_2(false)

    fun visibilityOf(visible: MutableLiveData<Boolean>?) = if (visible?.value == true) View.VISIBLE else View.GONE
}
