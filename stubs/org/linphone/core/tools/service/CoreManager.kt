// Stand-in for the linphone SDK's org.linphone.core.tools.service (not served by any registry):
// CoreManager is ready while a started Core is attached; AndroidDispatcher posts to the main thread.
package org.linphone.core.tools.service

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.linphone.core.Core

class CoreManager private constructor(val context: Context, val core: Core) {
    var pushToken: String? = null

    companion object {
        private var current: CoreManager? = null
        private var ready = false

        @JvmStatic
        fun isReady() = ready

        @JvmStatic
        fun instance(): CoreManager? = if (ready) current else null

        internal fun attach(context: Context, core: Core) {
            current = CoreManager(context, core)
            ready = true
        }

        internal fun detach(core: Core) {
            if (current?.core === core) ready = false
        }

        /** Starts the last core that was attached, as a push received without a ready core does. */
        internal fun restart() {
            current?.core?.start()
        }
    }
}

object AndroidDispatcher {
    @JvmStatic
    fun dispatchOnUIThread(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }
}
