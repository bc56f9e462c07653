/*
 * Turns a view half a turn about its vertical axis and swaps two views midway. initialize records
 * the center pivot and creates the Camera, which applyTransformation later needs.
 * applyTransformation then builds each frame's 3D rotation matrix, and past the halfway point it
 * shows toView and hides fromView.
 */
package app.base

import android.graphics.Camera
import android.graphics.Matrix
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import app.base.FragmentNavigator.runOnMain
import kotlin.math.abs

class FlipAnimation(
    private val fromView: View?,
    private val toView: View?,
    duration: Number
) : Animation() {

    /**
     * It is never changed here, so every angle is negated.
     */
    private var reversed = true
    private var pivotX = 0f
    private var pivotY = 0f
    private var camera: Camera? = null

    init {
        setDuration(duration.toLong())
        fillAfter = false
        interpolator = AccelerateDecelerateInterpolator()
    }

    // ====== Overrides ======
    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)

        // Integer division: a width of 101 gives a pivot of 50.
        pivotX = (width / 2).toFloat()
        pivotY = (height / 2).toFloat()
        camera = Camera()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val radians = Math.PI * interpolatedTime
        // degrees runs from 0 to 180; at t = 0.75 it is 135, which becomes -45 below, so the
        // second half turns back in from edge-on instead of showing a mirrored view.
        var degrees = (180.0 * radians / Math.PI).toFloat()

        if (interpolatedTime >= 0.5f) {
            degrees -= 180f
        }

        if (reversed) {
            degrees = -degrees
        }

        var matrix: Matrix = t.getMatrix()

        camera!!.save()
        // Pushes the view away by twice the angle's size, so it recedes most when edge-on.
        camera!!.translate(0f, 0f, abs(degrees) * 2)
        camera!!.getMatrix(matrix)
        camera!!.rotateY(degrees)
        camera!!.getMatrix(matrix)
        camera!!.restore()

        // Rotate around the view's center
        matrix.preTranslate(-pivotX, -pivotY)
        // With the preTranslate above, this moves the origin to the view center so the rotation
        // turns about it.
        matrix.postTranslate(pivotX, pivotY)

        // Past the halfway point, show the target view and hide the source view

        if (interpolatedTime >= 0.5f && toView != null && toView.alpha == 0f) {
            // The alpha swap is posted to the main thread, and the check on toView's alpha stops
            // further swaps once toView is shown.
            runOnMain {
                toView?.alpha = 1f
                fromView?.alpha = 0f
            }
        }
    }
}
