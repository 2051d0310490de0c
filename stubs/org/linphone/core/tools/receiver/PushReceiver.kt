// Stand-in for the linphone SDK's receiver of org.linphone.core.action.PUSH_RECEIVED (not served by any
// registry): a push that arrives while no core is ready starts the core again.
package org.linphone.core.tools.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.linphone.core.tools.service.CoreManager

class PushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (!CoreManager.isReady()) CoreManager.restart()
    }
}
