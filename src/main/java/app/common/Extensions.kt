/*
 * Thin extensions that pass each view call to ViewUtils or AnimationUtils, most of them taking a
 * nullable receiver, plus two number helpers. scaledBy truncates toward zero, so 45 scaled by 1.5
 * is 67.
 */
package app.common

import android.view.View
import android.widget.ImageView
import app.animation.AnimationUtils
import app.view.ResourceUtils
import app.view.ViewUtils
import java.util.Locale

/*
 * View extensions the screens import from this package: taps, visibility, images and backgrounds,
 * layout and the y slide; and the countdown text.
 */

fun View?.onClick(action: () -> Unit) = ViewUtils.setClickListener(this, action)

/** Shrinks to [scale] while pressed (dims too when [dim]) and runs [onClick] on release inside. */
fun View?.onTouchScale(scale: Float, dim: Boolean, onClick: () -> Unit) = ViewUtils.setPressListener(this, scale, dim, onClick)

fun View?.setGone(gone: Boolean) = ViewUtils.setGone(this, gone)

fun ImageView?.setImage(resId: Int) = ViewUtils.setImage(this, resId)

/** Shows the image by its drawable name. */
fun ImageView?.setImage(name: String?) = ViewUtils.setImage(this, ResourceUtils.drawableId(name))

/**
 * The JvmName avoids a clash with the ImageView? extension above, which compiles to the same
 * setImage(ImageView, int) signature.
 */
@JvmName("setImageOf")
fun setImage(imageView: ImageView, resId: Int) = ViewUtils.setImage(imageView, resId)

fun View?.setBackgroundImage(resId: Int) = ViewUtils.setBackgroundRes(this, resId)

fun View?.setBackgroundColorCompat(color: Int) = ViewUtils.setBackgroundColor(this, color)

fun View?.afterLayout(action: () -> Unit) = ViewUtils.runOnNextLayout(this, action)

fun View?.animateTranslationYCompat(startValue: Number, endValue: Number, durationMs: Number, onEnd: (() -> Unit)? = null) =
    AnimationUtils.animateY(this, startValue, endValue, durationMs, null, null, 0, onEnd, 0)

/** This size times [factor], in whole pixels. */
fun Int.scaledBy(factor: Float): Int = (this * factor).toInt()

/** Seconds as hours, minutes and seconds in the pattern given: "%02d:%02d:%02d". */
fun Number.formatDuration(pattern: String): String {
    // Negative input shows as zero and fractions are dropped; hours are not wrapped, so 90000
    // gives "25:00:00" with the usual pattern.
    val seconds = toLong().coerceAtLeast(0L)
    // 3725 seconds gives 1, 2 and 5, shown as "01:02:05"; Locale.US keeps the digits ASCII.
    return String.format(Locale.US, pattern, seconds / 3600, seconds / 60 % 60, seconds % 60)
}
