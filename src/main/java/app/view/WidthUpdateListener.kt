/*
 * On each frame, writes the animated Int into the view's layout width.
 */
package app.view

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Interpolator

class WidthUpdateListener(private val view: View, startWidth: Number, endWidth: Number, interpolator: Interpolator, private val callback: () -> Unit) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = view.layoutParams
        // The cast requires an Int-valued animator, such as one built with ofInt.
        params.width = animation.animatedValue as Int
        // requestLayout makes the new width take effect on the next layout pass.
        view.requestLayout()
    }
}
