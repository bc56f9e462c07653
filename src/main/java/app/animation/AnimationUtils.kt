/*
 * Holds the view animations and small helpers that the screens share. Almost every animation goes
 * through a few private builders. The animator builder sets up a view's ViewPropertyAnimator with
 * duration, delay, interpolator and an end listener, run does the same for a ValueAnimator and
 * starts it, and fadeTo, moveX, moveY, scaleTo and pop choose the target values. The many public
 * overloads only map their argument lists onto these builders, so the timing defaults (300 ms, no
 * delay) and null handling (onEnd runs at once for a null view) live in one place. Delayed work
 * shares one main-thread Handler, and blink or shimmer animators are kept in a view tag so they
 * can be stopped later.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import app.dialogs.AppGlobals
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import java.text.NumberFormat
import java.util.Locale
import kotlin.random.Random

/**
 * The app's animation helpers: each animates the view properties its name gives over the duration
 * given (ViewPropertyAnimator / ObjectAnimator / ValueAnimator) and then runs its end action, plus the
 * small timing, number and keyboard helpers the screens call alongside them.
 *
 * Calls with a trailing Int `mask` come from compiled default-argument calls: the mask says which
 * arguments were left at their defaults and is not needed here.
 */
object AnimationUtils {

    /** Durations in the animation steps are given in hundredths of a second. */
    private const val STEP_MS = 10L

    /**
     * Used when a duration is missing or is not a Number.
     */
    private const val DEFAULT_DURATION = 300L

    /**
     * Created on first use and bound to the main looper, so everything posted through it runs on
     * the main thread, whatever thread posted it.
     */
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * The main activity from AppGlobals is the context for resources, metrics and configuration.
     */
    private fun context(): Context = AppGlobals.getMainActivity()

    /**
     * Takes Any so that null or non-number values fall back to a default. For example, millis(250)
     * is 250, millis(null) is 300 and millis(null, 0) is 0. Fractions are cut, so 250.9 becomes
     * 250.
     */
    private fun millis(value: Any?, fallback: Long = DEFAULT_DURATION): Long =
        (value as? Number)?.toLong() ?: fallback

