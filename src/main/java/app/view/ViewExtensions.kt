/*
 * Gives screens nullable-receiver extension forms of the view helpers, so a call on a missing view
 * does nothing instead of failing. Almost every function forwards to ViewUtils or ResourceUtils.
 * Many names share one target (the tag readers, the press listeners, the drawable-id lookups), so
 * a change in ViewUtils changes every alias. The few with logic of their own are the animated
 * hide, bitmap setting that skips null, centre coordinates from the view's own position, and a
 * scroll listener that keeps a running offset.
 */
package app.view

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.animation.AnimationUtils

/*
 * View extensions: visibility, touch, images, colours, tags and layout, in the forms the screens
 * call them. The object forms are in ViewUtils; these delegate to it.
 */

// ---- visibility ----

fun View?.setInvisible(invisible: Boolean) = ViewUtils.setHidden(this, invisible)

/** Hides the view (or shows it again); [animated] fades it. */
fun View?.setViewInvisible(invisible: Boolean = true, animated: Boolean = false) {
    // Only hiding can be animated: it fades over 200 ms and sets the view invisible when the fade
    // ends; showing is always immediate.
    if (animated && invisible) AnimationUtils.fadeOut(this, 200) { ViewUtils.setHidden(this, true) }
    else ViewUtils.setHidden(this, invisible)
}

/**
 * Gone frees the view's layout space, unlike setInvisible, which keeps it.
 */
fun View?.setViewGone(gone: Boolean) = ViewUtils.setGone(this, gone)

/** Gone from the start: set before the view is first laid out. */
fun View?.beginGone(gone: Boolean) = ViewUtils.setGone(this, gone)

fun View?.hide(animated: Boolean = false) {
    if (animated) AnimationUtils.setVisibleAnimated(this, false, 0) else ViewUtils.setHidden(this, true)
}

fun View?.detachFromParent() = ViewUtils.detachFromParent(this)

@JvmName("detachViewFromParent")
fun detachFromParent(view: View?) = ViewUtils.detachFromParent(view)

// ---- touch ----

fun View?.setTapEnabled(enabled: Boolean) = ViewUtils.setTapEnabled(this, enabled)

fun View?.tapEnabled(enabled: Boolean) = ViewUtils.setTapEnabled(this, enabled)

/**
 * False for a null view. The event's coordinates must be relative to this view, as in its own
 * touch listener, and the edges count as inside.
 */
fun View?.isTouchInside(event: MotionEvent): Boolean = this != null && ViewUtils.isTouchInside(this, event)

/**
 * Shrinks to [scale] while pressed and, released inside, runs [action] and then [postAction].
 * The press is the view's own: with or without [ignoreTouch] it is not passed to the views behind.
 */
fun View?.setDefaultScaleTouch(
    scale: Float = 0.95f,
    ignoreTouch: Boolean = false,
    action: (() -> Unit)? = null,
    postAction: (() -> Unit)? = null
) = ViewUtils.setPressListener(this, scale, false) {
    // The action runs before postAction; either may be null and is then skipped.
    action?.invoke()
    postAction?.invoke()
}

fun View?.setTapScaleListener(scale: Float = 0.95f, dim: Boolean = false, onClick: () -> Unit) =
    ViewUtils.setPressListener(this, scale, dim, onClick)

/**
 * The callback receives the clicked view, so one callback can serve several views.
 */
fun View?.setClickCallback(callback: (View) -> Unit) = ViewUtils.setClickCallback(this, callback)

fun setClickAction(view: View?, action: () -> Unit) = ViewUtils.setClickListener(view, action)

/**
 * The long press is consumed, so a normal click does not also fire after it.
 */
fun View?.setLongPressListener(action: () -> Unit) = ViewUtils.onLongPress(this, action)

// ---- layout ----

fun View?.runOnNextLayout(action: () -> Unit) = ViewUtils.runOnNextLayout(this, action)

