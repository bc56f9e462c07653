/*
 * Posts the view's runnable 500 * 20 = 10 000 ms ahead and animates the timer label from 10 to 0
 * over the same span at a linear rate, so the label reads 0 as the runnable fires.
 */
package app.dialogs2

import android.view.animation.LinearInterpolator
import app.util.postRunnableDelayed
import app.view.animateTextValue
import app.view.setTapEnabled

/** The cards are shown: the 10 s countdown starts and the buttons and cards take taps. */
class RoundEndAction(private val view: GaldeRexChooseHighestView) : () -> Unit {
    override fun invoke() {
        postRunnableDelayed(view.runnable, 500 * 20)
        view.timerLabel.animateTextValue(10, 0, 500 * 20, LinearInterpolator())
        for (button in listOf(view.buttonLeft, view.buttonRight, view.cardLeft, view.cardRight)) {
            button.setTapEnabled(true)
        }
    }
}
