/*
 * Turns a press into a timed hold. On press down it closes the fragment's open overlay, grows the
 * hold progress view linearly from 0.01 to full scale over 500 ms, schedules the fragment's
 * holdRunnable for 500 ms and shrinks the pressed view. Release, cancel or a drag outside the view
 * undoes this and calls onHoldReleased.
 */
package app.trading

import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import app.animation.animateScale
import app.animation.isActionCancel
import app.animation.isActionDown
import app.animation.isActionMove
import app.animation.isActionUp
import app.animation.scheduleAfter
import app.animation.unschedule
import app.view.ViewUtils

class TradingTouchListener(private val fragment: TradingFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // True while the pointer is within v; only used to end the hold on a drag outside.
        val n = ViewUtils.isTouchInside(v, event)
        if (event.isActionDown()) {
            if (fragment.overlay().isOpen) fragment.overlay().close()
            // Grow the hold indicator while pressed and run the hold action after the same delay
            ViewUtils.setHidden(fragment.holdProgressView(), false)
            ViewUtils.setScale(fragment.holdProgressView(), 0.01f)
            fragment.holdProgressView().animateScale(1.0f, 500, interpolator = LinearInterpolator())
            // Cleared first, so a repeated press restarts the 500 ms wait instead of adding a
            // second pending run.
            fragment.holdRunnable.unschedule()
            fragment.holdRunnable.scheduleAfter(500)
            v.animateScale(0.95f, 70)
        } else if (event.isActionUp() || event.isActionCancel() || event.isActionMove() && !n) {
            // Released, cancelled or dragged outside the view
            fragment.confirmButton().setOnTouchListener(null)
            fragment.onHoldReleased()
            fragment.holdRunnable.unschedule()
            v.animateScale(1f, 70)
            ViewUtils.setHidden(fragment.holdProgressView(), true)
        } else return false
        // Down and ending events are consumed, while a move inside the view returns false above.
        return true
    }
}
