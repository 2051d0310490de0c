package base

import androidx.appcompat.app.AppCompatActivity

/** The app's activities; [showToolbar] tells whether the screen has the app's toolbar. */
open class BaseActivity(val showToolbar: Boolean) : AppCompatActivity()
