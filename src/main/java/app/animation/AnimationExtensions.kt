/*
 * Provides extension and top-level forms that map the screens' call shapes onto AnimationUtils:
 * touch checks, fades, moves, scales, progress, delays and the top bar. Most are one-line
 * delegations, so the default timing and the handling of null views live in AnimationUtils. Only
 * the size changes, the x slide by translation, the slide up from below, the shimmer, the progress
 * setup and the background executor are worked out here. Delayed work goes through AnimationUtils'
 * main-thread handler. To cancel it, pass the same Runnable instance you scheduled.
 */
package app.animation

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import java.util.concurrent.Executors

/*
 * Animation, timing and touch extensions in the forms the screens call them. The object forms are
 * in AnimationUtils; these delegate to it where they share a job.
 */

// ---- touches ----

fun MotionEvent.isActionDown(): Boolean = AnimationUtils.isDown(this)

fun MotionEvent.isActionUp(): Boolean = AnimationUtils.isUp(this)

fun MotionEvent.isActionMove(): Boolean = AnimationUtils.isMove(this)

fun MotionEvent.isActionCancel(): Boolean = AnimationUtils.isCancel(this)

// ---- fades ----

/** Fades in (or, with [animated] false, just shows) the view. */
fun View?.fadeIn(animated: Boolean) {
    // A null view does nothing, and no completion is involved.
    this ?: return
    visibility = View.VISIBLE
    // Without animation, alpha is set at once, so a view left half-faded by an earlier fade ends
    // fully shown.
    if (animated) AnimationUtils.fadeIn(this) else alpha = 1f
}

/** Fades the view in to [alpha] over [duration], then runs [completion]. */
fun View?.fadeIn(alpha: Float, duration: Number, completion: (() -> Unit)? = null) =
    AnimationUtils.animateAlpha(this, duration, null, null, alpha, true, completion, 0)

/** Fades the view in over [duration]; [show] makes it visible first, [enable] lets it take taps. */
fun View?.fadeIn(duration: Number = 300, show: Boolean = true, enable: Boolean = true, completion: (() -> Unit)? = null) {
    // Returns before anything else for a null view, so completion never runs here. The alpha-only
    // overload above passes null on to AnimationUtils, which does run completion for a null view.
    this ?: return
    if (show) visibility = View.VISIBLE
    if (enable) isEnabled = true
    // Fades from the view's current alpha to 1, so a view already at alpha 1 shows no visible
    // change.
    AnimationUtils.animateAlpha(this, duration, null, null, 1f, show, completion, 0)
}

/**
 * Takes the JVM name fadeInOf so that its (View, Number) signature stays apart from the View?
 * extension overloads, which also take the view as their first parameter on the JVM.
 */
@JvmName("fadeInOf")
fun fadeIn(view: View, duration: Number) = AnimationUtils.fadeIn(view, duration)

/** Fades the view out to [alpha] over [duration]; [disable] stops it taking taps. */
fun View?.fadeOut(duration: Number = 300, alpha: Float = 0f, disable: Boolean = true, completion: (() -> Unit)? = null) {
    // The view is disabled at once, before the fade starts, so it refuses taps while it fades out.
    if (disable) this?.isEnabled = false
    // The view is not hidden at the end: at alpha 0 it stays VISIBLE, and if disable is false it
    // still takes taps, unless completion hides it.
    AnimationUtils.animateAlpha(this, duration, null, null, alpha, false, completion, 0)
}

/**
 * Fades from the current alpha to 1 over duration. No start alpha is set.
 */
fun View?.fadeInView(duration: Number) = AnimationUtils.fadeIn(this, duration)

/**
 * Fades to 0 and leaves visibility as it is.
 */
fun View?.fadeOutView(duration: Number) = AnimationUtils.fadeOut(this, duration)

/**
 * Fades the view: `animateAlpha(1f)` or `animateAlpha(0f, 1L)` to that alpha; `animateAlpha(200,
 * alpha = 0.4f)` to that alpha over that duration; a whole number alone is a duration to fade in over
 * (0: at once, to nothing).
 */
fun View?.animateAlpha(value: Number, duration: Number? = null, alpha: Float? = null, completion: (() -> Unit)? = null) {
    // Chooses the form by argument. An explicit alpha wins, and value is then the duration.
    // Otherwise a Float or Double value is the target alpha. Otherwise value is a whole-number
    // duration. Examples: animateAlpha(0.5f) fades to 0.5 over 200 ms, animateAlpha(400) fades to
    // 1 over 400 ms, and animateAlpha(0) fades to 0 over 200 ms.
    when {
        alpha != null -> AnimationUtils.animateAlpha(this, value, null, null, alpha, true, completion, 0)
        // A Float or Double here is an alpha, so 1f means full alpha, not a 1 ms duration. The
        // duration defaults to 200 ms.
        value is Float || value is Double -> AnimationUtils.animateAlpha(this, duration ?: 200, null, null, value.toFloat(), true, completion, 0)
        // Only whole numbers get this far. Zero is read as "hide", and that fade still takes 200
        // ms.
        value.toLong() == 0L -> AnimationUtils.animateAlpha(this, 200, null, null, 0f, false, completion, 0)
        else -> AnimationUtils.animateAlpha(this, value, null, null, 1f, true, completion, 0)
    }
}

