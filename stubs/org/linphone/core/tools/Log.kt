// Stand-in for the linphone SDK's org.linphone.core.tools.Log (not served by any registry): writes
// its arguments, joined by spaces, to the Android log under the tag "Linphone".
package org.linphone.core.tools

object Log {
    @JvmStatic
    fun i(vararg args: Any?) {
        android.util.Log.i("Linphone", args.joinToString(" "))
    }

    @JvmStatic
    fun e(vararg args: Any?) {
        android.util.Log.e("Linphone", args.joinToString(" "))
    }
}
