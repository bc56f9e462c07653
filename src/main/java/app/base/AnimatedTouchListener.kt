package app.base

import android.view.MotionEvent
import android.view.View
import app.animation.animateAlpha
import app.animation.isActionCancel
import app.animation.isActionDown
import app.animation.isActionMove
import app.animation.isActionUp
import app.view.isTouchInside
import com.calsato.calsato21.R

class AnimatedTouchListener(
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
            return false
        }

        //  initialization
        var isInsideView = view.isTouchInside(event)
        //  the isAnimating property
        val isAnimating = view.getTag(R.id.is_animating) as? Boolean ?: false

        return when {
            event.isActionUp() || event.isActionCancel() -> {
                //  revert view to original state
                view.animateAlpha(1f)
                //  callback if we are inside view and the touch was not cancelled
                if (isInsideView && !event.isActionCancel()) {
                    //  call onClick
                    callback()
                }
                return true
            }

            event.isActionDown() || event.isActionMove() && isInsideView -> {
                //  set view to pressed state
                if (!isAnimating) view.animateAlpha(pressedAlpha)
                return true
            }

            event.isActionMove() && !isInsideView -> {
                //  set view to regular state if not animating
                if (!isAnimating) view.animateAlpha(1f)
                return true
            }

            else -> return false
        }
    }
}
