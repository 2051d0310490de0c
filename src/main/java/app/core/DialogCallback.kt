/*
 * A function type that takes a dialog and an Int, such as a dialog's button callback.
 */
package app.core

import android.content.DialogInterface

typealias DialogCallback = (DialogInterface, Int) -> Unit
