/*
 * Checks dialogs built through DialogUtil. The keys passed in are looked up as texts, the message
 * argument is filled in, and the buttons report back. Each test first points DialogUtil.context at
 * a fresh activity for the dialog to show in. It then reads the latest dialog that Robolectric
 * recorded.
 */
package org.welrero.utils

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogUtilTest {
    @Test
    fun showsATranslatedDialogAndCallsBack() {
        val calls = ArrayList<String>()
        DialogUtil.context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DialogUtil.showDialog("splash_title", "app_version", { _, which -> calls.add("confirm $which") },
            { _, which -> calls.add("cancel $which") }, messageArg = "2.1")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The app_version key with the argument 2.1 gives Version 2.1, and the buttons get their
        // own translated labels.
        assertEquals("Version 2.1", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Confirm", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs anything the click posted, so a second report of the same answer would show
        // up in calls.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // The click closes the dialog; the answer is reported once.
        assertEquals(listOf("confirm ${DialogInterface.BUTTON_POSITIVE}"), calls)
    }

    @Test
    fun messageWithoutATitle() {
        DialogUtil.context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // An unknown key used as the message is shown as the key itself.
        DialogUtil.showMessage("no_such_text", { _, _ -> })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("no_such_text", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Whether the title view is absent or empty, the chain yields null. The check fails only
        // if some title text is shown.
        assertNull(dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()?.ifEmpty { null })
    }
}
