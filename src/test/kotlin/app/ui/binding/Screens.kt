package app.ui.binding

import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * This list is shared by every test. Only ScreenHosts empties it, so hosts from a test without
 * that rule stay alive until a later test that has it finishes.
 */
private val hosts = ArrayList<ActivityController<AppCompatActivity>>()

/** An activity to show a screen in; it is the screen's lifecycle owner. */
fun screenHost(): AppCompatActivity =
    Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { hosts.add(it) }.get()

/** Destroys the screen hosts after each test, as Android destroys activities that are gone. */
class ScreenHosts : TestWatcher() {
    override fun finished(description: Description) {
        // The activities leave in lifecycle order: pause, then stop, then destroy.
        hosts.forEach { it.pause().stop().destroy() }
        hosts.clear()
    }
}

/** Inflates [layout] as the activity's content, bound, with the activity as its lifecycle owner. */
fun <T : ViewDataBinding> show(host: AppCompatActivity, layout: Int): T {
    val binding = DataBindingUtil.setContentView<T>(host, layout)
    // Without a lifecycle owner, LiveData used in the layout's expressions does not update the
    // views.
    binding.lifecycleOwner = host
    settle(binding)
    return binding
}

/** Runs the binding's pending work, then the frames in which the bindings of its widgets run. */
fun settle(binding: ViewDataBinding) {
    binding.executePendingBindings()
    // Advancing 100 ms of looper time also runs messages posted with a delay inside it, not only
    // those due now.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
}

/** Lets Glide's threads deliver their images to the main thread. */
fun waitForImages() = repeat(50) {
    shadowOf(Looper.getMainLooper()).idle()
    Thread.sleep(20)
}

/** The pairs of [views] that show and whose places on the screen overlap. */
fun overlaps(vararg views: View): List<Pair<View, View>> {
    // A hidden or empty view covers nothing on screen, so it is left out.
    val shown = views.filter { it.isShown && it.width > 0 && it.height > 0 }
    val places = shown.map { view -> IntArray(2).also(view::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) } }
    // Each pair is tested once, with the second index above the first. Rect.intersects is strict,
    // so [0,0,10,10] and [10,0,20,10] share an edge but do not overlap.
    return shown.indices.flatMap { a -> (a + 1 until shown.size).filter { Rect.intersects(places[a], places[it]) }.map { shown[a] to shown[it] } }
}
