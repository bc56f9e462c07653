/*
 * On each animation frame, writes the prefix, the animated Int passed through
 * AnimationUtils.lazyValue, and the suffix into the text view.
 */
package app.view

import android.animation.ValueAnimator
import android.view.animation.Interpolator
import android.widget.TextView
import app.animation.AnimationUtils

class CounterTextUpdateListener(private val textView: TextView, startValue: Number, interpolator: Interpolator, private val callback: () -> Unit, duration: Int, delay: Int, private val prefix: String, private val suffix: String) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // If the animated value is not an Int, the let yields null, and StringBuilder appends the
        // text "null" between prefix and suffix.
        textView.text = StringBuilder().append(prefix).append((animation.animatedValue as? Int)?.let { AnimationUtils.lazyValue(it) }).append(suffix).toString()
    }
}
