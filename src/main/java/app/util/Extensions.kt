/*
 * Converts loosely typed values from database snapshots, maps and preferences into Int, Double and
 * Boolean, formats numbers as text, and adds view extensions. Nearly every function forwards to
 * AnimationUtils, ResourceUtils or ViewUtils, so the real parsing rules live there. Several names
 * take the same path (asInt, toIntOrDefault, safeToInt, intOrDefault and toIntValue all end in
 * AnimationUtils.toInt), so changing one of those helpers changes them all. The logic held here is
 * text parsing with trimming, the K/M abbreviation, decimal rounding and the one-shot database
 * read.
 */
package app.util

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.animation.AnimationUtils
import app.view.ResourceUtils
import app.view.ViewUtils
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToLong

/*
 * Value conversions for what the database and the preferences give (numbers, text, flags), number
 * formatting, collections, and the view extensions the screens import from this package.
 */

// ---- values read from maps and snapshots ----

fun Any?.asInt(fallback: Int = 0): Int = AnimationUtils.toInt(this, fallback)

/**
 * Java callers see this as asIntOf; it takes no fallback and leaves the default to
 * AnimationUtils.toInt.
 */
@JvmName("asIntOf")
fun asInt(value: Any?): Int = AnimationUtils.toInt(value)

fun asDouble(value: Any?): Double = AnimationUtils.asDouble(value)

fun Any?.asBoolean(fallback: Boolean = false): Boolean = AnimationUtils.toBooleanOr(this, fallback, 0)

fun Any?.toIntOrDefault(): Int = AnimationUtils.toInt(this)

/** The value as a whole number, or [fallback]; [mask] is a compiled default-argument mask. */
fun Any?.toIntInRange(fallback: Int, mask: Int): Int = AnimationUtils.toInt(this, fallback)

fun Any?.toBooleanOrDefault(): Boolean = AnimationUtils.toBooleanOr(this, false, 0)

fun Any?.safeToInt(fallback: Int = 0): Int = AnimationUtils.toInt(this, fallback)

/**
 * The fallback is used only for null; any other value, even unreadable text, goes to
 * AnimationUtils.asDouble, which decides the result.
 */
fun Any?.safeToDouble(fallback: Double = 0.0): Double = if (this == null) fallback else AnimationUtils.asDouble(this)

fun Any?.safeToBoolean(fallback: Boolean = false): Boolean = AnimationUtils.toBooleanOr(this, fallback, 0)

fun intOrDefault(value: Any?, fallback: Int = 0): Int = AnimationUtils.toInt(value, fallback)

fun doubleOrDefault(value: Any?, fallback: Double = 0.0): Double = if (value == null) fallback else AnimationUtils.asDouble(value)

fun boolOrDefault(value: Any?, fallback: Boolean = false): Boolean = AnimationUtils.toBooleanOr(value, fallback, 0)

/**
 * Surrounding spaces are trimmed first: " 42 " gives 42, while "4.2", an empty text or null give
 * the fallback.
 */
fun parseIntOr(text: String?, fallback: Int): Int = text?.trim()?.toIntOrNull() ?: fallback

fun parseDoubleOr(text: String?, fallback: Double): Double = text?.trim()?.toDoubleOrNull() ?: fallback

/**
 * A missing key and a null value both give the empty text, never the word null.
 */
fun Map<*, *>.string(key: String): String = this[key]?.toString() ?: ""

fun Boolean.toInt(): Int = if (this) 1 else 0

/** "#rrggbb" as a colour (0 when the text names no colour). */
fun String.asColor(): Int = ResourceUtils.parseColor(this)

fun Any?.toIntValue(): Int = AnimationUtils.toInt(this)

/** Reads the value once and gives the snapshot to [callback]. */
fun DatabaseReference.readValue(callback: (DataSnapshot) -> Unit) {
    addListenerForSingleValueEvent(object : ValueEventListener {
        // The listener is a single-value one, so the callback runs at most once; a cancelled read
        // never calls it.
        override fun onDataChange(snapshot: DataSnapshot) = callback(snapshot)

        override fun onCancelled(error: DatabaseError) {}
    })
}

/**
 * Unlike readValue, the listener stays attached and fires on every change until the caller removes
 * it with the same listener object.
 */
fun DatabaseReference.observe(listener: ValueEventListener) {
    addValueEventListener(listener)
}

fun DatabaseReference.listen(listener: ValueEventListener) {
    addValueEventListener(listener)
}

// ---- numbers as text ----

/** 1234 as "1,234". */
fun Number.formatted(): String = AnimationUtils.formatNumber(this)

fun formatCoins(coins: Number): String = AnimationUtils.formatNumber(coins)

/** 1500 as "1.5K", 2000000 as "2M". */
fun Number.abbreviated(): String {
    val value = toDouble()
    val (scaled, suffix) = when {
        value >= 1_000_000 -> value / 1_000_000 to "M"
        value >= 1_000 -> value / 1_000 to "K"
        else -> return formatted()
    }
    // Whole results drop the decimal: 2000000 gives 2.0 and so "2M"; 1234567 gives 1.234567,
    // printed with one decimal under the US locale as "1.2M".
    val text = if (scaled % 1.0 == 0.0) scaled.toLong().toString() else String.format(Locale.US, "%.1f", scaled)
    return text + suffix
}

fun Number.roundTo(decimals: Int): Double {
    val factor = 10.0.pow(decimals)
    // Scales up, rounds to the nearest whole and scales back: 3.14159 with 2 decimals becomes
    // 314.159, then 314, then 3.14.
    return (toDouble() * factor).roundToLong() / factor
}

// ---- collections ----

fun <T> Iterable<T>.toArrayList(): ArrayList<T> = AnimationUtils.toArrayList(this)

fun <K, V> Map<K, V>.toHashMap(): HashMap<K, V> = HashMap(this)

// ---- timing ----

fun postRunnableDelayed(runnable: Runnable, delay: Number) = AnimationUtils.postDelayed(runnable, delay)

// ---- views ----

fun View?.setHidden(hidden: Boolean) = ViewUtils.setHidden(this, hidden)

fun View?.setVisible(visible: Boolean = true) = ViewUtils.setVisible(this, visible)

@JvmName("setVisibleOf")
fun setVisible(view: View?, visible: Boolean) = ViewUtils.setVisible(view, visible)

fun View?.setOpacity(alpha: Float) = ViewUtils.setViewAlpha(this, alpha)

fun View?.setTint(color: Int) = ViewUtils.setTint(this, color)

fun View?.setPressAction(scale: Float = 0.95f, action: () -> Unit) = ViewUtils.setPressListener(this, scale, false, action)

fun TextView?.animateText(text: CharSequence?, duration: Number) = ViewUtils.animateText(this, text, duration)
