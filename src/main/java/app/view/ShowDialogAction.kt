/*
 * Holds the views and timing for a dialog entrance. Invoking it passes direction and a
 * SlideInAction built from these parameters to runDelayed.
 */
package app.view

import android.view.View
import app.base.FragmentNavigator.runDelayed

class ShowDialogAction (
        val container: View, val direction: Int, val dialog: View?,
        val duration: Long, val anchor: View?, val target: View,
        val onFinished: Function0<Unit>): Function0<Unit> {
    override fun invoke() {
        runDelayed(direction, SlideInAction(this@ShowDialogAction))
    }
}
