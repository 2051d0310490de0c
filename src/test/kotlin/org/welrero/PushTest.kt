/*
 * Feeds push messages and token refreshes into the messaging service while the core is stopped,
 * then checks when each one reaches the core. Nothing takes effect until the main looper runs. The
 * test also covers a token handed over from a thread other than the main one.
 */
package org.welrero

import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.RegistrationState
import org.linphone.core.tools.service.CoreManager
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test
    fun pushesAndTokensReachTheCoreOrTheApp() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val core = LinhomeApplication.coreContext.core
        core.stop()

        service.onNewToken("early")
        service.onMessageReceived(RemoteMessage(Bundle()))
        assertFalse(CoreManager.isReady())
        shadowOf(Looper.getMainLooper()).idle()
        // The app's PUSH_RECEIVED receiver got the push and started the core again.
        assertTrue(CoreManager.isReady())
        // The token given while the core was stopped is not kept: the restarted core has no push
        // token and has not registered.
        assertEquals(null, CoreManager.instance()!!.pushToken)
        assertEquals(RegistrationState.None, core.registrationState)

        service.onMessageReceived(RemoteMessage(Bundle()))
        shadowOf(Looper.getMainLooper()).idle()
        // Only the second push, arriving with the core running, moves registration to Progress.
        assertEquals(RegistrationState.Progress, core.registrationState)

        // A token refreshed on the messaging thread reaches the core on the UI thread.
        val worker = Thread { service.onNewToken("token") }
        worker.start()
        worker.join()
        // join ensures the worker has finished, yet the token is still null until the main looper
        // idles.
        assertEquals(null, CoreManager.instance()!!.pushToken)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("token", CoreManager.instance()!!.pushToken)
    }
}
