/*
 * Enables the double-rewards button, pulses it endlessly and runs the dialog's progress ring down
 * over ten seconds. When the ring finishes, the timeout callback reports expiry only if the button
 * was never clicked.
 */
package app.dialogs2

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import app.view.ViewUtils

internal class DoubleRewardsAnimator(
    private val dialog: DialogRewards
) : Function0<Unit> {
    override fun invoke() {
        showDoubleRewards()
    }

    private fun showDoubleRewards() {
        ViewUtils.setTapEnabled(dialog.getDoubleRewardsButton(), true)
        val button = dialog.getDoubleRewardsButton()
        // Grows from 100% to 103% on both axes; pivot type 1 is RELATIVE_TO_SELF, so 0.5f is the
        // button's centre.
        val scaleAnimation = ScaleAnimation(
            1.0f,
            1.03f,
            1.0f,
            1.03f,
            1,
            0.5f,
            1,
            0.5f
        )
        scaleAnimation.setDuration(1000L)
        scaleAnimation.setInterpolator(AccelerateDecelerateInterpolator())
        // Mode 2 is REVERSE and count -1 is INFINITE, so the button grows for one second, shrinks
        // for one second, and repeats.
        scaleAnimation.setRepeatMode(2)
        scaleAnimation.setRepeatCount(-1)
        button.startAnimation(scaleAnimation)
        // Drains the ring from 100 to 0 over 10000 ms at a constant rate.
        dialog.getDoubleRewardsProgressRing().animateProgress(100.0f, 0.0f, 10000, LinearInterpolator(), RewardsTimeoutAction())
    }

    // Callback handed to the progress ring; does nothing once the double rewards button was clicked
    private inner class RewardsTimeoutAction : Function0<Unit> {
        override fun invoke() {
            if (!dialog.getDidClickOnDoubleRewards()) {
                dialog.onDoubleRewardsExpired()
            }
        }
    }
}
