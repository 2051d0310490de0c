/*
 * Sets up process-wide state at startup: stores the application, builds the preferences before the
 * core context, then starts the SIP core; reading the companion fields earlier throws.
 */
package org.welrero

import android.app.Application
import org.welrero.linphonecore.CoreContext
import org.welrero.linphonecore.CorePreferences

class LinhomeApplication : Application() {
    companion object {
        lateinit var instance: LinhomeApplication
        lateinit var coreContext: CoreContext
        lateinit var corePreferences: CorePreferences
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        corePreferences = CorePreferences(this)
        coreContext = CoreContext(this)
        coreContext.core.start()
    }
}
