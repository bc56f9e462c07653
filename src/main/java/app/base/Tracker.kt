/*
 * Keeps the trading screens' flags and writes their events to the debug log under one tag, with
 * several entry points that are aliases of logEvent. It also compares version names and reads the
 * installed-app scan from DetectedApps. An emote's mark is the current time in ms plus the count,
 * for example ",1003" at ms 1000 with count 3.
 */
package app.base

import android.content.pm.ApplicationInfo
import android.util.Log

/**
 * The trading screens' event log and flags: whether the trade screen must set its table up again (a new
 * trade began), the events logged, and the mark each sent emote carries.
 */
object Tracker {

    /**
     * The object itself, exposed as a static field for Java callers.
     */
    @JvmField
    val instance: Tracker = this

    /** A new trade began: the trade screen resets its table when it shows. */
    @JvmStatic
    var needsSetup: Boolean = true

    fun logEvent(name: String) {
        Log.d(TAG, name)
    }

    fun track(name: String) = logEvent(name)

    /** The rewards dialog finished hiding (DismissAction2): logged. */
    fun hide() = logEvent("rewards hidden")

    fun trackScreen() {
        Log.d(TAG, "screen")
    }

    /** Logged after a rewarded ad resumed a match (RewardCallbacks). */
    fun checkNetwork() = logEvent("rewarded")

    /** The mark a sent emote carries after its id, so the same emote sent again is a new message. */
    fun track(count: Int): String = "," + (System.currentTimeMillis() + count)

    /** The installed auto-clicker apps the start-up scan found (the warning dialog lists them). */
    val installedApps: List<ApplicationInfo> get() = DetectedApps.apps

    /** Compares two dotted version names part by part: below 0, 0 or above 0 as [a] is older, the same or newer. */
    fun compareVersions(a: String, b: String): Int {
        // Non-numeric or empty parts read as 0, so "1.a" equals "1.0".
        val left = a.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val right = b.split('.').map { it.trim().toIntOrNull() ?: 0 }
        // The shorter name is padded with zeros, so "1.2" equals "1.2.0".
        for (i in 0 until maxOf(left.size, right.size)) {
            val diff = left.getOrElse(i) { 0 } - right.getOrElse(i) { 0 }
            // Returns the raw difference of the first unequal part: "1.10" against "1.9" gives 1,
            // a numeric and not a string order.
            if (diff != 0) return diff
        }
        return 0
    }

    private const val TAG = "Tracker"
}
