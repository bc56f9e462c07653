/*
 * Touch listener for ImageViews that tints the image while it is pressed and clears the tint when
 * the finger lifts, cancels or slides off, calling the callback only for a release inside the
 * view.
 */
package app.base

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import app.animation.isActionCancel
import app.animation.isActionDown
import app.animation.isActionMove
import app.animation.isActionUp
import app.ui.packopener.xorTransform
import app.view.applyColorFilter
import app.view.isTouchInside
import app.view.parseColor

/**
 * Unlike the alpha listeners, it has no target view, so the touched view itself must be an
 * ImageView or the cast fails.
 */
class ColorFilterTouchListener(
    noMove: Boolean,
    private val callback: () -> Unit
) : TouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        //  validation
        if (v == null || event == null || v.alpha == 0f) {
            return false
        }

        //  initialization
        val isInsideView = v.isTouchInside(event)

        return when {
            // As && binds before ||, a move lands here only when it is outside the view; a cancel
            // clears the tint without calling back.
            event.isActionUp() || event.isActionCancel() || event.isActionMove() && !isInsideView -> {
                //  revert view to original state
                (v as ImageView).clearColorFilter()
                //  callback if we are inside view and the touch was not cancelled
                if (isInsideView && !event.isActionCancel()) {
                    //  callback
                    callback()
                }
                true
            }

            // The filter is applied again on every move inside the view, not only on ACTION_DOWN.
            event.isActionDown() || (event.isActionMove() && isInsideView) -> {
                //  set view to pressed state
                (v as ImageView).applyColorFilter("".xorTransform(120).parseColor())
                true
            }

            else -> false

        }

    }

}
