/*
 * Turns touches on the SBC conditions panel into swipe directions. Every event goes to a
 * GestureDetector whose onDown returns true, so the fling that follows is delivered. Any fling
 * calls onNavigate with up for a negative vertical velocity and down otherwise.
 */
package app.auth.fragment

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.dialogs.AppGlobals
import app.game.client.common.gestures.SwipeDirection

/** Swipes on the SBC screen's conditions panel: up or down, handed to SBCFragment.onNavigate. */
class SBCSwipeListener(private val fragment: SBCFragment) : View.OnTouchListener {

    private val detector = GestureDetector(AppGlobals.getMainActivity(), object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Only the vertical velocity counts, so a sideways fling with zero velocityY reports
            // down.
            fragment.onNavigate(if (velocityY < 0) SwipeDirection.up else SwipeDirection.down)
            return true
        }
    })

    override fun onTouch(view: View?, event: MotionEvent?): Boolean = event != null && detector.onTouchEvent(event)
}
