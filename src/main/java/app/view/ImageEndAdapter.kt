/*
 * Calls the callback when the animation ends; the image view and alpha arguments are only
 * constructor parameters.
 */
package app.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView

class ImageEndAdapter(view: ImageView, startAlpha: Number, endAlpha: Number, private val callback: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        callback()
    }
}
