/*
 * Lets the user drag a floating overlay view and tap it to open the current call. On a press, the
 * shared downX and downY store the offset between the view's window position and the finger. Each
 * move adds that offset to the raw finger position and pushes the layout params to the window
 * manager.
 */
package app.overlay

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import kotlin.jvm.internal.Ref
import org.welrero.linphonecore.CoreContext

class FloatingViewTouchListener(
    val context: CoreContext,
    val downX: Ref.FloatRef,
    val layoutParams: WindowManager.LayoutParams,
    val downY: Ref.FloatRef,
    val windowManager: WindowManager,
    val floatingView: View
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Example: a view at x 100 pressed at raw x 150 stores -50, so a move to raw x 180
                // places the view at 130.
                downX.element = (layoutParams.x - event.rawX)
                downY.element = (layoutParams.y - event.rawY)
            }

            MotionEvent.ACTION_UP -> {
                // 松手时位置几乎没变，视为点击，打开当前通话
                if (Math.abs(context.lastX - layoutParams.x) < 5 && Math.abs(context.lastY - layoutParams.y) < 5) {
                    val currentCall = context.core.currentCall
                    if (currentCall != null) {
                        CoreContext.showCall(context, currentCall)
                    }
                }
                // Saved on every release, so the next tap is measured from here, not from the
                // press.
                context.lastX = layoutParams.x
                context.lastY = layoutParams.y
            }

            MotionEvent.ACTION_MOVE -> {
                layoutParams.x = (event.rawX + this.downX.element).toInt()
                layoutParams.y = (event.rawY + this.downY.element).toInt()
                windowManager.updateViewLayout(floatingView, layoutParams)
            }
        }
        return true
    }
}
