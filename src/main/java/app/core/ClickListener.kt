/*
 * Hands each dialog button click, with the dialog and the `which` position, on to the given
 * callback unchanged.
 */
package app.core

import android.content.DialogInterface

class ClickListener(private val callback: DialogCallback) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback.invoke(dialog, which)
    }
}
