/*
 * Gesture handler that runs its callback only for downward swipes.
 */
package app.view

import app.base.GestureHandler

class GestureDownHandler(private val callback: Function0<Unit>): GestureHandler() {
    override fun onSwipe(direction: GestureHandler.DropDownItem): Boolean {
        if (direction == GestureHandler.DropDownItem.down)
            callback.invoke()
        // This returns true for every direction, including swipes that did not run the callback.
        return true
    }
}
