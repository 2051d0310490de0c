/*
 * Hands each dialog dismissal to the given callback, always passing 0 in the position argument,
 * since a dismissal has no `which` value.
 */
package app.core

import android.content.DialogInterface

class DismissListener
(title: String, items: Array<String>, message: String, private val callback: DialogCallback) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        callback.invoke(dialog, 0)
    }
}
