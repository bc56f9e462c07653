package app.ui.packopener

import app.animation.AnimationUtils
import app.base.FragmentNavigator

class ActionScheduler(
    val fragment: CardViewHolder
) : () -> Unit {
    override fun invoke() {
        val cardPlayer = fragment.cardPlayer
        // Below 83 and not flagged: dismiss after a short delay instead of animating the rating
        val shouldDelay = cardPlayer.shooting < 83 &&
            !cardPlayer.isNotInNationalityList()

        if (shouldDelay) {
            FragmentNavigator.runDelayed(100, DismissAction(this))
        } else {
            AnimationUtils.animateRating(fragment)
        }
    }
}