    /**
     * Sets up the view's animator but does not start it; callers chain the target values and then
     * call start.
     */
    private fun animator(
        view: View,
        duration: Any?,
        delay: Any? = null,
        interpolator: Any? = null,
        onEnd: (() -> Unit)? = null
    ): ViewPropertyAnimator {
        // view.animate() returns the view's one shared ViewPropertyAnimator, so each call here
        // overwrites the duration, delay, interpolator and listener left by the previous animation
        // on that view.
        val animator = view.animate().setDuration(millis(duration))
        // The delay is set on every call, 0 when absent, because the shared animator would
        // otherwise keep the previous call's delay.
        animator.startDelay = millis(delay, 0L)
        (interpolator as? TimeInterpolator)?.let { animator.interpolator = it }
        // setListener replaces the shared animator's listener, so each call installs its own end
        // action.
        animator.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The listener removes itself before running onEnd, so a later animation on the
                // same view, started some other way, does not run this end action again.
                animator.setListener(null)
                onEnd?.invoke()
            }
        })
        return animator
    }

    /**
     * Unlike the animator builder, this starts the animator itself. Each ValueAnimator here is
     * new, so adding a listener cannot stack on earlier ones.
     */
    private fun run(animator: ValueAnimator, duration: Any?, delay: Any?, interpolator: Any?, onEnd: (() -> Unit)?) {
        animator.duration = millis(duration)
        animator.startDelay = millis(delay, 0L)
        (interpolator as? TimeInterpolator)?.let { animator.interpolator = it }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke()
            }
        })
        animator.start()
    }

    /**
     * For a null view, onEnd still runs at once, so chains that wait on it carry on.
     */
    private fun fadeTo(view: View?, alpha: Float, duration: Any?, delay: Any? = null, interpolator: Any? = null, onEnd: (() -> Unit)? = null) {
        if (view == null) {
            onEnd?.invoke()
            return
        }
        // A hidden view is made VISIBLE only when the target alpha is above 0. Fading to 0 never
        // changes visibility, so a faded-out view stays VISIBLE and, unless disabled, still takes
        // touches.
        if (alpha > 0f && view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }
        // Starts from the view's current alpha. Callers that want a fade from nothing set alpha to
        // 0 first.
        animator(view, duration, delay, interpolator, onEnd).alpha(alpha).start()
    }

    /**
     * y is the view's absolute position in its parent. With a from value the view jumps there
     * first. Without a to value the target is its current y, so it stays in place for the duration
     * and then onEnd runs.
     */
    private fun moveY(view: View?, from: Any?, to: Any?, duration: Any?, delay: Any?, interpolator: Any?, onEnd: (() -> Unit)?) {
        if (view == null) {
            onEnd?.invoke()
            return
        }
        (from as? Number)?.let { view.y = it.toFloat() }
        animator(view, duration, delay, interpolator, onEnd).y((to as? Number)?.toFloat() ?: view.y).start()
    }

    /**
     * Same as moveY, but on x.
     */
    private fun moveX(view: View?, from: Any?, to: Any?, duration: Any?, delay: Any?, interpolator: Any?, onEnd: (() -> Unit)?) {
        if (view == null) {
            onEnd?.invoke()
            return
        }
        (from as? Number)?.let { view.x = it.toFloat() }
        animator(view, duration, delay, interpolator, onEnd).x((to as? Number)?.toFloat() ?: view.x).start()
    }

    /**
     * Scales both axes to the same value, starting from the current scale.
     */
    private fun scaleTo(view: View?, scale: Float, duration: Any?, delay: Any? = null, interpolator: Any? = null, onEnd: (() -> Unit)? = null) {
        if (view == null) {
            onEnd?.invoke()
            return
        }
        animator(view, duration, delay, interpolator, onEnd).scaleX(scale).scaleY(scale).start()
    }

    /** Pops a view in: from the scale given up to full size, fading it in. */
    private fun pop(view: View?, fromScale: Float, duration: Any?, delay: Any? = null, onEnd: (() -> Unit)? = null) {
        if (view == null) {
            onEnd?.invoke()
            return
        }
        // The start state is set before animating: scale fromScale, alpha 0, VISIBLE. For example,
        // 0.8 grows to 1 while fading in over the duration.
        view.scaleX = fromScale
        view.scaleY = fromScale
        view.alpha = 0f
        view.visibility = View.VISIBLE
        animator(view, duration, delay, null, onEnd).scaleX(1f).scaleY(1f).alpha(1f).start()
    }

    // ---- alpha ----

    @JvmStatic
    fun fadeIn(view: View?, duration: Number = DEFAULT_DURATION, withSound: Boolean = false, onEnd: (() -> Unit)? = null) {
        // Fades from the current alpha to 1 over duration, which is 300 ms by default.
        fadeTo(view, 1f, duration, onEnd = onEnd)
    }

    @JvmStatic
    fun fadeIn(view: View?, duration: Number?, delay: Number?, interpolator: Any?, alpha: Float, enabled: Boolean, onEnd: (() -> Unit)?, mask: Int) {
        // The fade is fixed by alpha, duration, delay and interpolator alone. A null duration
        // means 300 ms and a null delay means none.
        fadeTo(view, alpha, duration, delay, interpolator, onEnd)
    }

    @JvmStatic
    fun fadeOut(view: View?, duration: Number = DEFAULT_DURATION, animateAlpha: Boolean = true, onEnd: (() -> Unit)? = null) {
        // A null view still gets its onEnd, at once.
        if (view == null) {
            onEnd?.invoke()
            return
        }
        // With animateAlpha false the fade is skipped: alpha drops to 0 at once and onEnd runs
        // before this returns.
        if (!animateAlpha) {
            view.alpha = 0f
            onEnd?.invoke()
            return
        }
        // The view stays VISIBLE after the fade.
        fadeTo(view, 0f, duration, onEnd = onEnd)
    }

    /** Fades the view in (show) or out; with [translationProperty] it also slides in from below. */
    @JvmStatic
    fun fade(view: View?, duration: Number = DEFAULT_DURATION, show: Boolean = true, translationProperty: Boolean = false) {
        if (view == null) return
        // The slide is used only when showing; hiding with translationProperty is a plain fade to
        // 0.
        if (translationProperty && show) {
            // Starts a quarter of its own height below its place (40 px for a 160 px view) and
            // rises to 0. A view not yet measured has height 0, so it only fades.
            view.translationY = view.height / 4f
            view.visibility = View.VISIBLE
            // Alpha is not reset first on this path, so a view already at alpha 1 only slides.
            animator(view, duration).translationY(0f).alpha(1f).start()
            return
        }
        fadeTo(view, if (show) 1f else 0f, duration)
    }

    @JvmStatic
    fun fadeView(view: View?, duration: Number, func: (() -> Unit)? = null) {
        // Fades to 0, then runs func; the view stays VISIBLE.
        fadeTo(view, 0f, duration, onEnd = func)
    }

    @JvmStatic
    fun fadeViewQuick(view: View?, duration: Number, visible: Boolean = true) {
        // Fades from the current alpha to 1 or to 0, with no end action.
        fadeTo(view, if (visible) 1f else 0f, duration)
    }

    /** With one number: fades to nothing over that duration; with two: to the alpha given, over the second. */
    @JvmStatic
    fun animateAlpha(view: View?, value: Number, duration: Number? = null, callback: (() -> Unit)? = null) {
        // With one number, that number is the duration and the target is 0, so animateAlpha(v,
        // 400) fades out over 400 ms. With a duration, value is the target alpha, so
        // animateAlpha(v, 0.5, 200) fades to 0.5 over 200 ms.
        if (duration == null) fadeTo(view, 0f, value, onEnd = callback)
        else fadeTo(view, value.toFloat(), duration, onEnd = callback)
    }

    @JvmStatic
    fun animateAlpha(view: View?, duration: Number?, delay: Number?, interpolator: Any?, alpha: Float, show: Boolean, onEnd: (() -> Unit)?, mask: Int) {
        // The result depends only on alpha, duration, delay and interpolator; onEnd runs when the
        // fade ends.
        fadeTo(view, alpha, duration, delay, interpolator, onEnd)
    }

    @JvmStatic
    fun animateAlpha(view: View?, duration: Number?, delay: Number?, interpolator: Any?, alpha: Float, show: Boolean, hide: Boolean, onEnd: (() -> Unit)?, mask: Int) {
        fadeTo(view, alpha, duration, delay, interpolator, onEnd)
    }

    @JvmStatic
    fun animateViewAlpha(view: View?, duration: Number?, delay: Number?, interpolator: Any?, alpha: Float, show: Boolean, hide: Boolean, onEnd: (() -> Unit)?, mask: Int) {
        fadeTo(view, alpha, duration, delay, interpolator, onEnd)
    }

    @JvmStatic
    fun animateViewFinal(view: View?, duration: Number?, delay: Number?, interpolator: Any?, alpha: Float, show: Boolean, hide: Boolean, onEnd: (() -> Unit)?, mask: Int) {
        fadeTo(view, alpha, duration, delay, interpolator, onEnd)
    }

    @JvmStatic
    fun animateProgressAlpha(progressBar: View?, duration: Number?, delay: Number?, interpolator: Any?, alpha: Float, show: Boolean, onEnd: (() -> Unit)?, mask: Int) {
        fadeTo(progressBar, alpha, duration, delay, interpolator, onEnd)
    }

    @JvmStatic
    fun animateDefault(view: View?, duration: Number?, delay: Number?, interpolator: Any?, alpha: Float, show: Boolean, onEnd: (() -> Unit)?, mask: Int) {
        fadeTo(view, alpha, duration, delay, interpolator, onEnd)
    }

    /** Fades the view to the alpha given. */
    @JvmStatic
    fun animate(view: View?, duration: Number?, delay: Number?, interpolator: Any?, alpha: Float, show: Boolean, onEnd: (() -> Unit)?, mask: Int) {
        fadeTo(view, alpha, duration, delay, interpolator, onEnd)
    }

    /** Fades the view to [alpha] over [duration] after [delay], moved by [translation] on x. */
    @JvmStatic
    fun animate(view: View?, alpha: Number, duration: Number?, delay: Number?, translation: Number, show: Boolean, hide: Boolean, onEnd: (() -> Unit)?, mask: Int) {
        // A non-zero translation is applied at once, not animated, so the view jumps to that x
        // offset and fades there. A translation of 0 leaves any existing offset.
        if (view != null && translation.toFloat() != 0f) view.translationX = translation.toFloat()
        fadeTo(view, alpha.toFloat(), duration, delay, null, onEnd)
    }

    /** Plays [animation] on [target]: a view animation on a view, or an action given the target. */
    @JvmStatic
    fun animate(target: Any?, animation: Any?) {
        // Chooses by the animation's type. An Animation starts on the target if the target is a
        // View. A one-argument function receives the target. A no-argument function or a Runnable
        // runs on its own. Anything else does nothing.
        @Suppress("UNCHECKED_CAST")
        when (animation) {
            is Animation -> (target as? View)?.startAnimation(animation)
            is Function1<*, *> -> (animation as (Any?) -> Any?).invoke(target)
            is Function0<*> -> animation.invoke()
            is Runnable -> animation.run()
        }
    }

    @JvmStatic
    fun animateVisibility(view: View?, visible: Boolean, mask: Int) = setVisibleAnimated(view, visible, mask)

    @JvmStatic
    fun setViewVisibility(view: View?, visible: Boolean, mask: Int) = setVisibleAnimated(view, visible, mask)

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean, mask: Int) = setVisibleAnimated(view, visible, mask)

    @JvmStatic
    fun showBanner(view: View?, visible: Boolean = true, mask: Int = 0) = setVisibleAnimated(view, visible, mask)

    /** Fades the view in or out and sets its visibility to match at the end. */
    @JvmStatic
    fun setVisibleAnimated(view: View?, visible: Boolean, mask: Int) {
        // A null view does nothing.
        if (view == null) return
        if (visible) {
            // Showing first resets alpha to 0, so the fade is seen even if the view was already
            // shown; fadeTo then makes it VISIBLE.
            view.alpha = 0f
            fadeTo(view, 1f, 200)
        } else {
            // Hiding sets GONE only when the 200 ms fade ends, so the view keeps its place in the
            // layout until then.
            fadeTo(view, 0f, 200) { view.visibility = View.GONE }
        }
    }

    @JvmStatic
    fun showBannerAd(view: View?) = setVisibleAnimated(view, true, 0)

    @JvmStatic
    fun hideBannerAd(view: View?) = setVisibleAnimated(view, false, 0)

    @JvmStatic
    fun hide(view: View?) = setVisibleAnimated(view, false, 0)

    @JvmStatic
    fun setEnabledState(view: View?) = setViewEnabled(view, true)

    @JvmStatic
    fun setViewEnabled(view: View?, enabled: Boolean) {
        view ?: return
        view.isEnabled = enabled
        // Enabling also shows the view, and disabling also takes it out of the layout (GONE), not
        // only out of taps.
        view.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /** Swaps [from] for [to]: [from] fades out, [to] fades in. */
    @JvmStatic
    fun crossfade(to: View?, from: View?) {
        // from fades out and goes GONE at the end, while to starts at 0 and fades in. Both run
        // over the same 250 ms.
        fadeTo(from, 0f, 250) { from?.visibility = View.GONE }
        to?.alpha = 0f
        fadeTo(to, 1f, 250)
    }

    @JvmStatic
    fun animateBlinking(view: View?, from: Number, to: Number, duration: Number) {
        // A blink or shimmer already stored in the tag is cancelled before the new one is stored,
        // so only the newest keeps running.
        view ?: return
        (view.getTag(com.calsato.calsato21.R.id.shimmer_animator) as? Animator)?.cancel()
        // Goes from from to to and back, reversing each time and never ending on its own. For
        // example, 1 to 0.3 over 500 ms gives a 1 s cycle.
        val blink = ObjectAnimator.ofFloat(view, View.ALPHA, from.toFloat(), to.toFloat()).apply {
            this.duration = duration.toLong()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        // Stored in the view's tag so that stopShimmering, clearAnimations or a later blink can
        // find it and cancel it.
        view.setTag(com.calsato.calsato21.R.id.shimmer_animator, blink)
        // Cancels the blink when the view is detached and restarts it when the view is attached
        // again. Once the tag holds a different animator or none, the next attach removes this
        // listener instead.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (v.getTag(com.calsato.calsato21.R.id.shimmer_animator) === blink) blink.start()
                else v.removeOnAttachStateChangeListener(this)
            }

            override fun onViewDetachedFromWindow(v: View) {
                blink.cancel()
            }
        })
        // Starts now as well; each later attach restarts it while the tag still holds it.
        blink.start()
    }

    @JvmStatic
    fun clearAnimations(view: View?) {
        view ?: return
        // Stops property animations, view Animations and any tagged blink or shimmer. Stopping the
        // last of these also sets alpha back to 1.
        view.animate().cancel()
        view.clearAnimation()
        view.stopShimmering()
    }

    @JvmStatic
    fun cancelAnimation(view: View?) {
        // Unlike clearAnimations, this leaves a tagged blink or shimmer running and does not touch
        // alpha.
        view?.animate()?.cancel()
        view?.clearAnimation()
    }

    // ---- views animated by several properties ----

    @JvmStatic
    fun animateView(view: View?, duration: Number?, delay: Number?, interpolator: Any?, alpha: Float, show: Boolean, onEnd: (() -> Unit)?, mask: Int) {
        fadeTo(view, alpha, duration, delay, interpolator, onEnd)
    }

    @JvmStatic
    fun animateView(view: View?, duration: Number?, delay: Number?, interpolator: Any?, alpha: Float, show: Boolean, hide: Boolean, onEnd: (() -> Unit)?) {
        fadeTo(view, alpha, duration, delay, interpolator, onEnd)
    }

    /**
     * Three forms meet here: (duration, delay, interpolator, alpha, ...) fades; (from, to, duration,
     * delay, interpolator, ...) moves the view on y; (scale, duration, delay, ...) pops it in.
     */
    @JvmStatic
    fun animateView(view: View?, first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, onEnd: (() -> Unit)?, mask: Int) {
        // Tells the three layouts apart by argument types, tested in order. A fade call reaches
        // the else branch when its fifth argument is a Boolean and its third (the interpolator) is
        // not a Number, unless first is a Float with a null third, which is read as a pop.
        when {
            // Pop form: second is the duration and third the delay. For example, (0.8f, 300, null,
            // …, true, …) pops in from 80% over 300 ms.
            second is Number && fifth is Boolean && (third is Number || (third == null && first is Float)) -> pop(view, (first as? Number)?.toFloat() ?: 0f, second, third, onEnd)
            // Move form: first and second are from and to y, third the duration, fourth the delay
            // and fifth the interpolator.
            second is Number && fifth !is Boolean -> moveY(view, first, second, third, fourth, fifth, onEnd)
            // the alpha's bit (16) of the default mask set: the default alpha, fully shown
            else -> fadeTo(view, if (mask and 16 != 0) 1f else (fourth as? Number)?.toFloat() ?: 0f, first, second, third, onEnd)
        }
    }

    /** Runs [onEnd] once the view has faded to [alpha] over [duration]. */
    @JvmStatic
    fun animateView(view: View?, alpha: Number?, duration: Number?, delay: Number?, interpolator: Any?, show: Boolean, onEnd: () -> Unit) {
        // A null alpha fades to 0.
        fadeTo(view, alpha?.toFloat() ?: 0f, duration, delay, interpolator, onEnd)
    }

    /** Gives [view] a size that is [ratio] of the screen width (0 = width, 1 = height) and returns it. */
    @JvmStatic
    fun animateView(view: View, ratio: Float, dimension: Int): View {
        // The size is always taken from the screen width, whichever side is set. For example,
        // ratio 0.25 on a 1080 px wide screen gives 270 px.
        val size = (AppGlobals.getMainActivity().resources.displayMetrics.widthPixels * ratio).toInt()
        // A view without layout params gets new square params of that size, so both sides get it
        // although only one was asked for.
        val params = view.layoutParams ?: ViewGroup.LayoutParams(size, size)
        if (dimension == 0) params.width = size else params.height = size
        view.layoutParams = params
        return view
    }

    @JvmStatic
    fun animateImagePop(view: View?, scale: Number, duration: Number?, delay: Number?, alpha: Float, show: Boolean, hide: Boolean, onEnd: (() -> Unit)?, mask: Int) {
        // Pops in from scale up to full size and alpha 1.
        pop(view, scale.toFloat(), duration, delay, onEnd)
    }

    @JvmStatic
    fun popIn(view: View?, scale: Number, duration: Number, onEnd: (() -> Unit)? = null) {
        pop(view, scale.toFloat(), duration, null, onEnd)
    }

    /** Scales the view in from [scale] and fades it in (for list items, adapters and dialogs). */
    @JvmStatic
    fun animateIn(view: View?, scale: Number, duration: Number?, delay: Number?, alpha: Float, show: Boolean, hide: Boolean, onEnd: (() -> Unit)?) {
        pop(view, scale.toFloat(), duration, delay, onEnd)
    }

    /** Shows the dialog view over the root: the background fades in and the dialog pops in. */
    @JvmStatic
    fun animateIn(root: ViewGroup, dialog: View, background: View, remove: Boolean = false) {
        // With remove, both views are first taken out of their current parents, so they can be
        // added to root again.
        if (remove) {
            (dialog.parent as? ViewGroup)?.removeView(dialog)
            (background.parent as? ViewGroup)?.removeView(background)
        }
        // Each view is added only if it has no parent. The background is added first, so the
        // dialog is drawn above it.
        if (background.parent == null) root.addView(background)
        if (dialog.parent == null) root.addView(dialog)
        background.alpha = 0f
        // The background fades from 0 while the dialog pops from 80%, both over the same 200 ms.
        fadeTo(background, 1f, 200)
        pop(dialog, 0.8f, 200)
    }

    /** Fades the view in; with an action, runs it when done. */
    @JvmStatic
    fun animateIn(target: Any?, item: Any?) {
        // The view is the target if the target is a View, otherwise the item. An item that is a
        // no-argument function runs when the fade ends.
        val view = target as? View ?: item as? View
        val action = item as? Function0<*>
        // Fades from the current alpha, so a view already at 1 shows no change, yet the action
        // still waits for the 250 ms animation to end.
        fadeTo(view, 1f, 250) { action?.invoke() }
    }

    @JvmStatic
    fun animateOut(target: Any?, item: Any?) {
        // Fades to 0 over 250 ms and leaves visibility as it is.
        fadeTo(target as? View ?: item as? View, 0f, 250)
    }

    @JvmStatic
    fun animateOut(view: View?, scale: Number, duration: Number?, delay: Number?, alpha: Float, onEnd: () -> Unit) {
        if (view == null) {
            onEnd()
            return
        }
        // Scale and alpha both go to the given values. Visibility is left alone, so scaling to 0
        // leaves a VISIBLE view with no visible size.
        animator(view, duration, delay, null, onEnd).scaleX(scale.toFloat()).scaleY(scale.toFloat()).alpha(alpha).start()
    }

    @JvmStatic
    fun applyAnimation(view: View?, duration: Number = DEFAULT_DURATION) {
        view ?: return
        // Starts from alpha 0, so the fade is seen even on a view that was already showing.
        view.alpha = 0f
        fadeTo(view, 1f, duration)
    }

    /** Slides the view on x from [from] to [to] over [duration]. */
    @JvmStatic
    fun runAnimations(view: View?, from: Number, to: Number, duration: Number, onEnd: () -> Unit) {
        moveX(view, from, to, duration, null, null, onEnd)
    }

    @JvmStatic
    fun animateScale(view: View?, scale: Number, duration: Number) {
        scaleTo(view, scale.toFloat(), duration)
    }

    @JvmStatic
    fun animateScale(view: View?, scale: Number, duration: Number?, delay: Number?, interpolator: Any?, onEnd: (() -> Unit)?, mask: Int) {
        scaleTo(view, scale.toFloat(), duration, delay, interpolator, onEnd)
    }

    /** Press feedback: scales the view down to [scale] (1 = back to full size). */
    @JvmStatic
    fun animateTransformTo(view: View?, duration: Number, scale: Number, animating: Boolean) {
        // Scales both axes to scale; passing 1 returns the view to full size.
        scaleTo(view, scale.toFloat(), duration)
    }

    @JvmStatic
    fun animateTransform(view: View?, duration: Number, translation: Number, animating: Boolean, pressed: Boolean) {
        view ?: return
        // Restores scale 1 while moving translationY to translation, for example lifting a pressed
        // view by -4 px.
        animator(view, duration).scaleX(1f).scaleY(1f).translationY(translation.toFloat()).start()
    }

    /** Grows the view to [firstStep] times its size, shrinks it back, then runs [finalAction]. */
    @JvmStatic
    fun animateSequence(view: View?, firstStep: Number, firstDuration: Number, secondDuration: Number, finalAction: (() -> Unit)?) {
        // The second scale starts only after the first ends, for example 1.2 over 100 ms, then
        // back to 1 over 150 ms. finalAction runs after the second.
        scaleTo(view, firstStep.toFloat(), firstDuration) {
            scaleTo(view, 1f, secondDuration, onEnd = finalAction)
        }
    }

    /** Fades the view out; with [handleGone] it is set gone at the end. */
    @JvmStatic
    fun animateTransition(view: View?, duration: Number, handleGone: Boolean = false) {
        // Without handleGone the view stays VISIBLE at alpha 0.
        fadeTo(view, 0f, duration) { if (handleGone) view?.visibility = View.GONE }
    }

    @JvmStatic
    fun animateTextColor(textView: TextView?, color: Int, duration: Number, completion: (() -> Unit)? = null) {
        if (textView == null) {
            completion?.invoke()
            return
        }
        // ArgbEvaluator blends each colour channel, so the colour passes through in-between shades
        // from the current text colour.
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), textView.currentTextColor, color)
        animator.addUpdateListener { textView.setTextColor(it.animatedValue as Int) }
        // run starts it with no delay; a null duration means 300 ms.
        run(animator, duration, null, null, completion)
    }

    /** Fades the view in from [offsetX] on x; the view takes taps again only if [tapEnabled]. */
    @JvmStatic
    fun animateTextColor(view: View?, duration: Number, endAction: (() -> Unit)?, offsetX: Float, fillAfter: Boolean, tapEnabled: Boolean) {
        view ?: return
        // Clickability is set at once, before the fade, so it holds for the fade's whole length.
        view.isClickable = tapEnabled
        // Starts offsetX px to the side and transparent, then slides to translationX 0 while
        // fading to 1.
        view.translationX = offsetX
        view.alpha = 0f
        view.visibility = View.VISIBLE
        animator(view, duration, onEnd = endAction).alpha(1f).translationX(0f).start()
    }

    @JvmStatic
    fun animateTint(view: View?, duration: Number?, delay: Number?, interpolator: Any?, alpha: Float, show: Boolean, onEnd: (() -> Unit)?, mask: Int) {
        fadeTo(view, alpha, duration, delay, interpolator, onEnd)
    }

    /** Animates a progress bar's progress from [from] to [to]. */
    @JvmStatic
    fun animateProgress(progressBar: ProgressBar?, from: Int, to: Int, duration: Number?, delay: Number?, onEnd: (() -> Unit)?, mask: Int) {
        progressBar ?: return
        // Each frame writes the int value to the bar. A null duration here means 500 ms, not 300.
        val animator = ValueAnimator.ofInt(from, to)
        animator.addUpdateListener { progressBar.progress = it.animatedValue as Int }
        run(animator, duration ?: 500, delay, null, onEnd)
    }

    @JvmStatic
    fun animateProgress(view: View?, duration: Number?, delay: Number?, interpolator: Any?, alpha: Float, show: Boolean, onEnd: (() -> Unit)?) {
        fadeTo(view, alpha, duration, delay, interpolator, onEnd)
    }

    // ---- position ----

    @JvmStatic
    fun animateY(view: View?, from: Number, to: Number, duration: Number) {
        // Moves the absolute y, not the translation.
        moveY(view, from, to, duration, null, null, null)
    }

    @JvmStatic
    fun animateY(view: View?, from: Number?, to: Number?, duration: Number?, delay: Number?, interpolator: Any?, flags: Int, onEnd: (() -> Unit)?, mask: Int) {
        moveY(view, from, to, duration, delay, interpolator, onEnd)
    }

    @JvmStatic
    fun animateMove(view: View?, from: Number, to: Number, duration: Number, onEnd: () -> Unit) {
        moveY(view, from, to, duration, null, null, onEnd)
    }

    @JvmStatic
    fun animateMove(view: View?, from: Number?, to: Number?, duration: Number?, delay: Number?, interpolator: Any?, flags: Int, onEnd: (() -> Unit)?, mask: Int) {
        moveY(view, from, to, duration, delay, interpolator, onEnd)
    }

    /** Moves the view on y by translation, from [from] to [to]. */
    @JvmStatic
    fun animateFromTo(view: View?, from: Number, to: Number, duration: Number, callback: (() -> Unit)? = null) {
        if (view == null) {
            callback?.invoke()
            return
        }
        // Works on translationY, so from and to are offsets from the laid-out place, unlike
        // animateY.
        view.translationY = from.toFloat()
        animator(view, duration, onEnd = callback).translationY(to.toFloat()).start()
    }

    @JvmStatic
    fun animateX(view: View?, from: Number?, to: Number?, delay: Number?, interpolator: Any? = null, onEnd: (() -> Unit)? = null) {
        // The duration is fixed at 300 ms, and the third argument is the delay.
        moveX(view, from, to, DEFAULT_DURATION, delay, interpolator, onEnd)
    }

    @JvmStatic
    fun animateRange(view: View?, from: Number?, to: Number?, duration: Number?, delay: Number?, interpolator: Any?, flags: Int, onEnd: (() -> Unit)?, mask: Int) {
        moveX(view, from, to, duration, delay, interpolator, onEnd)
    }

    @JvmStatic
    fun animateTranslation(view: View?, from: Number, to: Number, duration: Number?, delay: Number?, interpolator: Any?, flags: Int, onEnd: (() -> Unit)?) {
        moveX(view, from, to, duration, delay, interpolator, onEnd)
    }

    @JvmStatic
    fun animateTranslation(view: View?, from: Number, to: Number, duration: Number?, delay: Number?, interpolator: Any?, flags: Int, onEnd: (() -> Unit)?, mask: Int) {
        moveX(view, from, to, duration, delay, interpolator, onEnd)
    }

    /** Runs [listener] once the dialog view has faded in over the background. */
    @JvmStatic
    fun animateWithListener(dialog: Any?, dialogView: View?, background: View?, interpolator: Any?, delay: Long, listener: Any?, mask: Int) {
        // The background starts at 0 and fades in with the dialog view over 200 ms, after the same
        // delay.
        background?.alpha = 0f
        fadeTo(background, 1f, 200, delay)
        // Only the dialog view's fade runs the listener. A no-argument function or a Runnable runs
        // on its own; a one-argument function receives the dialog.
        fadeTo(dialogView, 1f, 200, delay, interpolator) {
            @Suppress("UNCHECKED_CAST")
            when (listener) {
                is Function0<*> -> listener.invoke()
                is Function1<*, *> -> (listener as (Any?) -> Any?).invoke(dialog)
                is Runnable -> listener.run()
            }
        }
    }

    // ---- durations and sizes ----

    /** A duration given in animation steps, in milliseconds. */
    @JvmStatic
    fun durationOf(steps: Int): Long = steps * STEP_MS

    /**
     * duration, toMillis, toDuration and createRequest all give steps × 10 ms; for example, 25
     * steps is 250 ms.
     */
    @JvmStatic
    fun duration(steps: Int): Long = durationOf(steps)

    @JvmStatic
    fun toMillis(steps: Int): Long = durationOf(steps)

    @JvmStatic
    fun toDuration(steps: Int): Long = durationOf(steps)

    @JvmStatic
    fun createRequest(steps: Int): Long = durationOf(steps)

    /** A random delay of up to [steps] animation steps, in milliseconds. */
    @JvmStatic
    fun randomDelay(steps: Int): Long = Random.nextLong(0, steps * STEP_MS + 1)

    /**
     * The pixel value is cut toward zero: 1.5 dp at density 2.75 is 4.125 px, which gives 4.
     */
    @JvmStatic
    fun dpToPx(dp: Number): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context().resources.displayMetrics).toInt()

    @JvmStatic
    fun toPixels(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun getOffset(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun toOffset(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun toSpacing(dp: Int): Int = dpToPx(dp)

    /**
     * Plain multiplication; for example, scale(200, 0.5f) is 100f.
     */
    @JvmStatic
    fun scale(size: Number, factor: Float): Float = size.toFloat() * factor

    /** A share of the screen width: [phone] on phones, [phone] times [tablet] on tablets. */
    @JvmStatic
    fun sizeRatio(phone: Float, tablet: Float): Float {
        // A smallest width of 600 dp or more counts as a tablet. For example, sizeRatio(0.8f,
        // 0.75f) gives 0.6 there and 0.8 on a phone.
        val config = context().resources.configuration
        return if (config.smallestScreenWidthDp >= 600) phone * tablet else phone
    }

    // ---- timing ----

    @JvmStatic
    fun postDelayed(runnable: Runnable, delay: Number) {
        // Runs on the main thread after delay ms. The same runnable posted twice runs twice unless
        // removed.
        mainHandler.postDelayed(runnable, delay.toLong())
    }

    @JvmStatic
    fun postDelayedRunnable(runnable: Runnable, delay: Number) = postDelayed(runnable, delay)

    @JvmStatic
    fun runDelayed(runnable: Runnable, delay: Number) = postDelayed(runnable, delay)

    @JvmStatic
    fun removeCallbacks(runnable: Runnable?) {
        // Drops every pending post of this exact instance, so cancelling needs the Runnable that
        // was posted.
        runnable?.let { mainHandler.removeCallbacks(it) }
    }

    @JvmStatic
    fun cancelRunnable(runnable: Runnable?) = removeCallbacks(runnable)

    @JvmStatic
    fun cancelCallback(runnable: Runnable?) = removeCallbacks(runnable)

    @JvmStatic
    fun cancelDelayed(runnable: Runnable?) = removeCallbacks(runnable)

    /** A random element of [list], or null when it is empty. */
    fun randomOrNull(list: List<*>): Any? = list.randomOrNull()

    /** Runs [action] on the main thread after [delay] ms. */
    @JvmStatic
    fun runAfter(delay: Number, action: () -> Unit) {
        // The action is wrapped in a new Runnable that is not returned. To cancel a delayed action
        // later, post a kept Runnable with postDelayed instead.
        mainHandler.postDelayed({ action() }, delay.toLong())
    }

    @JvmStatic
    fun after(delay: Number, action: () -> Unit) = runAfter(delay, action)

    /** The time now, in seconds since 1970. */
    @JvmStatic
    fun currentSeconds(): Int = (System.currentTimeMillis() / 1000L).toInt()

    /**
     * Based on the wall clock, so a change to the device clock changes the result.
     */
    @JvmStatic
    fun elapsedSince(start: Long): Long = System.currentTimeMillis() - start

    /**
     * For example, 1500 ms elapsed gives 1.5f.
     */
    @JvmStatic
    fun elapsedSeconds(start: Long): Float = elapsedSince(start) / 1000f

    /** "1.234s" for 1234 ms. */
    @JvmStatic
    fun formatElapsed(millis: Long): String = String.format(Locale.US, "%.3fs", millis / 1000.0)

    /** Hours, minutes and seconds left, joined by [separator]: "05:03:09". */
    @JvmStatic
    fun formatDuration(millis: Long, separator: String = ":"): String {
        // Negative times show as 00:00:00. For example, 18189000 ms is 5 h 3 min 9 s, "05:03:09".
        // Hours are not wrapped at 24, so 100 hours shows as "100".
        val seconds = (millis / 1000L).coerceAtLeast(0L)
        return listOf(seconds / 3600, seconds / 60 % 60, seconds % 60)
            .joinToString(separator) { String.format(Locale.US, "%02d", it) }
    }

    // ---- numbers and values ----

    /** 12345 as "12,345". */
    @JvmStatic
    fun formatNumber(value: Number): String = NumberFormat.getIntegerInstance(Locale.US).format(value.toLong())

    /**
     * Groups thousands with commas in US style after toLong cuts any fraction; for example, 1234.9
     * gives "1,234".
     */
    @JvmStatic
    fun format(value: Number): String = formatNumber(value)

    @JvmStatic
    fun lazyValue(value: Int): String = formatNumber(value)

    /**
     * Surrounding spaces are trimmed, so " 42 " gives 42. Null, blank or non-number text gives 0.
     */
    @JvmStatic
    fun textToInt(text: CharSequence?): Int = text?.toString()?.trim()?.toIntOrNull() ?: 0

    /**
     * max is applied before min, so when min is greater than max the result is min.
     */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceAtMost(max).coerceAtLeast(min)

    /**
     * Strings are tried as an int first, then as a double cut toward zero, so "7.9" gives 7.
     * Booleans map to 1 and 0. Anything else, null included, gives fallback.
     */
    @JvmStatic
    fun toInt(value: Any?, fallback: Int = 0): Int = when (value) {
        is Number -> value.toInt()
        is String -> value.trim().toIntOrNull() ?: value.trim().toDoubleOrNull()?.toInt() ?: fallback
        is Boolean -> if (value) 1 else 0
        else -> fallback
    }

    @JvmStatic
    fun toInt(value: Any?, fallback: Int, mask: Int): Int = toInt(value, fallback)

    @JvmStatic
    fun asInt(value: Any?): Int = toInt(value)

    @JvmStatic
    fun asDouble(value: Any?): Double = when (value) {
        is Number -> value.toDouble()
        is String -> value.trim().toDoubleOrNull() ?: 0.0
        else -> 0.0
    }

    /**
     * Same conversion as toInt(value, fallback).
     */
    @JvmStatic
    fun toIntOr(value: Any?, fallback: Int, mask: Int): Int = toInt(value, fallback)

    @JvmStatic
    fun toIntOrDefault(value: Any?, fallback: Int, mask: Int): Int = toInt(value, fallback)

    @JvmStatic
    fun parseIntOr(value: Any?, fallback: Int, mask: Int): Int = toInt(value, fallback)

    @JvmStatic
    fun parseVotes(value: Any?, fallback: Int, mask: Int): Int = toInt(value, fallback)

    @JvmStatic
    fun parseIntOrDefault(value: Any?, fallback: Int): Int = toInt(value, fallback)

    @JvmStatic
    fun toIntOrSafe(value: Any?): Int = toInt(value)

    /**
     * A string must be exactly "true" or "false", case included, or fallback is used. Numbers
     * count as true when non-zero after toInt, so 0.5 is false.
     */
    @JvmStatic
    fun toBooleanOr(value: Any?, fallback: Boolean, mask: Int): Boolean = when (value) {
        is Boolean -> value
        is Number -> value.toInt() != 0
        is String -> value.toBooleanStrictOrNull() ?: fallback
        else -> fallback
    }

    @JvmStatic
    fun toBooleanOrDefault(value: Any?): Boolean = toBooleanOr(value, false, 0)

    /**
     * Always returns a new list, empty for null, so the caller may change it without touching
     * items.
     */
    @JvmStatic
    fun <T> toArrayList(items: Iterable<T>?): ArrayList<T> = ArrayList(items?.toList() ?: emptyList())

    /** One item of the list, picked at random (null for an empty list). */
    @JvmStatic
    fun toCollectionList(items: Collection<*>?): Any? = items?.randomOrNull()

    @JvmStatic
    fun countCards(items: Collection<*>?): Int = items?.size ?: 0

    /**
     * Removes, in place, every item the predicate accepts.
     */
    @JvmStatic
    fun <T> removeMatching(items: MutableCollection<T>, predicate: (T) -> Boolean) {
        items.removeAll { predicate(it) }
    }

    /**
     * Both ends are included, so randomInt(1, 6) gives 1 to 6. When to is not above from, the
     * result is from.
     */
    @JvmStatic
    fun randomInt(from: Int, to: Int): Int = if (to <= from) from else Random.nextInt(from, to + 1)

    @JvmStatic
    fun randomInRange(from: Int, to: Int): Int = randomInt(from, to)

    @JvmStatic
    fun randomBetween(from: Int, to: Int): Int = randomInt(from, to)

    @JvmStatic
    fun between(from: Int, to: Int): Int = randomInt(from, to)

    /**
     * Unlike randomInt, the upper end is excluded here; when to is not above from, the result is
     * from.
     */
    @JvmStatic
    fun randomDouble(from: Double, to: Double): Double = if (to <= from) from else Random.nextDouble(from, to)

    /** One item, picked with the chance its weight gives it; null when nothing has weight. */
    @JvmStatic
    fun <T> randomWeighted(items: List<T>, weights: List<Number>): T? {
        // Weights beyond the item count are ignored, and a missing weight counts as 0.
        val total = weights.take(items.size).sumOf { it.toDouble() }
        // With no positive total the first item is returned; it is null only for an empty list.
        if (total <= 0.0) return items.firstOrNull()
        // The roll falls in [0, total), and each item takes a slice as wide as its weight. With
        // weights 1 and 3 the total is 4: a roll of 0.5 ends at the first item, and a roll of 2.0
        // goes 2.0 − 1 − 3 < 0 and ends at the second.
        var roll = Random.nextDouble(total)
        for (i in items.indices) {
            roll -= weights.getOrNull(i)?.toDouble() ?: 0.0
            if (roll < 0) return items[i]
        }
        // Used when the loop ends without the roll going below 0; the last item is returned.
        return items.lastOrNull()
    }

    /** The device's name from its model when the market name is unknown: "Pixel 7" from "pixel 7". */
    @JvmStatic
    fun fallbackName(model: String?): String =
        model.orEmpty().split(" ").joinToString(" ") { it.replaceFirstChar { c -> c.titlecase(Locale.US) } }

    // ---- resources ----

    @JvmStatic
    fun drawable(id: Int): Drawable = ContextCompat.getDrawable(context(), id)!!

    @JvmStatic
    fun loadDrawable(id: Int): Drawable = drawable(id)

    /** The drawable id when it names a drawable, else 0. */
    @JvmStatic
    fun resolveDrawable(id: Int): Int =
        if (id != 0 && context().resources.getResourceTypeName(id) == "drawable") id else 0

    @JvmStatic
    fun resolveColor(id: Int): Int = ContextCompat.getColor(context(), id)

    /** A drawable id for the image name, from the app's resources (0 if none). */
    @JvmStatic
    fun lookupId(name: String): Int = context().resources.getIdentifier(name, "drawable", context().packageName)

    @JvmStatic
    fun asBitmap(bitmap: Bitmap?): Bitmap? = bitmap

    /** The drawable [resId] drawn into a bitmap (at least 1×1 for shapes without a size); null for none (0). */
    @JvmStatic
    fun asBitmap(resId: Int): Bitmap? {
        // Uses the top-level drawable helper, which gives null for 0. The drawable is drawn at its
        // intrinsic size; shapes without one (-1) are drawn at least 1 px.
        val drawable = app.animation.drawable(resId) ?: return null
        return drawable.toBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1))
    }

    // ---- lists, touches, keyboards ----

    @JvmStatic
    fun getViewAtPosition(listView: AbsListView, position: Int): View? =
        listView.getChildAt(position - listView.firstVisiblePosition)

    /**
     * actionMasked strips the pointer index. A second finger touching down is ACTION_POINTER_DOWN,
     * so it does not count here.
     */
    @JvmStatic
    fun isDown(event: MotionEvent): Boolean = event.actionMasked == MotionEvent.ACTION_DOWN

    @JvmStatic
    fun isUp(event: MotionEvent): Boolean = event.actionMasked == MotionEvent.ACTION_UP

    @JvmStatic
    fun isMove(event: MotionEvent): Boolean = event.actionMasked == MotionEvent.ACTION_MOVE

    @JvmStatic
    fun isCancel(event: MotionEvent): Boolean = event.actionMasked == MotionEvent.ACTION_CANCEL

    @JvmStatic
    fun hideKeyboard(editText: View?) {
        editText ?: return
        // The service comes from the view's own context, and the window token ties the request to
        // that view's window.
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
        // Focus is cleared after hiding, so the field no longer holds focus once the keyboard is
        // gone.
        editText.clearFocus()
    }

    @JvmStatic
    fun finishEditing(editText: EditText?) = hideKeyboard(editText)

    @JvmStatic
    fun focusEditText(editText: EditText?) {
        editText ?: return
        // Takes focus first, then asks for the keyboard; SHOW_IMPLICIT leaves the system free to
        // decline.
        editText.requestFocus()
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun clearText(editText: EditText?) {
        editText?.setText("")
    }

    /** Runs [action] when the keyboard's done key is pressed in [editText]. */
    @JvmStatic
    fun setOnDoneAction(editText: EditText, action: () -> Unit) {
        // Consumes only the done action. Other actions return false and fall through to the
        // default handling.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                action()
                true
            } else false
        }
    }

    // ---- firebase ----

    @JvmStatic
    fun addValueListener(ref: DatabaseReference, listener: ValueEventListener) {
        // The listener stays attached to ref until it is removed with removeEventListener; no
        // handle is kept here.
        ref.addValueEventListener(listener)
    }

    // ---- checks (the ad-measurement code's argument checks) ----

    @JvmStatic
    fun validateNotNull(value: Any?, message: String) {
        if (value == null) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun validateNotEmpty(value: String?, message: String) {
        // Null and "" both count as empty; blank text such as " " passes.
        if (TextUtils.isEmpty(value)) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun check(value: Any?, message: String) = validateNotNull(value, message)

    @JvmStatic
    fun checkFixture(value: Any?, message: String) = validateNotNull(value, message)

    @JvmStatic
    fun checkString(value: String?, message: String) = validateNotEmpty(value, message)

    /** The session must have been started. */
    @JvmStatic
    fun checkSessionState(session: Any?) {
        if (session == null) throw IllegalStateException("AdSession is not started")
    }

    // ---- the current screen's bars (kept by the main activity) ----

    @JvmStatic
    fun getSearchBar(fragment: Fragment) = AppGlobals.getMainActivity().getSearchBar()

    @JvmStatic
    fun findToolbarSearchBar(fragment: Fragment) = getSearchBar(fragment)

    @JvmStatic
    fun titleView(fragment: Fragment): TextView = AppGlobals.getMainActivity().getHeaderText()

    @JvmStatic
    fun getTitleView(fragment: Fragment): TextView = titleView(fragment)

    @JvmStatic
    fun findTextView(fragment: Fragment): TextView = titleView(fragment)

    // ---- screens: the fragment shown and its bars ----

    /** The screen fragment now shown, as the screens register themselves. */
    @JvmStatic
    var currentFragment: Fragment? = null
        /**
         * Only register and unregister change it.
         */
        private set

    @JvmStatic
    fun register(fragment: Fragment) {
        // The last screen registered replaces any earlier one.
        currentFragment = fragment
    }

    @JvmStatic
    fun registerEvents(fragment: Fragment) = register(fragment)

    @JvmStatic
    fun registerFragment(fragment: Fragment) = register(fragment)

    @JvmStatic
    fun setupFragment(fragment: Fragment) = register(fragment)

    @JvmStatic
    fun setupScreen(fragment: Fragment) = register(fragment)

    @JvmStatic
    fun unregister(fragment: Fragment) {
        // Clears only if this fragment is still the current one, so a late unregister from a
        // screen already replaced keeps the newer one.
        if (currentFragment === fragment) currentFragment = null
    }

    /** Shows the header with an empty title for the screen. */
    @JvmStatic
    fun setupToolbar(fragment: Fragment) {
        // The shared header is blanked and shown; the screen's own title must be set after this
        // call.
        val header = titleView(fragment)
        header.text = ""
        header.visibility = View.VISIBLE
    }

    @JvmStatic
    fun setupTopBar(fragment: Fragment) = setupToolbar(fragment)

    @JvmStatic
    fun initFragment(fragment: Fragment) = setupToolbar(fragment)

    /** Screens start with their search bar out of the way. */
    @JvmStatic
    fun prepareAnimations(fragment: Fragment) {
        // Hides the keyboard for the search bar's text field and clears its focus.
        hideKeyboard(getSearchBar(fragment).editText)
    }

    /** The bottom bar is the banner ad: shown under each screen. */
    @JvmStatic
    fun setupBottomBar(fragment: Fragment) {
        (fragment.view as? ViewGroup)?.let { it.clipChildren = true }
    }

    // ---- plain view setters used next to the animations ----

    @JvmStatic
    fun setBackgroundCompat(view: View?, drawable: Drawable?) {
        // A null drawable removes the background.
        view?.background = drawable
    }

    @JvmStatic
    fun setDrawable(view: View?, drawable: Drawable?) = setBackgroundCompat(view, drawable)

    @JvmStatic
    fun setImage(imageView: ImageView?, resId: Int) {
        // An id of 0 leaves the current image as it is instead of clearing it.
        if (resId != 0) imageView?.setImageResource(resId)
    }

    @JvmStatic
    fun setBackgroundImage(view: View?, resId: Int) {
        if (resId != 0) view?.setBackgroundResource(resId)
    }

    @JvmStatic
    fun setTextColorRes(textView: TextView?, resId: Int) {
        // An id of 0 is skipped; the colour is looked up through the text view's own context.
        if (resId != 0) textView?.setTextColor(ContextCompat.getColor(textView.context, resId))
    }

    @JvmStatic
    fun setClickable(view: View?, clickable: Boolean) {
        // Both flags follow clickable, so a view that cannot be clicked is also disabled.
        view?.isClickable = clickable
        view?.isEnabled = clickable
    }

    /** A view that takes taps and runs [action] on each. */
    @JvmStatic
    fun setClickAction(view: View?, action: () -> Unit) {
        // Replaces any earlier click listener on the view.
        view?.setOnClickListener { action() }
    }

    /** Taps shrink the view to [scale] while pressed and run [onTap] when released inside it. */
    @JvmStatic
    fun setTapAction(view: View?, scale: Float, haptic: Boolean, onTap: () -> Unit) {
        view ?: return
        // The listener returns true for every event, so the view's own click and long-click
        // handling does not run; onTap is the only action.
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                // A press shrinks the view to scale over 70 ms; release and cancel both restore
                // scale 1.
                MotionEvent.ACTION_DOWN -> scaleTo(v, scale, 70)
                MotionEvent.ACTION_UP -> {
                    scaleTo(v, 1f, 70)
                    // Counts as a tap only if the finger lifts inside the view's bounds. With a
                    // 100×50 view, a lift at (120, 20) restores the size without running onTap.
                    if (event.x >= 0 && event.y >= 0 && event.x <= v.width && event.y <= v.height) {
                        if (haptic) v.performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY)
                        onTap()
                    }
                }
                MotionEvent.ACTION_CANCEL -> scaleTo(v, 1f, 70)
            }
            true
        }
    }

    // ---- extension forms ----

    /** Slides the view in from the side given over [duration], after [delay]. */
    @JvmStatic
    fun View.slide(direction: app.view.SlideDirection, duration: Long, delay: Long, interpolator: TimeInterpolator? = null) {
        // Only inFromBottom is handled. The view starts one parent height below its place, or its
        // own height when the parent is not a View.
        when (direction) {
            app.view.SlideDirection.inFromBottom -> translationY = (parent as? View)?.height?.toFloat() ?: height.toFloat()
        }
        visibility = View.VISIBLE
        // No end listener is set and alpha is left as it is; the view just slides up to
        // translation 0.
        val animator = animate().translationY(0f).setDuration(duration).setStartDelay(delay)
        interpolator?.let { animator.interpolator = it }
        animator.start()
    }

    @JvmStatic
    fun EditText.showKeyboard() = focusEditText(this)

    /** Stops the animator kept in the view's tag (a shimmer, or a blink) and shows the view plainly. */
    @JvmStatic
    fun View.stopShimmering() {
        // The tag is cleared before cancelling, so animateBlinking's attach listener no longer
        // matches and removes itself on the next attach.
        val animator = getTag(com.calsato.calsato21.R.id.shimmer_animator) as? Animator
        setTag(com.calsato.calsato21.R.id.shimmer_animator, null)
        animator?.cancel()
        // Alpha goes back to 1, wherever the animator stopped.
        alpha = 1f
    }
}
