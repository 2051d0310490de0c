/*
 * Shows a full-screen splash layout with the navigation bar hidden, then starts MainActivity after
 * a delay read from the theme configuration (2000 ms when unset) and finishes itself. The delay
 * runs in a main-thread coroutine whose Job is kept in a field so that onDestroy can cancel it
 * before it opens anything.
 */
package org.welrero

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import app.ui.binding.SplashBinding as ActivitySplashBinding
import config.Theme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity(false)
{
    /**
     * Null until onCreate launches the coroutine.
     */
    private var opening: Job? = null

    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)

        window.decorView.apply {
            // IMMERSIVE_STICKY keeps the navigation bar hidden again after a swipe briefly reveals
            // it.
            systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        val binding = DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash)

        // Wait for the theme-configured duration, then hand over to the main screen
        opening = GlobalScope.launch(Dispatchers.Main) {
            val splashDisplayDurationMs =
                Theme.getArbitraryValue("splash_display_duration_ms", "2000").toLong()
            delay(splashDisplayDurationMs)

            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            // Finishing removes the splash from the back stack, so Back from MainActivity does not
            // return here.
            finish()
        }
    }

    // A splash that goes (rotated, or left with Back) opens nothing; a new one waits again.
    override fun onDestroy() {
        opening?.cancel()
        super.onDestroy()
    }
}
