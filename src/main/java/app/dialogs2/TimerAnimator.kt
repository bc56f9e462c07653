/*
 * Starts a 15-second countdown for the reveal layout: the timeout runnable is rescheduled, the
 * label counts from 15 down to 0, and the progress ring empties in step.
 */
package app.dialogs2

import android.view.animation.LinearInterpolator
import app.animation.AnimationUtils
import app.view.ViewUtils
import com.calsato.calsato21.dialogs.`DialogGaldeRexChooseAction$startAnimations$2$ParseException`
import kotlin.jvm.internal.Lambda

class TimerAnimator(private val owner: CardRevealLayout) :
    Lambda<Unit>(0),
    Function0<Unit> {

    override operator fun invoke() {
        try {
            startTimerAnimations()
        } catch (e: `DialogGaldeRexChooseAction$startAnimations$2$ParseException`) {
        }
    }

    private fun startTimerAnimations() {
        // Cancelling first keeps a restart from leaving an earlier timeout pending alongside the
        // new one.
        AnimationUtils.cancelRunnable(owner.runnable)

        AnimationUtils.postDelayedRunnable(owner.runnable, 15000)

        ViewUtils.animateTextValue(owner.timerLabel, 15, 0, 15000, LinearInterpolator())

        owner.timerProgressRing.animateProgress(
            100.0f,
            0.0f,
            15000,
            LinearInterpolator()
        )

        // Every button is enabled for tapping as the countdown begins.
        for (button in owner.buttons) {
            ViewUtils.setTapEnabled(button, true)
        }

    }
    }
