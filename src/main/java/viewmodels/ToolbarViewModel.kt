package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.r_2

/** The tab bar: the number of unread entries of the history. */
class ToolbarViewModel : ViewModel() {
    @JvmField
    val unreadCount = r_2(0)
}
