package support

import org.linphone.core.CallLog
import org.welrero.LinhomeApplication
import java.io.File

/** A call's entry in the history: where its recording is kept. */
class CallHistoryEntry(var recordFile: String)

object CallHistory {
    /** The history entry of a call: its recording is a file named after the call id. */
    fun callHistoryEntry(callLog: CallLog): CallHistoryEntry {
        val dir = File(LinhomeApplication.instance.filesDir, "recordings")
        // Runs on every call; mkdirs does nothing when the directory exists.
        dir.mkdirs()
        // One call id always gives one path.
        return CallHistoryEntry(File(dir, "${callLog.callId}.mkv").path)
    }
}
