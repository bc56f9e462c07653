/*
 * Turns flings into up or down swipes, which subclasses handle by overriding onSwipe.
 */
package app.base

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * A vertical fling read as a swipe up or down and handed to [onSwipe] (GestureDownHandler, SwipeUpListener,
 * GestureCallbackHandler act on it).
 */
open class GestureHandler : GestureDetector.SimpleOnGestureListener() {

    /** The direction of a swipe (also SwipeDirection and the lambdas' DropDownItem). */
    enum class DropDownItem { up, down }

    /** True when the swipe was handled. */
    open fun onSwipe(direction: DropDownItem): Boolean = false

    /**
     * Claims every touch-down so that the detector goes on to report the fling.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Ties and mostly sideways flings are not swipes: vx 300 with vy -200 returns false, while
        // vy -900 reads as up because screen y grows downward.
        if (abs(velocityY) <= abs(velocityX)) return false
        return onSwipe(if (velocityY < 0) DropDownItem.up else DropDownItem.down)
    }
}
