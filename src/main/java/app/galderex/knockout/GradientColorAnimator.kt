/*
 * Animator update listener that blends a two-color gradient: on each frame it interpolates the
 * left and right colors separately between their own start and end values, then writes both into
 * the view's GradientDrawable background.
 */
package app.galderex.knockout

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import com.calsato.calsato21.customViews.GradientView

internal class GradientColorAnimator(
    private val view: GradientView,
    private val evaluator: ArgbEvaluator,
    private val leftStart: Int,
    private val leftEnd: Int,
    private val rightStart: Int,
    private val rightEnd: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        // At fraction 0 each side shows its start color and at 1 its end color.
        val leftColor = evaluator.evaluate(fraction, leftStart, leftEnd) as Int
        val rightColor = evaluator.evaluate(fraction, rightStart, rightEnd) as Int
        // The background must already be a GradientDrawable or this cast throws
        // ClassCastException; assigning colors replaces both gradient colors at once.
        val drawable = view.background as GradientDrawable
        drawable.colors = intArrayOf(leftColor, rightColor)
    }
}
