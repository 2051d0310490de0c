package org.welrero.linphonecore

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.overlay.FloatingViewTouchListener
import config.Theme
import kotlin.jvm.internal.Ref
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.welrero.CallActivity

/**
 * Holds the SIP core of the app, the floating call view and its position, and the values the about
 * screen shows. A call that arrives or is placed opens its screen.
 */
class CoreContext(val context: Context) {
    val core = Core(context)
    var lastX = 0
    var lastY = 0
    @JvmField
    val sdkVersion = MutableLiveData(core.version)

    /** The floating call view, shown while a call goes on and its screen is not in front. */
    var floatingView: View? = null
        private set

    init {
        core.addListener(object : CoreListenerStub() {
            override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
                when (state) {
                    Call.State.IncomingReceived, Call.State.OutgoingRinging -> showCall(this@CoreContext, call)
                    // End and Released both arrive for one call. The view goes only when no other
                    // call is current, and a second removal does nothing because floatingView is
                    // null by then.
                    Call.State.End, Call.State.Released -> if (core.currentCall == null) removeFloatingView()
                    else -> {}
                }
            }
        })
    }

    /** Shows the floating call view over other screens: a drag moves it, a tap opens the call. */
    fun showFloatingView() {
        // Returns early when a view is already shown, so a second call never adds a second window.
        // It also returns with no current call, or without the overlay permission that a
        // TYPE_APPLICATION_OVERLAY window needs.
        if (floatingView != null || core.currentCall == null || !Settings.canDrawOverlays(context)) return
        val windowManager = context.getSystemService(WindowManager::class.java)
        // FLAG_NOT_FOCUSABLE leaves key input with the screen below the floating view.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT)
        // With top-start gravity, x and y count from the top left corner, so lastX and lastY put
        // the view back at that spot.
        params.gravity = Gravity.TOP or Gravity.START
        params.x = lastX
        params.y = lastY
        val view = ImageView(context)
        Theme.loadImage("icons/phone", view, false)
        view.setOnTouchListener(FloatingViewTouchListener(this, Ref.FloatRef(), params, Ref.FloatRef(), windowManager, view))
        windowManager.addView(view, params)
        floatingView = view
    }

    fun removeFloatingView() {
        floatingView?.let { context.getSystemService(WindowManager::class.java).removeView(it) }
        floatingView = null
    }

    companion object {
        /** Opens the screen of [call]. */
        fun showCall(coreContext: CoreContext, call: Call) {
            val intent = Intent(coreContext.context, CallActivity::class.java)
            // The context need not be an activity, and starting a screen from a non-activity
            // context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(CallActivity.CALL_ID, call.callLog.callId)
            coreContext.context.startActivity(intent)
        }
    }
}

/** The SIP preferences of the app, kept in its shared preferences. */
class CorePreferences(context: Context) {
    private val preferences = context.getSharedPreferences("core", Context.MODE_PRIVATE)

    var dtmfMethod: String?
        get() = preferences.getString("dtmf_method", null)
        set(value) = preferences.edit().putString("dtmf_method", value).apply()
}
