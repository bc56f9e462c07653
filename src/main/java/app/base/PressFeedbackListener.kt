/*
 * Gives a view press feedback. On touch down, or on a move inside the view, it animates the view
 * to pressedAlpha and a transform. On release or cancel it animates the view back. It acts on
 * target when one is given, otherwise on the touched view.
 */
package app.base

import android.view.MotionEvent
import android.view.View
import app.animation.AnimationUtils
import app.view.ViewUtils
import com.calsato.calsato21.R

class PressFeedbackListener(
    private val pressedAlpha: Float,
    private val releasedAlpha: Float,
    flag: Boolean,
    private val target: View?,
    private val action: () -> Unit
) : TouchListener {

    private val ANIMATION_DURATION = 70

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val view = target ?: v
        // A view whose alpha is exactly 0 gets no feedback, and the event is not consumed.
        if (view != null && event != null && view.alpha != 0.0f) {
            val isInside = ViewUtils.isTouchInside(view, event)
            // The is_animating tag counts as false when unset. While it is true, press and
            // move-out animations are skipped, but a release still animates back.
            val isAnimating = view.getTag(R.id.is_animating) as? Boolean ?: false
            return when {
                AnimationUtils.isDown(event) || (AnimationUtils.isMove(event) && isInside) -> {
                    if (!isAnimating) {
                        AnimationUtils.animateAlpha(view, pressedAlpha, ANIMATION_DURATION)
                        AnimationUtils.animateTransformTo(view, ANIMATION_DURATION, releasedAlpha, false)
                    }
                    true
                }
                AnimationUtils.isUp(event) || AnimationUtils.isCancel(event) -> {
                    AnimationUtils.animateAlpha(view, 1.0f, ANIMATION_DURATION)
                    AnimationUtils.animateTransform(view, ANIMATION_DURATION, 0f, false, false)
                    // A release outside the view, or a cancel, restores the view without running
                    // action.
                    if (isInside && !AnimationUtils.isCancel(event))
                        action()
                    true
                }
                AnimationUtils.isMove(event) && !isInside -> {
                    if (!isAnimating) {
                        AnimationUtils.animateAlpha(view, 1.0f, ANIMATION_DURATION)
                        AnimationUtils.animateTransform(view, ANIMATION_DURATION, 0f, false, false)
                    }
                    true
                }
                else -> false
            }
        }
        return false
    }
}
