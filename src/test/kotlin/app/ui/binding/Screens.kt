package app.ui.binding

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An activity to show a screen in; it is the screen's lifecycle owner. */
fun screenHost(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

/** Inflates [layout] as the activity's content, bound, with the activity as its lifecycle owner. */
fun <T : ViewDataBinding> show(host: AppCompatActivity, layout: Int): T {
    val binding = DataBindingUtil.setContentView<T>(host, layout)
    binding.lifecycleOwner = host
    settle(binding)
    return binding
}

/** Runs the binding's pending work, then the frames in which the bindings of its widgets run. */
fun settle(binding: ViewDataBinding) {
    binding.executePendingBindings()
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
}

/** Lets Glide's threads deliver their images to the main thread. */
fun waitForImages() = repeat(50) {
    shadowOf(Looper.getMainLooper()).idle()
    Thread.sleep(20)
}
