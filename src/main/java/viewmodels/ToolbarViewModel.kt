package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

/** The tab bar: the number of unread entries of the history. */
class ToolbarViewModel : ViewModel() {
    @JvmField
    val unreadCount = MutableLiveData(0)
}
