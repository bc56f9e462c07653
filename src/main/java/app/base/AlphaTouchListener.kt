/*
 * Gives a view press feedback by lowering its alpha while a finger is down inside it, and restores
 * full alpha and fires the callback when the finger lifts inside the view.
 */
package app.base

import android.view.MotionEvent
import android.view.View
import app.animation.isActionCancel
import app.animation.isActionDown
import app.animation.isActionMove
import app.animation.isActionUp
import app.view.isTouchInside

/**
 * When targetView is given, it receives the alpha change instead of the touched view, and the
 * inside-or-outside test is also measured against it.
 */
class AlphaTouchListener(
    private val pressedAlpha: Float,
    noMove: Boolean,
    private val targetView: View?,
    private val callback: () -> Unit
) : TouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        //  initialization
        var view = targetView ?: v
        //  validation
        if (view == null || event == null || view.alpha == 0f) {
            // A fully transparent view is treated as hidden, so it ignores touches.
            return false
        }

        //  initialization
        var isInsideView = view.isTouchInside(event)

        return when {
            // Because && binds tighter than ||, a move only reaches this branch once it has left
            // the view; a cancel restores alpha without calling back.
            event.isActionUp() || event.isActionCancel() || event.isActionMove() && !isInsideView -> {
                //  revert view to original state
                view.alpha = 1f
                //  callback if we are inside view and the touch was not cancelled
                if (isInsideView && !event.isActionCancel()) {
                    //  callback
                    callback.invoke()

                }
                true
            }

            (event.isActionDown() || event.isActionMove() && isInsideView) -> {
                //  set view to pressed state
                view.alpha = pressedAlpha
                // Consuming ACTION_DOWN is what lets the later move and up events of the gesture
                // reach this listener.
                true
            }

            else -> false
        }
    }
}