@JvmName("runOnNextLayoutOf")
fun runOnNextLayout(view: View?, action: () -> Unit) = ViewUtils.runOnNextLayout(view, action)

fun runOnPreDraw(view: View?, action: () -> Unit) = ViewUtils.runOnPreDraw(view, action)

/**
 * Uses the view's x, its position in the parent including translation, not its window position: x
 * 100 and width 50 give 125. A null view gives 0.
 */
fun View?.getCenterX(): Float = if (this == null) 0f else x + width / 2f

fun View?.getCenterY(): Float = if (this == null) 0f else y + height / 2f

/**
 * This is in window coordinates, unlike getCenterX and getCenterY, which are in the parent's.
 */
fun View?.topY(): Float = if (this == null) 0f else ViewUtils.topY(this)

/** The list appears (its items fading in when [animate]); the spinner goes; then [onDone] runs. */
fun RecyclerView?.animateListIn(animate: Boolean, spinner: View?, onDone: (() -> Unit)?) =
    ViewUtils.animateListInDefaults(this, animate, spinner, onDone)

fun RecyclerView?.animateListInDefaults(animateItems: Boolean = true, spinner: View? = null, onDone: (() -> Unit)? = null) =
    ViewUtils.animateListInDefaults(this, animateItems, spinner, onDone)

// ---- tags and names ----

val View?.tagInt: Int
    /**
     * A number tag is truncated, a numeric text tag is trimmed and parsed, and anything else, a
     * null view included, gives 0.
     */
    @JvmName("tagIntValue") get() = ViewUtils.getTagInt(this)

fun View?.tagInt(): Int = ViewUtils.getTagInt(this)

fun View?.getTagInt(): Int = ViewUtils.getTagInt(this)

fun View?.statIndex(): Int = ViewUtils.getTagInt(this)

/**
 * Sets the view's content description to the name.
 */
fun View?.trackViewLayout(name: String) = ViewUtils.trackViewLayout(this, name)

fun View?.setLabel(name: String) = ViewUtils.trackViewLayout(this, name)

@JvmName("setLabelOf")
fun setLabel(view: View?, name: String) = ViewUtils.trackViewLayout(view, name)

fun setViewTag(view: View?, name: String) = ViewUtils.trackViewLayout(view, name)

// ---- images ----

fun ImageView?.setImageRes(resId: Int) = ViewUtils.setImage(this, resId)

fun ImageView?.setImageResourceSafe(resId: Int) = ViewUtils.setImage(this, resId)

@JvmName("setImageResourceSafeOf")
fun setImageResourceSafe(imageView: ImageView?, resId: Int) = ViewUtils.setImage(imageView, resId)

fun ImageView?.setImageBitmapSafe(bitmap: Bitmap?) {
    // A null bitmap leaves the current picture in place, unlike showBitmap, which clears it.
    if (bitmap != null) this?.setImageBitmap(bitmap)
}

/**
 * An id of 0 leaves the background unchanged.
 */
fun View?.setBackgroundResourceSafe(resId: Int) = ViewUtils.setBackgroundRes(this, resId)

/** The drawable's id for the image name (0 when there is none). */
fun imageNamed(name: String?): Int = ResourceUtils.drawableId(name)

fun getResourceBitmap(name: String?): Int = ResourceUtils.drawableId(name)

fun getResourceIdByName(name: String?): Int = ResourceUtils.getResourceIdByName(name)

fun imageResourceId(name: String?): Int = ResourceUtils.drawableId(name)

/** Shows the image by the name given (the view keeps its image when there is none). */
fun ImageView?.loadImage(name: String?) {
    val id = ResourceUtils.drawableId(name)
    if (id != 0) this?.setImageResource(id)
}

/** Shows the bitmap given, as a saved image is loaded (the view keeps its image when there is none). */
fun ImageView?.loadImage(bitmap: Bitmap?) = setImageBitmapSafe(bitmap)

// ---- colours ----

fun View?.setImageTint(color: Int) = ViewUtils.setTint(this, color)

