package app.view

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener that passes every event to its GestureDetector and returns the detector's result.
 */
class SwipeUpTouchListener(private val detector: GestureDetector): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return detector.onTouchEvent(event)
    }
}
