/*
 * Gesture handler that calls onSwipeUp on upward swipes and consumes every swipe.
 */
package app.view

import app.base.GestureHandler

class SwipeUpListener(private val onSwipeUp: () -> Unit) : GestureHandler() {

    override fun onSwipe(direction: DropDownItem): Boolean {
        if (direction == DropDownItem.up) {
            onSwipeUp.invoke()
        }
        return true
    }
}
