/*
 * Runs the splash screen on the looper's virtual clock and follows it into the main screen. The
 * first test checks the splash title. Nothing opens at 1900 ms, but the main activity has been
 * started by 2100 ms. That intent then builds the main activity to check its app bar's bindings,
 * the unread badge after background calls, and the layout order. The second test shows that a
 * splash destroyed early opens nothing once its time is up.
 */
package org.welrero

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.ActivityMainBinding
import app.ui.binding.SplashBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
        val binding = DataBindingUtil.getBinding<SplashBinding>(splash.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Bindings apply lazily, so the title is readable only after they run.
        binding.executePendingBindings()
        assertEquals("Welrero", binding.titleText.text.toString())
        // Dividing by scaledDensity gives the size in sp, which must be 28 within 0.1.
        assertEquals(28f, binding.titleText.textSize / splash.resources.displayMetrics.scaledDensity, 0.1f)

        // idleFor advances the clock and runs whatever falls due. At 1900 ms the main screen has
        // not opened yet. The next 200 ms bring the total to 2100 ms, by which time it has.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // Android destroys the finished splash, with the image loader's fragment it holds.
        controller.pause().stop().destroy()

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val appBar = DataBindingUtil.getBinding<ActivityMainBinding>(main.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.appBarMain
        // The app bar observes with the activity as lifecycle owner. Its content shares the bar's
        // tab view model, so one unread count drives the badge.
        assertSame(main.get(), appBar.lifecycleOwner)
        assertNotNull(appBar.userModel)
        assertSame(appBar.tabViewModel, appBar.contentBinding.tabViewModel)
        val badge = appBar.contentBinding.unreadCountText
        assertEquals(View.INVISIBLE, badge.visibility)

        // Two calls missed while the app was in the background: the history tab counts them on return.
        main.pause().stop()
        LinhomeApplication.coreContext.core.receiveCall("sip:door@example.org")
        LinhomeApplication.coreContext.core.receiveCall("sip:gate@example.org")
        // Resuming after the two unanswered calls arrive refreshes the count, which gives a badge
        // of 2.
        main.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("2", badge.text.toString())

        // The tab bar sits below the app bar.
        val root = main.get().window.decorView
        // Nothing draws frames here, so the window is measured and laid out at 480x800 by hand.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        // The first child of the app bar's root is the bar. A positive bottom keeps an empty bar
        // from passing, and the content must start at or below it.
        val barBottom = (appBar.root as ViewGroup).getChildAt(0).bottom
        assertTrue(barBottom > 0 && appBar.contentBinding.root.top >= barBottom)
        main.pause().stop().destroy()
    }

    @Test
    fun aSplashLeftBeforeItsDurationOpensNothing() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        controller.pause().stop().destroy()
        // 2100 ms is past the splash delay, so any timer the destroyed splash left would have
        // fired by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
