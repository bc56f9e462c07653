/*
 * Global-layout listener that removes itself on its first call and then runs its callback once.
 */
package app.view

import android.view.View
import android.view.ViewTreeObserver

class OneShotLayoutListener(private val view: View, private val callback: Function0<Unit>): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing the listener before the callback runs stops later layout passes from calling it
        // again, including a relayout that the callback itself causes.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        callback.invoke()
    }
}
