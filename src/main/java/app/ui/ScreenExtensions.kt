/*
 * Gathers thin wrappers that let screens call ViewUtils and AnimationUtils as extensions, plus a
 * few with their own logic: a downward-fling detector, a seconds-to-countdown formatter and the
 * animated dialog presentation. Many names are aliases for one call. For example, toolbarTitle,
 * topTitle, titleLabel and banner all return AnimationUtils.titleView, and setupHeader,
 * resetHeader and showTopBar all call setupToolbar. Dialogs are shown on the main activity's
 * container, which is reached through AppGlobals.
 */
package app.ui

import android.graphics.Bitmap
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.animation.AnimationUtils
import app.dialogs.AppGlobals
import app.view.ViewUtils
import java.util.Locale
import kotlin.math.abs

/*
 * Screen extensions: the current screen's header, bars and banner, dialogs shown over a screen, and
 * the view extensions the screens import from this package.
 */

// ---- views ----

/** Gone (or back) at once: `view gone true`. */
infix fun View?.gone(gone: Boolean) = ViewUtils.setGone(this, gone)

fun View?.isHidden(): Boolean = ViewUtils.isHidden(this)

fun View?.setInteractive(enabled: Boolean) = ViewUtils.setTapEnabled(this, enabled)

fun View?.setSize(width: Number, height: Number) = ViewUtils.setSize(this, width, height)

fun ImageView?.setBitmap(bitmap: Bitmap?) = ViewUtils.setBitmap(this, bitmap)

/**
 * The default press scale is 0.95, with no dimming.
 */
fun View?.onTap(onClicked: () -> Unit) = ViewUtils.setPressListener(this, 0.95f, false, onClicked)

fun View?.onTap(scale: Float, dim: Boolean, action: () -> Unit) = ViewUtils.setPressListener(this, scale, dim, action)

fun View?.addPressAnimation(scale: Float, onClicked: () -> Unit) = ViewUtils.setPressListener(this, scale, false, onClicked)

fun View?.onNextLayout(action: () -> Unit) = ViewUtils.runOnNextLayout(this, action)

/** Runs [action] when the view is flung downwards. */
fun View?.onSwipeDown(action: () -> Unit) {
    // A null view does nothing.
    this ?: return
    val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true from onDown lets the detector go on to report the fling.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Downward means a positive velocityY whose size exceeds the horizontal speed. For
            // example, vx 300 with vy 1200 fires, while vx 1500 with vy 1200 does not.
            if (velocityY > 0 && abs(velocityY) > abs(velocityX)) {
                action()
                return true
            }
            return false
        }
    })
    // This replaces any touch listener already on the view, and returns the detector's result;
    // since onDown returns true, the down event of each gesture is consumed.
    setOnTouchListener { _, event -> detector.onTouchEvent(event) }
}

/** This many dp, in pixels. */
fun Int.dpToPx(): Int = AnimationUtils.dpToPx(this)

/** Seconds as a countdown in the pattern given (hours, minutes, seconds): "%02d:%02d:%02d". */
fun Number.toCountdown(pattern: String): String {
    // Negative values count as zero.
    val seconds = toLong().coerceAtLeast(0L)
    // Hours are not wrapped at a day. For example, 3725 gives 1, 2 and 5, so "01:02:05", and 90000
    // gives "25:00:00". Locale.US keeps the digits ASCII.
    return String.format(Locale.US, pattern, seconds / 3600, seconds / 60 % 60, seconds % 60)
}

// ---- dialogs over the screen ----

private fun screenRoot(): ViewGroup = AppGlobals.getMainActivity().getContainer()

/** Shows a dialog: the holder goes over the screen, the background fades in, the dialog pops in. */
fun Any.present(dialog: View, background: View) = showAnimated(dialog, background)

fun Any.showAnimated(dialog: View, background: View, completion: (() -> Unit)? = null) {
    // Only a receiver that is a View is shown, and it is attached to the screen root only if it
    // has no parent yet.
    val holder = this as? View
    if (holder != null && holder.parent == null) screenRoot().addView(holder)
    holder?.visibility = View.VISIBLE
    background.visibility = View.VISIBLE
    // Alpha is set to 0 first, so the fade always starts from transparent even when the background
    // was left visible.
    background.alpha = 0f
    AnimationUtils.fadeIn(background, 200)
    // completion is handed to popIn; present passes none.
    AnimationUtils.popIn(dialog, 0.8f, 200, completion)
}

// ---- the header and bars of the screen shown ----

fun Fragment.toolbarTitle(): TextView = AnimationUtils.titleView(this)

/**
 * JvmName keeps this function's JVM name apart from the extension above, which would otherwise
 * have the same signature.
 */
@JvmName("toolbarTitleOf")
fun toolbarTitle(fragment: Fragment): TextView = AnimationUtils.titleView(fragment)

fun Fragment.topTitle(): TextView = AnimationUtils.titleView(this)

fun Fragment.titleLabel(): TextView = AnimationUtils.titleView(this)

fun Fragment.banner(): TextView = AnimationUtils.titleView(this)

fun Fragment.toolbarSearchBar() = AnimationUtils.getSearchBar(this)

/**
 * JvmName keeps this function's JVM name apart from the extension above, which would otherwise
 * have the same signature.
 */
@JvmName("toolbarSearchBarOf")
fun toolbarSearchBar(fragment: Fragment) = AnimationUtils.getSearchBar(fragment)

fun Fragment.setCurrentFragment() = AnimationUtils.register(this)

fun prepareFragment(fragment: Fragment) = AnimationUtils.register(fragment)

fun attachToolbar(fragment: Fragment) = AnimationUtils.setupToolbar(fragment)

fun Fragment.setupHeader() = AnimationUtils.setupToolbar(this)

fun Fragment.resetHeader() = AnimationUtils.setupToolbar(this)

fun Fragment.showTopBar() = AnimationUtils.setupToolbar(this)

/** The screen's root: registers it as the screen shown and gives its view. */
fun Fragment.root(): View? {
    // Calling root() also registers the fragment as the current screen, so it is not a plain
    // getter.
    AnimationUtils.register(this)
    return view
}

fun Fragment.showToolbar() {
    // Does nothing if the activity has no support action bar.
    AppGlobals.getMainActivity().supportActionBar?.show()
}

fun Fragment.hideBackButton() {
    AppGlobals.getMainActivity().supportActionBar?.setDisplayHomeAsUpEnabled(false)
}

/** The navigation bar: the main activity's toolbar. */
fun Fragment.navigationBar(): View = AppGlobals.getMainActivity().toolbar()

fun Fragment.showNavigationBar() = ViewUtils.setGone(navigationBar(), false)

// ---- the banner ad ----

fun View?.updateVisibility() = AnimationUtils.showBannerAd(this)

fun View?.refreshBanner() = AnimationUtils.showBannerAd(this)

/**
 * mask is passed through to setVisibleAnimated unchanged.
 */
fun View?.updateBannerAd(visible: Boolean, mask: Int) = AnimationUtils.setVisibleAnimated(this, visible, mask)
