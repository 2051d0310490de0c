package org.welrero

import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.binding.SplashBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun splashShowsThenOpensTheMainScreenAfterItsDuration() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        val binding = DataBindingUtil.getBinding<SplashBinding>(splash.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.executePendingBindings()
        assertEquals("Welrero", binding.titleText.text.toString())
        assertEquals(28f, binding.titleText.textSize / splash.resources.displayMetrics.scaledDensity, 0.1f)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // Android destroys the finished splash, with the image loader's fragment it holds.
        controller.pause().stop().destroy()
    }
}
