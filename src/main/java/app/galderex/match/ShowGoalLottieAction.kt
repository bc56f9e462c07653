/*
 * Callback that, when invoked, calls beginGone(true) on the fragment's loadingAnimation and does
 * nothing else.
 */
package app.galderex.match

import app.view.beginGone
import kotlin.jvm.functions.Function0

class ShowGoalLottieAction(val fragment: GaldeRexMatchFragment) : Function0<Unit> {
    override fun invoke() {
        playGoalLottie()
    }

    private fun playGoalLottie() {
        fragment.loadingAnimation.beginGone(true)
    }
}
