/*
 * Fades a card holder's root view in and then makes it tappable again. The 200 ms text-color
 * animation starts with taps disabled and hands VisibilityAnimation over as its end action, which
 * restores tapping on the same view.
 */
package app.ui.packopener

import app.view.ViewUtils
import app.animation.AnimationUtils

class FadeInCardAction(
    val fragment: CardViewHolder
) : () -> Unit {
    override fun invoke() {
        animateIn()
    }

    private fun animateIn() {
        val view = fragment.getRootView()
        val duration = 200
        val offsetX = 0.0f
        val fillAfter = false
        val endAction = VisibilityAnimation(this)

        AnimationUtils.animateTextColor(
            view = view,
            duration = duration,
            endAction = endAction,
            offsetX = offsetX,
            fillAfter = fillAfter,
            tapEnabled = false
        )
    }
}

/**
 * Reaches the holder's root view through the outer action rather than holding the view itself.
 */
private class VisibilityAnimation(private val outer: FadeInCardAction) : () -> Unit {
    override fun invoke() {
        animateVisible()
    }

    private fun animateVisible() {
        val view = outer.fragment.getRootView()
        ViewUtils.setTapEnabled(view, true)
    }
}
