/*
 * Callback that, when invoked, fades the fragment's left gradient out and its right gradient in,
 * both with argument 300.
 */
package app.galderex.match

import app.animation.fadeInView
import app.animation.fadeOutView
import kotlin.jvm.functions.Function0

class AnimateGoalAction(val fragment: GaldeRexMatchFragment) : Function0<Unit> {
    override fun invoke() {
        animateGoal()
    }

    private fun animateGoal() {
        fragment.leftGradient.fadeOutView(300)
        fragment.rightGradient.fadeInView(300)
    }
}
