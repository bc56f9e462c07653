/*
 * Draws a circular progress ring. On every draw, onDraw paints a full grey-style track circle and
 * then a gradient arc whose sweep is proportional to progress. Every write to progress, whether
 * from attributes, setProgress, animateProgress or direct assignment, goes through one clamping
 * setter that also invalidates, so drawing always sees a value in 0..100. animateProgress drives
 * that setter from a single ValueAnimator held in a field. Starting a new animation cancels the
 * previous one, while clearAnimation detaches its listeners before cancelling, so its end callback
 * is not fired.
 */
package com.calsato.calsato21.customViews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import app.galderex.knockout.UnitLambda
import com.calsato.calsato21.R

/**
 * A ring filled clockwise from the top to `progress` percent (0..100), with a gradient from
 * gradientStartColor to gradientEndColor over an empty track.
 */
class ProgressRing @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    var progress: Float = 0f
        /**
         * The JVM name moves the generated setter off setProgress(float), which would otherwise
         * clash with the explicit setProgress method below.
         */
        @JvmName("updateProgress") set(value) {
            // Out-of-range values are pinned, so 120 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0f, 100f)
            invalidate()
        }
    var gradientStartColor: Int = Color.parseColor("#2E7D32")
        set(value) { field = value; invalidate() }
    var gradientEndColor: Int = Color.parseColor("#81C784")
        set(value) { field = value; invalidate() }
    var trackColor: Int = Color.parseColor("#33000000")
    /** Ring thickness as a share of the view's width. */
    var ringWidth: Float = 0.1f
    /**
     * Held so a later animateProgress or clearAnimation can stop the running animator.
     */
    private var animator: ValueAnimator? = null
    /**
     * The stroke style draws only the outline of each arc, and the round caps give the filled arc
     * rounded ends.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    /**
     * Reused on every draw instead of allocating a rectangle each frame.
     */
    private val bounds = RectF()

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ProgressRing)
            // Assigning through the property clamps the attribute value like any other write.
            progress = array.getFloat(R.styleable.ProgressRing_progress, 0f)
            gradientStartColor = array.getColor(R.styleable.ProgressRing_gradientStartColor, gradientStartColor)
            gradientEndColor = array.getColor(R.styleable.ProgressRing_gradientEndColor, gradientEndColor)
            trackColor = array.getColor(R.styleable.ProgressRing_trackColor, trackColor)
            ringWidth = array.getFloat(R.styleable.ProgressRing_ringWidth, ringWidth)
            array.recycle()
        }
    }

    /** Callers write both ring.progress = p and ring.setProgress(p). */
    fun setProgress(value: Float) {
        progress = value
    }

    /** Animates the ring from one percentage to another, then calls onEnd. */
    fun animateProgress(
        from: Float, to: Float, duration: Int,
        interpolator: TimeInterpolator? = null, onEnd: (() -> Unit)? = { UnitLambda() }
    ) {
        // ValueAnimator.cancel also fires onAnimationEnd, so an animation that is interrupted
        // still runs its own onEnd.
        animator?.cancel()
        // Jumps to the start value at once, so the ring does not show the old value until the
        // first frame.
        progress = from
        animator = ValueAnimator.ofFloat(from, to).apply {
            this.duration = duration.toLong()
            if (interpolator != null) this.interpolator = interpolator
            // Each frame goes through the clamping setter, which also triggers the redraw.
            addUpdateListener { progress = it.animatedValue as Float }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // With a null onEnd nothing is called when the animation ends.
                    onEnd?.invoke()
                }
            })
            start()
        }
    }

    override fun clearAnimation() {
        super.clearAnimation()
        // Listeners are removed before cancel, so clearing the animation never triggers the
        // pending onEnd.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The thickness follows the width only: a 200-pixel-wide view with ringWidth 0.1 gets a
        // 20-pixel stroke.
        val stroke = width * ringWidth
        // The stroke is centred on the path, so insetting by half the stroke keeps it inside the
        // view; with a 20-pixel stroke on a 200x200 view the bounds run from 10 to 190.
        bounds.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        paint.strokeWidth = stroke
        // The shader is cleared, so the track uses the plain trackColor.
        paint.shader = null
        paint.color = trackColor
        canvas.drawArc(bounds, 0f, 360f, false, paint)
        // A SweepGradient starts at the 3 o'clock angle; since it is drawn under the rotated
        // canvas, its start colour lines up with the top of the ring.
        paint.shader = SweepGradient(width / 2f, height / 2f, gradientStartColor, gradientEndColor)
        canvas.save()
        // Rotating by -90 degrees about the centre makes angle 0 point to 12 o'clock, so the arc
        // fills clockwise from the top.
        canvas.rotate(-90f, width / 2f, height / 2f)
        // For example, progress 25 gives a 90-degree sweep, from the top to the 3 o'clock
        // position.
        canvas.drawArc(bounds, 0f, 360f * progress / 100f, false, paint)
        // Restoring the canvas keeps the rotation from leaking into anything drawn after the ring.
        canvas.restore()
    }
}
