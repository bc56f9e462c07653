/*
 * Runs the walkout reveal on the holder's back image: it resets the image's scale, starts a
 * transition, then a two-step sequence whose final action hides the image.
 */
package app.ui.packopener

import app.animation.AnimationUtils
import app.view.ViewUtils

/**
 * Handles walkout card animation sequences.
 */
class WalkoutAnimator(
    private val cardHolder: CardViewHolder
) {
    fun animateViews() {
        // Passed as the sequence's final action, so the back image is only hidden once the
        // sequence reaches its end.
        val animateViewsAction: () -> Unit = {
            val backImage = cardHolder.getBackImage()!!
            ViewUtils.setViewInvisible(backImage, true)
        }

        // The !! throws if the holder has no back image, before any animation starts.
        val walkoutImage = cardHolder.getBackImage()!!
        ViewUtils.setScale(walkoutImage, 1F)
        val walkoutImage2 = cardHolder.getBackImage()!!

        AnimationUtils.animateTransition(
            walkoutImage2,
            AnimationUtils.durationOf(55),
            handleGone = true
        )

        val walkoutImage3 = cardHolder.getBackImage()!!
        AnimationUtils.animateSequence(
            walkoutImage3,
            firstStep = 2F,
            firstDuration = AnimationUtils.durationOf(15),
            secondDuration = AnimationUtils.durationOf(55),
            finalAction = animateViewsAction
        )
    }
}
