/*
 * Plays the dialog entrance that a ShowDialogAction describes. The container becomes opaque and
 * the dialog fades. The target slides up from below with a decelerating translate, and the anchor
 * slides in from the bottom over the same duration. onFinished runs once the target's translate
 * animation ends.
 */
package app.view

import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import app.animation.AnimationUtils
import app.animation.AnimationUtils.slide

class SlideInAction(private val params: ShowDialogAction): Function0<Unit> {
    override fun invoke() {
        startSlideIn()
    }

    fun startSlideIn() {
        // The listener below reads the same object through this@SlideInAction.
        val params = params

        params.container.alpha = 1.0f
        AnimationUtils.fade(params.dialog, params.duration, translationProperty = true)

        // start below the parent, including the anchor's height
        val h = params.anchor?.height ?: 0
        // The fraction applies to the target's parent height. With an anchor of 120 px and a
        // container of 600 px, the start is 1.2 parent heights down. Without an anchor the start
        // is exactly 1. A container height of 0 makes the ratio infinite.
        val anim = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0F,
                Animation.RELATIVE_TO_PARENT, 0.0F,
                Animation.RELATIVE_TO_PARENT, 1F + h.toFloat() / params.container.height,
                Animation.RELATIVE_TO_PARENT, 0.0F)
        anim.duration = params.duration
        anim.interpolator = DecelerateInterpolator()
        anim.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation) {
                this@SlideInAction.params.onFinished()
            }
        })

        params.target.startAnimation(anim)
        // With no anchor, only the target moves and onFinished still runs from the target's
        // animation.
        params.anchor?.slide(
                SlideDirection.inFromBottom, params.duration, 0L,
                interpolator = DecelerateInterpolator())
    }
}
