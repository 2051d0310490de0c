/*
 * Converts dp to pixels with the app's display density, and tells whether a call log entry is a
 * missed incoming call.
 */
package util

import org.linphone.core.Call
import org.linphone.core.CallLog
import org.welrero.LinhomeApplication

object DimenUtil {
    /**
     * Truncates the result; for example, 10 dp at density 2.625 gives 26 px.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * LinhomeApplication.instance.resources.displayMetrics.density).toInt()

    /** An incoming call that was never answered. */
    fun isMissed(callLog: CallLog) = callLog.dir == Call.Dir.Incoming && callLog.status == CallLog.Status.Missed
}
