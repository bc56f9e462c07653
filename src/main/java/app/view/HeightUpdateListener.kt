/*
 * On each frame, copies the animated Int into the view's layout height.
 */
package app.view

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Interpolator

class HeightUpdateListener(private val view: View, startHeight: Number, endHeight: Number, interpolator: Interpolator, private val callback: () -> Unit) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = view.layoutParams
        // The cast requires an Int-valued animator, such as one built with ofInt.
        params.height = animation.animatedValue as Int
        // Without requestLayout, the new height would not be measured or drawn.
        view.requestLayout()
    }
}