fun ImageView?.applyColorFilter(color: Int) = ViewUtils.setTint(this, color)

/**
 * Views that are not TextViews are left unchanged.
 */
fun View?.applyTextColor(color: Int) {
    (this as? TextView)?.setTextColor(color)
}

fun TextView?.setTextColorSafe(color: Int) {
    this?.setTextColor(color)
}

fun TextView?.setTextColorInt(color: Int) {
    this?.setTextColor(color)
}

/** "#rrggbb" as a colour (0 when the text names no colour). */
fun String.parseColor(): Int = ResourceUtils.parseColor(this)

fun color(name: String?): Int = ResourceUtils.color(name)

// ---- numbers and text ----

fun TextView?.animateTextValue(from: Int, to: Int, duration: Number, interpolator: android.view.animation.Interpolator?) =
    ViewUtils.animateTextValue(this, from, to, duration, interpolator)

fun pluralize(word: String, count: Int): String = ResourceUtils.pluralize(word, count)

// ---- more visibility, touch and layout ----

/** Shows the view (visible by default). */
var View?.visible: Boolean
    get() = this?.visibility == View.VISIBLE
    set(value) = ViewUtils.setVisible(this, value)

fun View?.show(animated: Boolean) {
    if (animated) AnimationUtils.setVisibleAnimated(this, true, 0) else ViewUtils.setVisible(this, true)
}

fun setShown(view: View?, shown: Boolean) = ViewUtils.setVisible(view, shown)

fun setEnabled(view: View?, enabled: Boolean) = ViewUtils.setTapEnabled(view, enabled)

fun View?.setTouchEnabled(enabled: Boolean) = ViewUtils.setTapEnabled(this, enabled)

fun View?.setCollapsed(collapsed: Boolean) = ViewUtils.setGone(this, collapsed)

fun View?.isInside(event: MotionEvent): Boolean = this != null && ViewUtils.isTouchInside(this, event)

fun View?.onPress(action: () -> Unit) = ViewUtils.setPressListener(this, 0.95f, false, action)

fun View?.setOnPressListener(scale: Float, action: () -> Unit) = ViewUtils.setPressListener(this, scale, false, action)

fun View?.setOnPressAction(scale: Float, dim: Boolean, action: () -> Unit) = ViewUtils.setPressListener(this, scale, dim, action)

/**
 * Places the left edge at x minus half the current width: x 200 and width 100 give 150. Before
 * layout the width is 0, so the left edge lands on x itself.
 */
fun View?.setCenterX(x: Float) = ViewUtils.setCenterX(this, x)

/**
 * Sets the view's x directly in parent coordinates, without centring it.
 */
fun View?.setPositionX(x: Number) {
    this?.x = x.toFloat()
}

fun View?.setHeight(width: Number, height: Number) = ViewUtils.setSize(this, width, height)

fun View?.setViewSize(width: Number, height: Number) = ViewUtils.setSize(this, width, height)

fun View?.setTagName(name: String) = ViewUtils.trackViewLayout(this, name)

fun View?.applyStyle(name: String) = ViewUtils.trackViewLayout(this, name)

fun View?.intTag(): Int = ViewUtils.getTagInt(this)

/**
 * The space is given in dp and becomes an offset under every item.
 */
fun RecyclerView?.addSpacing(space: Int) = ViewUtils.addItemSpacing(this, space)

fun RecyclerView?.attachScrollListener() = ViewUtils.attachScrollListener(this)

/** Runs [onChange] with the old and new scroll offsets as the list scrolls. */
fun RecyclerView?.onScrollChanged(onChange: (Int, Int) -> Unit) {
    this?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // The offset is kept per listener and starts at 0 when the listener is added, so it counts
        // only scrolling since then, not the list's true position.
        var offset = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val old = offset
            // Each vertical step is added to the total: scrolling 30 down and then 10 up reports
            // (0, 30) and then (30, 20).
            offset += dy
            onChange(old, offset)
        }
    })
}

