/*
 * Shows modal confirm/cancel dialogs using a shared context that must be assigned first; otherwise
 * nothing is shown. The message comes from a TextResources key, formatted with messageArg when one
 * is given. DismissListener wraps both callbacks so it can record whether a button answered. A
 * dismissal without an answer then still runs the cancel side. showMessage is showDialog with no
 * title and the default label keys.
 */
package org.welrero.utils

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.core.ClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import config.TextResources
import org.welrero.R

class DialogUtil {
    companion object {
        /**
         * The answered flag lives in the instance, so each dialog needs its own DismissListener.
         */
        class DismissListener(
            messageArg: String?,
            messageKey: String,
            confirmLabel: String,
            confirmFonction: (DialogInterface, Int) -> Unit,
            cancelLabel: String,
            cancelFonction: (DialogInterface, Int) -> Unit,
            title: String?
        ) : DialogInterface.OnDismissListener {
            var answered = false
            /**
             * The flag is set before the caller's function runs, so the dismissal that follows a
             * button press does not trigger the cancel callback a second time.
             */
            val confirmCallback: (DialogInterface, Int) -> Unit = { di, which -> answered = true; confirmFonction(di, which) }
            val cancelCallback: (DialogInterface, Int) -> Unit = { di, which -> answered = true; cancelFonction(di, which) }

            // 閉じられた時、ボタンで答えていなければキャンセル側の処理を呼ぶ
            override fun onDismiss(di: DialogInterface) {
                // The value 0 differs from BUTTON_POSITIVE (-1) and BUTTON_NEGATIVE (-2), so a
                // cancel callback can tell a plain dismissal from a press.
                if (!answered) cancelCallback.invoke(di, 0)
            }
        }

        /**
         * Must be assigned before showDialog is called; the builder uses it to create and theme
         * the dialog.
         */
        lateinit var context: Context
        fun showDialog(
            title: String? = null,
            messageKey: String,
            confirmFonction: (DialogInterface, Int) -> Unit,
            cancelFonction: ((DialogInterface, Int) -> Unit)? = { _, _ -> },
            confirmLabel: String? = "confirm",
            cancelLabel: String? = "cancel",
            messageArg: String? = null
        ) {
            // With no context set, the call returns silently, and neither callback is ever
            // invoked.
            if (::context.isInitialized) {
                val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(context, R.style.LindoorDialogTheme)
                val message: String = if (messageArg != null) {
                    TextResources.format(messageKey, messageArg)
                } else {
                    TextResources.translate(messageKey)
                }
                builder.setMessage(message)
                // The "!!" throws when a caller passes null for either label or for cancelFonction,
                // even though the parameters are nullable; omit cancelFonction to get the no-op
                // default instead.
                // Dismissing invokes the cancel callback with which 0 only when no button answered.
                val dismissListener = DismissListener(
                    messageArg,
                    messageKey,
                    confirmLabel!!,
                    confirmFonction,
                    cancelLabel!!,
                    cancelFonction!!,
                    title
                )
                // The buttons get the wrapping callbacks rather than the raw functions, so a press
                // marks the dialog answered.
                builder.setPositiveButton(TextResources.translate(confirmLabel), ClickListener(dismissListener.confirmCallback))
                builder.setNegativeButton(TextResources.translate(cancelLabel), ClickListener(dismissListener.cancelCallback))
                if (title != null) {
                    builder.setTitle(TextResources.translate(title))
                }
                builder.setOnDismissListener(dismissListener)
                // Back presses and outside taps do not close the dialog, so an unanswered
                // dismissal comes only from closing it some other way.
                builder.setCancelable(false)

                builder.show()
            }
        }

        fun showMessage(
            messageKey: String,
            confirmFonction: (DialogInterface, Int) -> Unit,
            messageArg: String? = null,
            cancelFonction: ((DialogInterface, Int) -> Unit)? = { _, _ -> }
        ) {
            // The label keys are fixed here; messageArg stays positional because it sits in its
            // declared seventh slot.
            showDialog(
                null,
                messageKey,
                confirmFonction,
                cancelFonction,
                confirmLabel = "confirm",
                cancelLabel = "cancel",
                messageArg
            )
        }
    }
}
