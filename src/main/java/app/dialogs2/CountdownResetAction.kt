/*
 * Restarts a countdown on the host view. It cancels and reposts the host's runnable, animates the
 * timer label from 10 to 0 and the progress ring from 100 to 0 over the same 500 * 20 duration,
 * then makes every host button tappable again.
 */
package app.dialogs2

import android.view.animation.LinearInterpolator
import app.animation.cancelRunnable
import app.util.postRunnableDelayed
import app.view.animateTextValue
import app.view.setTapEnabled
import com.calsato.calsato21.dialogs.`DialogGaldeRexGuessPlayer$startAnimations$2$ArrayOutOfBoundsException`

class CountdownResetAction(private val host: GuessPlayerView) : Function0<kotlin.Unit> {

    override fun invoke() {
        try {
            resetCountdown()
        } catch (ignored: `DialogGaldeRexGuessPlayer$startAnimations$2$ArrayOutOfBoundsException`) {
        }
    }

    private fun resetCountdown() {
        // Cancelling first stops any earlier posting of the same runnable from also firing.
        cancelRunnable(host.runnable)
        postRunnableDelayed(host.runnable, 500 * 20)
        host.timerLabel.animateTextValue(10, 0, 500 * 20, LinearInterpolator())
        host.timerProgressRing.animateProgress(100f, 0f, 500 * 20, LinearInterpolator())
        for (button in host.buttons) {
            button.setTapEnabled(true)
        }
    }
}
