package org.welrero.linphonecore

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import org.linphone.core.Call
import org.linphone.core.Core
import org.welrero.CallActivity

/**
 * Holds the SIP core of the app, the position of the floating call view and the values the about
 * screen shows.
 */
class CoreContext(val context: Context) {
    val core = Core(context)
    var lastX = 0
    var lastY = 0
    @JvmField
    val sdkVersion = MutableLiveData(core.version)
    @JvmField
    val serialNumberAndroid = MutableLiveData<String>(
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))

    companion object {
        /** Opens the call screen for the core's current call. */
        fun showCall(coreContext: CoreContext, call: Call) {
            val intent = Intent(coreContext.context, CallActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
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
