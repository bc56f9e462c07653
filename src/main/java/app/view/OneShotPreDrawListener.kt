/*
 * Pre-draw listener that removes itself before the first frame is drawn and then runs its callback
 * once.
 */
package app.view

import android.view.View
import android.view.ViewTreeObserver

class OneShotPreDrawListener(private val view: View, private val callback: Function0<Unit>): ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        view.viewTreeObserver.removeOnPreDrawListener(this)
        callback.invoke()
        // Returning true lets the current frame draw. Returning false would cancel that frame.
        return true
    }
}
