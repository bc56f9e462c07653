/*
 * Holds the view helpers that the extension functions and screens call: visibility changes, press
 * and gesture listeners, one-shot layout callbacks, positions in window coordinates, images,
 * tints, number and text animations, list decorations, fades and toolbar setup. Most public names
 * are thin wrappers that forward to one core method (setVisible, setTapEnabled, setPressListener,
 * setImage, setTint, animateNumber), so behaviour is changed in those few places. Methods taking a
 * nullable view do nothing for null, except reveal and fadeOut, which still run their callback.
 * Animations use the view's own property animator, so a later call on the same property replaces
 * an earlier one.
 */
package app.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.animation.AnimationUtils
import kotlin.math.abs

/**
 * The app's view helpers: visibility, touch, images, colours, layout positions and the small
 * animations of list screens. Calls with a trailing Int `mask` come from compiled default-argument
 * calls: the mask says which arguments were left at their defaults and is not needed here.
 */
object ViewUtils {

    /**
     * Length in milliseconds of both the shrink on press and the return to full size on release.
     */
    private const val PRESS_MS = 70L

    // ---- visibility ----

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        // INVISIBLE keeps the view's layout space; use setGone to free it.
        view?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    fun setViewVisible(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setHidden(view: View?, hidden: Boolean) = setVisible(view, !hidden)

    @JvmStatic
    fun setViewHidden(view: View?, hidden: Boolean) = setHidden(view, hidden)

    @JvmStatic
    fun setViewInvisible(view: View?, invisible: Boolean) = setHidden(view, invisible)

    @JvmStatic
    fun makeInvisible(view: View?) = setHidden(view, true)

    @JvmStatic
    fun hide(view: View?) = setHidden(view, true)

    /**
     * A null view counts as hidden, and so do both INVISIBLE and GONE.
     */
    @JvmStatic
    fun isHidden(view: View?): Boolean = view == null || view.visibility != View.VISIBLE

    @JvmStatic
    fun setGone(view: View?, gone: Boolean) {
        view?.visibility = if (gone) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setViewGone(view: View?, gone: Boolean) = setGone(view, gone)

    /** Shows the view (fading it in); with a spinner, the spinner goes; then [onDone] runs. */
    @JvmStatic
    @JvmOverloads
    fun reveal(view: View?, animated: Boolean = true, spinner: View? = null, onDone: (() -> Unit)? = null) {
        // The spinner goes first, even when there is no view to show.
        spinner?.visibility = View.GONE
        if (view == null) {
            // With no view the callback still runs, at once, so a caller waiting on it is never
            // left hanging.
            onDone?.invoke()
            return
        }
        view.visibility = View.VISIBLE
        if (animated) {
            // Alpha is reset to 0 so the fade always starts from transparent, even if the view was
            // already showing.
            view.alpha = 0f
            AnimationUtils.fadeIn(view, 250, onEnd = onDone)
        } else {
            // Alpha is set to 1 to undo any earlier fade that left the view transparent.
            view.alpha = 1f
            onDone?.invoke()
        }
    }

    /**
     * Does nothing when the view has no parent or its parent is not a ViewGroup.
     */
    @JvmStatic
    fun detachFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    @JvmStatic
    fun removeFromParent(view: View?) = detachFromParent(view)

    // ---- touch ----

    @JvmStatic
    fun setTapEnabled(view: View?, enabled: Boolean) {
        view ?: return
        // Both flags change together, so a disabled view takes no clicks, and setPressListener,
        // which checks isEnabled, also ignores it.
        view.isEnabled = enabled
        view.isClickable = enabled
    }

    @JvmStatic
    fun setTouchEnabled(view: View?, enabled: Boolean) = setTapEnabled(view, enabled)

    @JvmStatic
    fun enableTouch(view: View?, enabled: Boolean) = setTapEnabled(view, enabled)

    @JvmStatic
    fun setInteractive(view: View?, enabled: Boolean) = setTapEnabled(view, enabled)

    @JvmStatic
    fun setInteractionEnabled(view: View?, enabled: Boolean) = setTapEnabled(view, enabled)

    @JvmStatic
    fun setEnabled(view: View?, enabled: Boolean) = setTapEnabled(view, enabled)

    /**
     * The event must be in the view's own coordinates, as given to its touch listener. Edges are
     * inside: on a view 100 wide, x 100 counts and x 100.5 does not.
     */
    @JvmStatic
    fun isTouchInside(view: View, event: MotionEvent): Boolean =
        event.x >= 0 && event.y >= 0 && event.x <= view.width && event.y <= view.height

    @JvmStatic
    fun isInside(view: View, event: MotionEvent): Boolean = isTouchInside(view, event)

    /**
     * Press feedback: while pressed the view shrinks to [scale] (and dims when [dim]); released inside,
     * it runs [onClick].
     */
    @JvmStatic
    @JvmOverloads
    fun setPressListener(view: View?, scale: Float = 0.95f, dim: Boolean = false, onClick: () -> Unit) {
        view ?: return
        // Replaces any touch listener already on the view. While the view is enabled the listener
        // consumes the events, so a click listener on the same view no longer fires; when the view
        // is disabled the listener returns false and leaves the event to the view.
        view.setOnTouchListener { v, event ->
            if (!v.isEnabled) return@setOnTouchListener false
            when (event.actionMasked) {
                // Dimming goes to alpha 0.7; without it the current alpha is kept during the
                // press.
                MotionEvent.ACTION_DOWN -> v.animate().scaleX(scale).scaleY(scale).alpha(if (dim) 0.7f else v.alpha).setDuration(PRESS_MS).start()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Both release and cancel restore full size and alpha 1, whatever the alpha
                    // was before the press.
                    v.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(PRESS_MS).start()
                    // Only a release inside the bounds clicks; a cancel, or a finger dragged
                    // outside before release, does not.
                    if (event.actionMasked == MotionEvent.ACTION_UP && isTouchInside(v, event)) onClick()
                }
            }
            // Every event, moves included, is consumed while the view is enabled.
            true
        }
    }

    @JvmStatic
    fun setDefaultScaleTouch(view: View?, scale: Float, dim: Boolean, onClick: () -> Unit) = setPressListener(view, scale, dim, onClick)

    /**
     * Without animation the scale is 1, so the press shows no shrink but still clicks on release.
     */
    @JvmStatic
    fun setCardPressListener(view: View?, animated: Boolean, onClick: () -> Unit) = setPressListener(view, if (animated) 0.95f else 1f, false, onClick)

    @JvmStatic
    fun addButtonClickEffect(view: View?, scale: Float, dim: Boolean, onTap: () -> Unit) = setPressListener(view, scale, dim, onTap)

    @JvmStatic
    fun addClickEffect(view: View?, scale: Float, onTap: () -> Unit) = setPressListener(view, scale, false, onTap)

    @JvmStatic
    fun addPressScale(view: View?, scale: Float, dim: Boolean, onClick: () -> Unit) = setPressListener(view, scale, dim, onClick)

    @JvmStatic
    fun addPressEffect(view: View?, onClick: () -> Unit) = setPressListener(view, 0.95f, false, onClick)

    @JvmStatic
    fun setClickAnimation(view: View?, scale: Float, dim: Boolean, onClick: () -> Unit) = setPressListener(view, scale, dim, onClick)

    @JvmStatic
    fun setOnClick(view: View?, scale: Float, onClick: () -> Unit) = setPressListener(view, scale, false, onClick)

    @JvmStatic
    fun setOnClick(view: View?, onClick: () -> Unit) = setPressListener(view, 0.95f, false, onClick)

    @JvmStatic
    fun setOnTapListener(view: View?, action: () -> Unit) = setPressListener(view, 0.95f, false, action)

    @JvmStatic
    fun onTap(view: View?, action: () -> Unit) = setPressListener(view, 0.95f, false, action)

    @JvmStatic
    fun setScaleTouchListener(view: View?, scale: Float, dim: Boolean, owner: Any?, onClick: () -> Unit) = setPressListener(view, scale, dim, onClick)

    /** Press feedback by scale and alpha: a 0 leaves that property alone. */
    @JvmStatic
    fun setScaleAlphaTouch(view: View?, scale: Float, alpha: Float, haptic: Boolean, onDown: (() -> Unit)?, onClick: () -> Unit, mask: Int) =
        setPressListener(view, if (scale == 0f) 0.95f else scale, alpha != 0f, onClick)

    @JvmStatic
    fun <T : View> onClick(view: T?, action: (T) -> Unit) {
        // The cast holds because the listener receives the same view that was passed in.
        view?.setOnClickListener { @Suppress("UNCHECKED_CAST") action(it as T) }
    }

    @JvmStatic
    fun setClickListener(view: View?, action: () -> Unit) {
        view?.setOnClickListener { action() }
    }

    @JvmStatic
    fun setClickHandler(view: View?, callback: () -> Unit) = setClickListener(view, callback)

    @JvmStatic
    fun setClickCallback(view: View?, callback: (View) -> Unit) {
        view?.setOnClickListener { callback(it) }
    }

    @JvmStatic
    fun onLongPress(view: View?, action: () -> Unit) {
        view?.setOnLongClickListener {
            action()
            // Consuming the long press keeps a normal click from following it.
            true
        }
    }

    @JvmStatic
    fun setOnLongClick(view: View?, action: () -> Unit) = onLongPress(view, action)

    @JvmStatic
    fun setTouchListener(view: View?, listener: View.OnTouchListener?) {
        // Replaces any existing touch listener, such as the one setPressListener sets; null
        // removes it.
        view?.setOnTouchListener(listener)
    }

    @JvmStatic
    fun attachTapHandler(view: View?, listener: View.OnTouchListener?) = setTouchListener(view, listener)

    /** Runs [onSwipe] when the view is flung upwards. */
    @JvmStatic
    fun setSwipeGestureListener(view: View?, onSwipe: () -> Unit) {
        view ?: return
        val detector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            // Claiming the down event is needed, or the detector never sees the rest of the
            // gesture and never reports a fling.
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // A negative y velocity is upward, and the swipe must be mostly vertical: y -800
                // with x 200 counts, while y -100 with x 300 does not.
                if (velocityY < 0 && abs(velocityY) > abs(velocityX)) {
                    onSwipe()
                    return true
                }
                return false
            }
        })
        // The detector's answer is returned, so events it does not claim still reach the view;
        // this replaces any press listener on the view.
        view.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }

    // ---- layout ----

    @JvmStatic
    fun runOnNextLayout(view: View?, action: () -> Unit = {}) {
        view ?: return
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself before running the action, so the action runs once,
                // on the first layout pass.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                action()
            }
        })
        // Requesting a layout makes sure a pass happens even when nothing else would trigger one.
        view.requestLayout()
    }

    @JvmStatic
    fun addLayoutListener(view: View?, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        // The listener stays attached until the caller removes it.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    @JvmStatic
    fun setupLayout(view: View?, listener: View.OnLayoutChangeListener) {
        view?.addOnLayoutChangeListener(listener)
    }

    @JvmStatic
    fun bindAttach(view: View?, listener: View.OnAttachStateChangeListener) {
        view?.addOnAttachStateChangeListener(listener)
    }

    @JvmStatic
    fun runOnPreDraw(view: View?, action: () -> Unit) {
        view ?: return
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removes itself so the action runs once, just before the next draw.
                view.viewTreeObserver.removeOnPreDrawListener(this)
                action()
                // Returning true lets that draw go ahead.
                return true
            }
        })
    }

    @JvmStatic
    fun setSize(view: View?, width: Number, height: Number) {
        view ?: return
        // A view without layout params gets plain ViewGroup ones. Sizes are in pixels, and a
        // fractional value such as 12.7 is cut to 12.
        val params = view.layoutParams ?: ViewGroup.LayoutParams(width.toInt(), height.toInt())
        params.width = width.toInt()
        params.height = height.toInt()
        view.layoutParams = params
    }

    @JvmStatic
    fun setScale(view: View?, scale: Float) {
        view?.scaleX = scale
        view?.scaleY = scale
    }

    @JvmStatic
    fun setViewAlpha(view: View?, alpha: Float) {
        view?.alpha = alpha
    }

    @JvmStatic
    fun setCenterX(view: View?, x: Float) {
        view ?: return
        // Works in parent coordinates and uses the current width, so before layout, when the width
        // is 0, the left edge lands on x.
        view.x = x - view.width / 2f
    }

    @JvmStatic
    fun centerViewHorizontally(view: View?, x: Float) = setCenterX(view, x)

    /**
     * Uses window coordinates, so results can be compared across parents; a null view gives 0.
     */
    @JvmStatic
    fun centerX(view: View?): Float = if (view == null) 0f else location(view).x + view.width / 2f

    @JvmStatic
    fun topY(view: View): Float = location(view).y.toFloat()

    @JvmStatic
    fun screenY(view: View): Int = location(view).y

    @JvmStatic
    fun getCenterPoint(view: View): PointF {
        val at = location(view)
        return PointF(at.x + view.width / 2f, at.y + view.height / 2f)
    }

    /** Centres the view on the point (in window coordinates). */
    @JvmStatic
    fun setPosition(view: View, point: PointF) {
        // The parent's window position is subtracted to turn the point into parent coordinates,
        // and a parent that is not a View counts as 0, 0. For a point at 300, 500, a parent at
        // 100, 200 and a 50 by 40 view, x is 175 and y is 280.
        val parent = (view.parent as? View)?.let { location(it) } ?: Point()
        view.x = point.x - parent.x - view.width / 2f
        view.y = point.y - parent.y - view.height / 2f
    }

    /** The view's top-left corner in [root]'s coordinates. */
    @JvmStatic
    fun positionIn(view: View, root: View): Point {
        val at = location(view)
        val rootAt = location(root)
        // Both positions are in window coordinates, so the difference holds even when root is not
        // the direct parent.
        return Point(at.x - rootAt.x, at.y - rootAt.y)
    }

    private fun location(view: View): Point {
        val at = IntArray(2)
        // These are window coordinates, not screen coordinates, so the results only compare
        // between views in the same window.
        view.getLocationInWindow(at)
        return Point(at[0], at[1])
    }

    /** The adapter position of an item view in its RecyclerView. */
    @JvmStatic
    fun positionOf(itemView: View): Int =
        (itemView.parent as? RecyclerView)?.getChildAdapterPosition(itemView) ?: RecyclerView.NO_POSITION

    /**
     * A number tag is truncated, numeric text is trimmed and parsed, and anything else, or a null
     * view, gives 0.
     */
    @JvmStatic
    fun getTagInt(view: View?): Int = when (val tag = view?.tag) {
        is Number -> tag.toInt()
        is String -> tag.trim().toIntOrNull() ?: 0
        else -> 0
    }

    @JvmStatic
    fun tagIndex(view: View?): Int = getTagInt(view)

    /** Names the view (for layout inspection and accessibility). */
    @JvmStatic
    fun trackViewLayout(view: View?, name: String) {
        // Sets the content description, which accessibility services read aloud.
        view?.contentDescription = name
    }

    @JvmStatic
    fun setLabel(view: View?, name: String) = trackViewLayout(view, name)

    @JvmStatic
    fun applyStyle(view: View?, name: String) = trackViewLayout(view, name)

    @JvmStatic
    fun applyScreenTag(view: View?, name: String) = trackViewLayout(view, name)

    @JvmStatic
    fun setViewGone(view: View?, name: String) = trackViewLayout(view, name)

    // ---- images and drawables ----

    @JvmStatic
    fun setImage(imageView: ImageView?, resId: Int) {
        imageView ?: return
        // An id of 0 clears the picture rather than leaving the old one.
        if (resId == 0) imageView.setImageDrawable(null) else imageView.setImageResource(resId)
    }

    @JvmStatic
    fun setImageRes(imageView: ImageView?, resId: Int) = setImage(imageView, resId)

    @JvmStatic
    fun setImageResource(imageView: ImageView?, resId: Int) = setImage(imageView, resId)

    @JvmStatic
    fun setImageResourceSafe(imageView: ImageView?, resId: Int) = setImage(imageView, resId)

    @JvmStatic
    fun setImageCompat(imageView: ImageView?, resId: Int) = setImage(imageView, resId)

    /** Shows the image when there is one; without one the view is hidden. */
    @JvmStatic
    fun setImageOrText(imageView: ImageView?, resId: Int) {
        setImage(imageView, resId)
        // Hiding uses INVISIBLE, so the view keeps its space.
        setHidden(imageView, resId == 0)
    }

    @JvmStatic
    fun setBitmap(imageView: ImageView?, bitmap: Bitmap?) {
        // A null bitmap clears the picture.
        imageView?.setImageBitmap(bitmap)
    }

    /** Sets the image, fading it in over [duration] after [delay]. */
    @JvmStatic
    fun loadImage(imageView: ImageView?, resId: Int, delay: Number?, duration: Number?, interpolator: Any?, onEnd: (() -> Unit)?, mask: Int) {
        setImage(imageView, resId)
        // Alpha is set to 0 after the image so the new picture does not show before its fade
        // starts.
        imageView?.alpha = 0f
        AnimationUtils.animateAlpha(imageView, duration, delay, interpolator, 1f, true, onEnd, mask)
    }

    @JvmStatic
    fun setBackgroundRes(view: View?, resId: Int) {
        // An id of 0 leaves the background as it is, unlike setImage, which clears on 0.
        if (resId != 0) view?.setBackgroundResource(resId)
    }

    @JvmStatic
    fun setBackgroundImage(view: View?, resId: Int) = setBackgroundRes(view, resId)

    @JvmStatic
    fun setBackground(view: View?, drawable: Drawable?) {
        view?.background = drawable
    }

    @JvmStatic
    fun setDrawable(view: View?, drawable: Drawable?) = setBackground(view, drawable)

    @JvmStatic
    fun setImageTransitionDrawable(imageView: ImageView?, drawable: TransitionDrawable) {
        imageView?.setImageDrawable(drawable)
    }

    /**
     * Looks at an ImageView's picture first and falls back to the background when it has none;
     * anything that is not a TransitionDrawable makes the cast throw a ClassCastException.
     */
    @JvmStatic
    fun transitionDrawable(view: View): TransitionDrawable =
        ((view as? ImageView)?.drawable ?: view.background) as TransitionDrawable

    @JvmStatic
    fun getTransitionDrawable(view: View): TransitionDrawable = transitionDrawable(view)

    @JvmStatic
    fun startTransition(view: View?, duration: Long) {
        view ?: return
        // The Long duration is cut to Int milliseconds for TransitionDrawable.
        transitionDrawable(view).startTransition(duration.toInt())
    }

    @JvmStatic
    fun setImageTransitionAnimation(view: View?, duration: Long) = startTransition(view, duration)

    @JvmStatic
    fun reverseTransition(view: View?, duration: Long) {
        view ?: return
        // Runs the transition back from the second layer to the first.
        transitionDrawable(view).reverseTransition(duration.toInt())
    }

    // ---- colours ----

    @JvmStatic
    fun setTextColor(textView: TextView?, color: Int) {
        textView?.setTextColor(color)
    }

    @JvmStatic
    fun applyTextColor(textView: TextView?, color: Int) = setTextColor(textView, color)

    @JvmStatic
    fun setTextColorSafe(textView: TextView?, color: Int) = setTextColor(textView, color)

    @JvmStatic
    fun setBackgroundColor(view: View?, color: Int) {
        view?.setBackgroundColor(color)
    }

    @JvmStatic
    fun setBackgroundColorSafe(view: View?, color: Int) = setBackgroundColor(view, color)

    @JvmStatic
    fun setColor(view: View?, color: Int) = setBackgroundColor(view, color)

    /** Tints the view: an image's picture, else its background. */
    @JvmStatic
    fun setTint(view: View?, color: Int) {
        // An ImageView's picture is recoloured with SRC_IN, so its shape stays and every opaque
        // pixel takes the colour; other views get a background tint list.
        when (view) {
            null -> return
            is ImageView -> view.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            else -> view.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    @JvmStatic
    fun setImageTint(view: View?, color: Int) = setTint(view, color)

    @JvmStatic
    fun applyTint(view: View?, color: Int) = setTint(view, color)

    @JvmStatic
    fun applyColor(view: View?, color: Int) = setTint(view, color)

    @JvmStatic
    fun applyColorFilter(view: View?, color: Int) = setTint(view, color)

    @JvmStatic
    fun setImageAlpha(imageView: ImageView?, alpha: Float) {
        // Maps the range 0 to 1 onto 0 to 255 and clamps: 0.5 gives 127 and 1.2 gives 255.
        imageView?.imageAlpha = (alpha * 255).toInt().coerceIn(0, 255)
    }

    @JvmStatic
    fun animateTextColor(textView: TextView?, color: Int, duration: Number) =
        AnimationUtils.animateTextColor(textView, color, duration)

    /** Animates the tint of an image (or a text's colour) to [toColor]. */
    @JvmStatic
    fun animateTint(view: View?, toColor: Int, duration: Number) {
        view ?: return
        // Text views animate their text colour instead of a tint.
        if (view is TextView) {
            AnimationUtils.animateTextColor(view, toColor, duration)
            return
        }
        // The animation always starts from transparent, not from the view's current tint.
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), Color.TRANSPARENT, toColor)
        animator.addUpdateListener { setTint(view, it.animatedValue as Int) }
        animator.duration = duration.toLong()
        animator.start()
    }

    // ---- text ----

    @JvmStatic
    fun setViewText(textView: TextView?, text: CharSequence?) {
        textView?.text = text
    }

    /** Sets the text of [view] when it shows text. */
    @JvmStatic
    fun setViewText(view: View?, text: CharSequence?) = setViewText(view as? TextView, text)

    /** Fades the text out, changes it, and fades it back in. */
    @JvmStatic
    fun animateText(textView: TextView?, text: CharSequence?, duration: Number) {
        textView ?: return
        // Each half gets half the duration: 300 gives 150 out and 150 in, and 301 also gives 150
        // each.
        val half = duration.toLong() / 2
        textView.animate().alpha(0f).setDuration(half).withEndAction {
            // The text changes only once the view is fully transparent, inside the end action.
            textView.text = text
            textView.animate().alpha(1f).setDuration(half).start()
        }.start()
    }

    /** Counts the number shown from [from] to [to] over [duration]. */
    @JvmStatic
    fun animateTextValue(textView: TextView?, from: Int, to: Int, duration: Number, interpolator: Interpolator?) =
        animateNumber(textView, from, to, duration, null, interpolator, "", null, 0)

    @JvmStatic
    fun animateNumber(textView: TextView?, from: Int, to: Int, duration: Number?, delay: Number?, interpolator: Interpolator?, suffix: String, onEnd: (() -> Unit)?, mask: Int) {
        textView ?: return
        val animator = ValueAnimator.ofInt(from, to)
        // A null duration means 300 ms, and a null delay means no delay.
        animator.duration = duration?.toLong() ?: 300L
        animator.startDelay = delay?.toLong() ?: 0L
        interpolator?.let { animator.interpolator = it }
        // Each frame writes the current value and the suffix: from 0 to 50 with "%" shows "0%" up
        // to "50%".
        animator.addUpdateListener { textView.text = "${it.animatedValue}$suffix" }
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                // onAnimationEnd also runs after a cancel, so onEnd fires then too.
                onEnd?.invoke()
            }
        })
        animator.start()
    }

    @JvmStatic
    fun bindLabel(textView: TextView?, from: Int, to: Int, duration: Number?, delay: Number?, interpolator: Interpolator?, suffix: String, onEnd: (() -> Unit)?, mask: Int) =
        animateNumber(textView, from, to, duration, delay, interpolator, suffix, onEnd, mask)

    // ---- small animations ----

    /** A short bounce: grows a little and settles; [repeat] keeps it going. */
    @JvmStatic
    fun bounce(view: View?, repeat: Boolean) {
        view ?: return
        // Grows to 1.1 in 150 ms, then shrinks back in another 150 ms.
        view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(150).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(150).withEndAction {
                // Repeats one second after each bounce ends, and stops once the view is detached
                // from the window.
                if (repeat && view.isAttachedToWindow) view.postDelayed({ bounce(view, true) }, 1000)
            }.start()
        }.start()
    }

    @JvmStatic
    fun zoomIn(view: View?) {
        view ?: return
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(200).start()
    }

    @JvmStatic
    fun reset(view: View?) {
        view ?: return
        view.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
    }

    // ---- lists ----

    @JvmStatic
    fun addDividerDecoration(recyclerView: RecyclerView?, space: Int) = addItemSpacing(recyclerView, space)

    @JvmStatic
    fun addItemSpacing(recyclerView: RecyclerView?, space: Int) {
        recyclerView ?: return
        // The space is taken in dp and converted to pixels once, when the decoration is added.
        val px = AnimationUtils.dpToPx(space)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only the bottom offset is set, so every item, the last included, gets the space
                // below it.
                outRect.bottom = px
            }
        })
    }

    /** Hides the keyboard while the list scrolls. */
    @JvmStatic
    fun attachScrollListener(recyclerView: RecyclerView?) {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the start of a user drag hides the keyboard; flings and scrolls started in
                // code do not. The focused view may be null.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) AnimationUtils.hideKeyboard(recyclerView.rootView.findFocus())
            }
        })
    }

    /** The list's items fade in, one after another. */
    @JvmStatic
    fun animateListIn(recyclerView: RecyclerView?) = animateListInDefaults(recyclerView)

    /**
     * Shows the list: the spinner goes, the list appears (its items fading in one after another when
     * [animateItems]), then [adViewSetup] runs.
     */
    @JvmStatic
    @JvmOverloads
    fun animateListInDefaults(recyclerView: RecyclerView?, animateItems: Boolean = true, spinner: View? = null, adViewSetup: (() -> Unit)? = null, mask: Int = 0) {
        // The spinner is hidden even when the list is null.
        spinner?.visibility = View.GONE
        recyclerView ?: return
        recyclerView.visibility = View.VISIBLE
        // Alpha is reset to 1 in case an earlier fade left the list transparent.
        recyclerView.alpha = 1f
        if (animateItems) {
            // Only children laid out at this moment fade in; items bound later appear without a
            // fade.
            for (i in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(i)
                child.alpha = 0f
                // Each child is delayed 50 ms more than the one before: child 0 starts at once and
                // child 3 after 150 ms, and each fades over 200 ms.
                child.animate().alpha(1f).setStartDelay(i * 50L).setDuration(200).start()
            }
        }
        // The callback runs right away, not after the item fades finish.
        adViewSetup?.invoke()
    }

    /** Reloads the list's items; [animated] fades them in. */
    @JvmStatic
    fun refreshList(recyclerView: RecyclerView?, animated: Boolean, spinner: View?, onDone: (() -> Unit)?, mask: Int) {
        // The whole data set is marked changed before the list is shown again.
        recyclerView?.adapter?.notifyDataSetChanged()
        animateListInDefaults(recyclerView, animated, spinner, onDone)
    }

    @JvmStatic
    fun scrollToTop(recyclerView: RecyclerView?, animated: Boolean, spinner: View?, onDone: (() -> Unit)?, mask: Int) {
        recyclerView ?: return
        if (animated) recyclerView.smoothScrollToPosition(0) else recyclerView.scrollToPosition(0)
        spinner?.visibility = View.GONE
        // Runs at once, before a smooth scroll has finished.
        onDone?.invoke()
    }

    // ---- fades ----

    /** Fades the view in; with [toggleVisibility] it is made visible first. */
    @JvmStatic
    @JvmOverloads
    fun fadeIn(view: View?, duration: Number = 300, toggleVisibility: Boolean = true) {
        view ?: return
        // Alpha is not reset here, so a view already at alpha 1 shows no fade.
        if (toggleVisibility) view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(duration.toLong()).start()
    }

    /** Fades the view in; with [makeVisible] it is made visible and starts from transparent. */
    @JvmStatic
    fun fadeIn(view: View?, duration: Int, makeVisible: Boolean) {
        view ?: return
        if (makeVisible) {
            // Alpha goes to 0 before the view becomes visible, so it never flashes at full
            // opacity.
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        view.animate().alpha(1f).setDuration(duration.toLong()).start()
    }

    /** Fades the view out; with [toggleVisibility] it is hidden at the end. */
    @JvmStatic
    @JvmOverloads
    fun fadeOut(view: View?, duration: Number = 300, toggleVisibility: Boolean = true) {
        // toggleVisibility is inverted into keepVisible for the four-argument form.
        fadeOut(view, duration, !toggleVisibility, null)
    }

    /** Fades the view out, hides it unless [keepVisible], then runs [onCompletion]. */
    @JvmStatic
    fun fadeOut(view: View?, duration: Number, keepVisible: Boolean, onCompletion: (() -> Unit)?) {
        if (view == null) {
            // With no view the completion still runs, at once.
            onCompletion?.invoke()
            return
        }
        view.animate().alpha(0f).setDuration(duration.toLong()).withEndAction {
            // INVISIBLE keeps the layout space, and the completion runs after the hide.
            if (!keepVisible) view.visibility = View.INVISIBLE
            onCompletion?.invoke()
        }.start()
    }

    /** Fades the view to [alpha]; with [reverse] it fades back afterwards. */
    @JvmStatic
    fun animateAlpha(view: View?, duration: Number, alpha: Float, reverse: Boolean) {
        view ?: return
        // The starting alpha is captured before the fade so the reverse returns exactly to it.
        val start = view.alpha
        view.animate().alpha(alpha).setDuration(duration.toLong()).withEndAction {
            if (reverse) view.animate().alpha(start).setDuration(duration.toLong()).start()
        }.start()
    }

    @JvmStatic
    fun animateY(view: View?, from: Number, to: Number, duration: Number) = AnimationUtils.animateY(view, from, to, duration)

    @JvmStatic
    fun dp(value: Number): Int = AnimationUtils.dpToPx(value)

    // ---- text fields and lists ----

    @JvmStatic
    fun closeKeyboard(view: View?) = AnimationUtils.hideKeyboard(view)

    @JvmStatic
    fun onTextChanged(editText: TextView?, action: () -> Unit) {
        editText?.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs once per change, after the text has been updated.
            override fun afterTextChanged(s: android.text.Editable?) = action()
        })
    }

    /** Runs [action] when the list starts to be scrolled by the user. */
    @JvmStatic
    fun onScroll(listView: android.widget.AbsListView?, action: () -> Unit) {
        // Replaces any scroll listener already set on the list.
        listView?.setOnScrollListener(object : android.widget.AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: android.widget.AbsListView?, scrollState: Int) {
                // Fires on every change into a state that is not idle, so one gesture that ends in
                // a fling calls the action twice.
                if (scrollState != android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE) action()
            }

            override fun onScroll(view: android.widget.AbsListView?, first: Int, visible: Int, total: Int) {}
        })
    }

    @JvmStatic
    fun setIconTint(item: android.view.MenuItem?, color: Int) {
        // The icon is mutated first so the tint does not spread to other users of the same
        // drawable.
        item?.icon?.mutate()?.setTint(color)
    }

    // ---- the screen's bars ----

    @JvmStatic
    fun titleView(fragment: androidx.fragment.app.Fragment): TextView = AnimationUtils.titleView(fragment)

    @JvmStatic
    fun setupToolbar(fragment: androidx.fragment.app.Fragment) = AnimationUtils.setupToolbar(fragment)

    @JvmStatic
    fun setupActionBar(fragment: androidx.fragment.app.Fragment) = AnimationUtils.setupToolbar(fragment)

    @JvmStatic
    fun resetToolbar(fragment: androidx.fragment.app.Fragment) = AnimationUtils.setupToolbar(fragment)

    @JvmStatic
    fun setupNavigation(fragment: androidx.fragment.app.Fragment) = AnimationUtils.register(fragment)

    @JvmStatic
    fun prepareFragment(fragment: androidx.fragment.app.Fragment) = AnimationUtils.register(fragment)

    @JvmStatic
    fun attachFragment(fragment: androidx.fragment.app.Fragment) = AnimationUtils.setupToolbar(fragment)

    /** The action bar shows its back (up) button on this screen. */
    @JvmStatic
    fun showBackButton(fragment: androidx.fragment.app.Fragment) {
        // Changes the main activity's action bar; when it has none, nothing happens.
        app.dialogs.AppGlobals.getMainActivity().supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    @JvmStatic
    fun updateBanner(adView: View?) = AnimationUtils.showBannerAd(adView)

    @JvmStatic
    fun placeAdView(adView: View?, visible: Boolean, mask: Int) = AnimationUtils.setVisibleAnimated(adView, visible, mask)

    @JvmStatic
    fun elapsedSeconds(start: Long): Float = AnimationUtils.elapsedSeconds(start)
}
