/*
 * Gesture handler that passes every swipe direction to its callback and always returns true from
 * onSwipe.
 */
package app.view

import app.base.GestureHandler

class GestureCallbackHandler(private val callback: Function1<GestureHandler.DropDownItem, Unit>): GestureHandler() {
    override fun onSwipe(direction: GestureHandler.DropDownItem): Boolean {
        callback.invoke(direction)
        return true
    }
}
