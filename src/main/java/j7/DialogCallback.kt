package j7

import android.content.DialogInterface

typealias DialogCallback = (DialogInterface, Int) -> Unit