// ---- more images, drawables and colours ----

fun ImageView?.setImageId(resId: Int?) = ViewUtils.setImage(this, resId ?: 0)

/**
 * Unlike setImageBitmapSafe, a null bitmap is passed on and clears the picture.
 */
fun ImageView?.showBitmap(bitmap: Bitmap?) = ViewUtils.setBitmap(this, bitmap)

/** The drawable shown: the image's, else the background. */
fun View?.getImage(): Drawable? = (this as? ImageView)?.drawable ?: this?.background

/** Sets the picture by drawable id or, for a background view, the background. */
fun View?.setDrawable(resId: Int) {
    // ImageViews get the drawable as their picture, which an id of 0 clears; other views get it as
    // their background, which an id of 0 leaves alone.
    if (this is ImageView) ViewUtils.setImage(this, resId) else ViewUtils.setBackgroundRes(this, resId)
}

/**
 * Always sets the background, even on an ImageView, unlike the id form above.
 */
fun View?.setDrawable(drawable: Drawable?) = ViewUtils.setBackground(this, drawable)

fun View?.setBackgroundCompat(drawable: Drawable?) = ViewUtils.setBackground(this, drawable)

fun View?.setBackgroundDrawableId(resId: Int) = ViewUtils.setBackgroundRes(this, resId)

/**
 * The view's picture, or failing that its background, must be a TransitionDrawable, otherwise the
 * cast in ViewUtils throws.
 */
fun View?.startTransition(duration: Long) = ViewUtils.startTransition(this, duration)

fun View?.startBackgroundTransition(duration: Long) = ViewUtils.startTransition(this, duration)

fun View?.reverseBackgroundTransition(duration: Long) = ViewUtils.reverseTransition(this, duration)

var View?.transitionDrawable: android.graphics.drawable.TransitionDrawable
    get() = ViewUtils.transitionDrawable(this!!)
    set(value) {
        // An ImageView takes the drawable as its picture and any other view as its background,
        // matching where the getter looks.
        if (this is ImageView) setImageDrawable(value) else this?.background = value
    }

fun resourceId(name: String?): Int = ResourceUtils.drawableId(name)

@JvmName("resourceIdOfName")
fun String.resourceId(): Int = ResourceUtils.drawableId(this)

/** The drawable's id for this name. */
fun String.id(): Int = ResourceUtils.drawableId(this)

fun drawableId(name: String?): Int = ResourceUtils.drawableId(name)

fun drawableNamed(name: String?): Int = ResourceUtils.drawableId(name)

fun colorNamed(name: String?): Int = ResourceUtils.color(name)

/** The colour of the colour resource by this name. */
@JvmName("colorOfName")
fun String.color(): Int = ResourceUtils.color(this)

fun colorOf(text: String): Int = ResourceUtils.parseColor(text)

/** The colour of this colour resource id. */
fun Int.toColor(): Int = androidx.core.content.ContextCompat.getColor(app.dialogs.AppGlobals.getMainActivity(), this)

/**
 * A null colour leaves the current tint in place.
 */
fun View?.setTintColor(color: Int?) {
    if (color != null) ViewUtils.setTint(this, color)
}

/**
 * Tints the background of any view, ImageViews included, unlike setTintColor, which tints an
 * ImageView's picture.
 */
fun View?.setBackgroundTintColor(color: Int) {
    this?.backgroundTintList = android.content.res.ColorStateList.valueOf(color)
}

fun TextView?.setTextColorValue(color: Int) {
    this?.setTextColor(color)
}

fun paintBackground(view: View?, color: Int) = ViewUtils.setBackgroundColor(view, color)

/** A picture saved in the app's files at this path, or null. */
fun decodeBitmap(path: String): Bitmap? = android.graphics.BitmapFactory.decodeFile(path)

/** Any value as a whole number (0 when it is none). */
val Any?.int: Int
    get() = AnimationUtils.toInt(this)

fun Any?.int(): Int = AnimationUtils.toInt(this)