/** Fades the list in, or its replacement spinner out. */
fun View?.fadeInReplacing(animated: Boolean, replaced: View?, completion: () -> Unit) {
    // The replaced view is made GONE first, even when this view is null.
    replaced?.visibility = View.GONE
    // A null list view returns here, so completion does not run.
    this ?: return
    visibility = View.VISIBLE
    // The animated form runs completion when the 250 ms fade ends. The plain form sets alpha 1 and
    // runs completion at once.
    if (animated) AnimationUtils.fadeIn(this, 250, onEnd = completion) else {
        alpha = 1f
        completion()
    }
}

fun View?.animateListView(duration: Number) = AnimationUtils.fadeIn(this, duration)

fun View?.animateView(duration: Number) = AnimationUtils.fadeIn(this, duration)

/**
 * Takes the JVM name animateViewOf, keeping this (View, Number, Function0) form apart from the
 * View? extension forms named animateView.
 */
@JvmName("animateViewOf")
fun animateView(view: View, duration: Number, onEnd: (() -> Unit)? = null) = AnimationUtils.fadeIn(view, duration, onEnd = onEnd)

/** Fades the view in ([show]) or out over [duration], then runs [onEnd]. */
fun View?.animate(duration: Number, show: Boolean = true, onEnd: (() -> Unit)? = null) {
    // With show false the view fades to 0 but stays VISIBLE. onEnd runs when either fade ends.
    if (show) AnimationUtils.fadeIn(this, duration, onEnd = onEnd) else AnimationUtils.fadeOut(this, duration, onEnd = onEnd)
}

/**
 * Pops the view in: it is made VISIBLE at 80% scale and alpha 0, then grows to full size and alpha
 * over duration.
 */
fun View?.animateIn(duration: Number = 300) = AnimationUtils.popIn(this, 0.8f, duration)

/**
 * Fades to full alpha from the current alpha; onEnd runs when the fade ends.
 */
fun View?.animateShow(duration: Number = 300, onEnd: (() -> Unit)? = null) = AnimationUtils.fadeIn(this, duration, onEnd = onEnd)

// ---- size and position ----

fun View?.animateScale(scale: Float, duration: Number, interpolator: TimeInterpolator? = null) =
    AnimationUtils.animateScale(this, scale, duration, null, interpolator, null, 0)

/** Changes the view's width from [startValue] to [endValue] px. */
fun View?.animateWidth(startValue: Int, endValue: Int, duration: Number) = animateSize(startValue, endValue, duration, true)

/**
 * Same as animateWidth, but applied to the height.
 */
fun View?.animateHeight(startValue: Int, endValue: Int, duration: Number) = animateSize(startValue, endValue, duration, false)

/**
 * Runs an int ValueAnimator and writes each frame's value into the layout params. For example, 0
 * to 300 over 200 ms widens the view step by step.
 */
private fun View?.animateSize(from: Int, to: Int, duration: Number, width: Boolean) {
    val view = this ?: return
    val animator = ValueAnimator.ofInt(from, to)
    animator.duration = duration.toLong()
    animator.addUpdateListener {
        // A view without layout params, such as one not yet added to a parent, is skipped for that
        // frame instead of being given new params.
        val params = view.layoutParams ?: return@addUpdateListener
        if (width) params.width = it.animatedValue as Int else params.height = it.animatedValue as Int
        // Reassigning layoutParams makes the view lay out again; changing the field alone would
        // not resize it on screen.
        view.layoutParams = params
    }
    // The animator is not kept anywhere, so it cannot be cancelled and runs to its end.
    animator.start()
}

/**
 * Sets the view's absolute x (its position in the parent) to from, then animates x to to. This is
 * not a translation offset.
 */
fun View?.animateX(from: Number, to: Number, duration: Number, completion: (() -> Unit)? = null) =
    AnimationUtils.animateTranslation(this, from, to, duration, null, null, 0, completion)

/** Slides the view in on x from [from] to [to] (by translation). */
fun View?.animateToTop(from: Number, to: Number, duration: Number) {
    this ?: return
    // Works on translationX, an offset from the laid-out position. The from offset is applied at
    // once, so the view jumps there before it slides to to.
    translationX = from.toFloat()
    animate().translationX(to.toFloat()).setDuration(duration.toLong()).start()
}

/**
 * Moves the absolute y, not the translation: AnimationUtils.animateY sets y to from and animates
 * it to to.
 */
fun View?.animateTranslation(from: Number, to: Number, duration: Number) =
    AnimationUtils.animateY(this, from, to, duration)

/**
 * Passes zero flags and no delay or interpolator; onEnd runs when the move ends.
 */
