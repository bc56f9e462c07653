/*
 * Repeats a shimmer animation on a maskable layout. Each end restarts the animator after a delay
 * while restarts are enabled and the layout's shimmer_animator tag is set. Otherwise the shimmer
 * stops and the callback runs once.
 */
package app.view

import android.animation.Animator
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.MaskableFrameLayout
import app.animation.AnimationUtils.stopShimmering

class ShimmerAnimatorListener(private val layout: MaskableFrameLayout, private val restartOnEnd: Boolean, private val delay: Number, private val callback: Function0<Unit>): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {
        // The layout becomes fully opaque whenever the animator starts or restarts.
        layout.alpha = 1.0f
    }

    override fun onAnimationEnd(animation: Animator?) {
        // restart while the shimmer animator is still attached to the layout
        if (restartOnEnd && layout.getTag(R.id.shimmer_animator) != null) {
            // startDelay needs a long, so toLong truncates a fractional delay. For example, 1.9
            // becomes 1 ms.
            animation?.startDelay = delay.toLong()
            animation?.start()
        }
        else {
            layout.stopShimmering()
            callback.invoke()
        }
    }

    override fun onAnimationCancel(animation: Animator?) {
        // This removes every listener from the animator, this one included, so the animator no
        // longer reaches the restart logic.
        animation?.removeAllListeners()
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }
}