fun animateY(view: View, from: Number, to: Number, duration: Number, onEnd: (() -> Unit)? = null) =
    AnimationUtils.animateY(view, from, to, duration, null, null, 0, onEnd, 0)

/** Moves the view on y by translation from [from] to [to]. */
fun animateTo(view: View, from: Number, to: Number, duration: Number, onEnd: (() -> Unit)? = null) =
    AnimationUtils.animateFromTo(view, from, to, duration, onEnd)

/** Slides the view up into place from below the screen. */
fun View?.slideIn() {
    this ?: return
    visibility = View.VISIBLE
    // Starts one full display height below its place, in pixels, so the view begins off screen
    // whatever its own size.
    translationY = resources.displayMetrics.heightPixels.toFloat()
    // Slides up to translation 0, its laid-out place, over a fixed 300 ms.
    animate().translationY(0f).setDuration(300).start()
}

/** A light that passes over the view again and again: its alpha pulses. */
fun View?.animateShimmer(duration: Number, startDelay: Number, repeatDelay: Number, repeat: Boolean) {
    val view = this ?: return
    // Each pass takes alpha from 1 to 0.6 and back to 1, so the view ends fully opaque.
    val animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.6f, 1f)
    animator.duration = duration.toLong()
    animator.startDelay = startDelay.toLong()
    if (repeat) {
        // Repeats by restarting from onAnimationEnd rather than by repeatCount, so every later
        // pass can wait repeatDelay instead of startDelay.
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                // Restarts only while the view is attached to a window; once it is detached, the
                // pulse stops after the current pass.
                if (view.isAttachedToWindow) {
                    // The first pass waits startDelay and every later pass waits repeatDelay. For
                    // example, with 0 and 2000 the first pulse starts at once and then one pulse
                    // follows 2 s after each end.
                    animator.startDelay = repeatDelay.toLong()
                    animator.start()
                }
            }
        })
    }
    animator.start()
}

/**
 * Animates progress from from to to, with no delay and no end action.
 */
fun ProgressBar?.animateProgress(from: Int, to: Int, duration: Number) =
    AnimationUtils.animateProgress(this, from, to, duration, null, null, 0)

fun ProgressBar?.initialize(min: Int, progress: Int, secondary: Int) {
    this ?: return
    // Progress below min is raised to min. For example, initialize(10, 3, 50) shows progress 10
    // with secondary progress 50.
    this.progress = progress.coerceAtLeast(min)
    // Secondary progress is set exactly as given; it is not clamped.
    secondaryProgress = secondary
}

/**
 * Hides the soft keyboard for the view's window and clears its focus. A null view does nothing.
 */
fun View?.clearFocusAndHideIme() = AnimationUtils.hideKeyboard(this)

// ---- sizes and drawables ----

/** This many dp, in pixels. */
val Int.dimenPx: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, toFloat(), app.dialogs.AppGlobals.getMainActivity().resources.displayMetrics
    ).toInt()

/** The drawable [resId]; null for none (0). */
fun drawable(resId: Int): Drawable? = if (resId == 0) null else AnimationUtils.drawable(resId)

// ---- timing ----

fun runDelayed(runnable: Runnable, delay: Number) = AnimationUtils.postDelayed(runnable, delay)

/**
 * Posts on AnimationUtils' main-thread handler, so the runnable runs on the main thread after
 * delay ms.
 */
fun postRunnable(runnable: Runnable, delay: Number) = AnimationUtils.postDelayed(runnable, delay)

/**
 * Removes every pending post of this exact Runnable instance from the shared handler. A null does
 * nothing.
 */
fun cancelDelayed(runnable: Runnable?) = AnimationUtils.removeCallbacks(runnable)

fun cancelRunnable(runnable: Runnable?) = AnimationUtils.removeCallbacks(runnable)

/**
 * Uses the same handler as runDelayed, so unschedule or cancelDelayed with this instance removes
 * it.
 */
fun Runnable.scheduleAfter(delay: Number) = AnimationUtils.postDelayed(this, delay)

fun Runnable.unschedule() = AnimationUtils.removeCallbacks(this)

/**
 * Built on first use. It has a single thread, so background tasks run one after another in the
 * order they were given.
 */
private val backgroundExecutor by lazy { Executors.newSingleThreadExecutor() }

/** Runs the task off the main thread. */
fun runInBackground(task: Runnable) {
    // The task runs off the main thread; for view work, post back with runDelayed.
    backgroundExecutor.execute(task)
}

// ---- the screen's top bar ----

fun prepareTopBar(fragment: Fragment) = AnimationUtils.setupToolbar(fragment)

/**
 * Same as prepareTopBar: the header text is blanked and shown.
 */
fun showTopBar(fragment: Fragment) = AnimationUtils.setupToolbar(fragment)

/**
 * Returns the main activity's header text view.
 */
fun getTopBarTitleObjectives(fragment: Fragment) = AnimationUtils.titleView(fragment)
