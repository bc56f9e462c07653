package app.base

import android.content.pm.ApplicationInfo
import android.util.Log

/**
 * The trading screens' event log and flags: whether the trade screen must set its table up again (a new
 * trade began), the events logged, and the mark each sent emote carries.
 */
object Tracker {

    @JvmField
    val instance: Tracker = this

    /** A new trade began: the trade screen resets its table when it shows. */
    @JvmStatic
    var needsSetup: Boolean = true

    fun logEvent(name: String) {
        Log.d(TAG, name)
    }

    fun track(name: String) = logEvent(name)

    fun trackScreen() {
        Log.d(TAG, "screen")
    }

    /** Logged after a rewarded ad resumed a match (RewardCallbacks). */
    fun checkNetwork() = logEvent("rewarded")

    /** The mark a sent emote carries after its id, so the same emote sent again is a new message. */
    fun track(count: Int): String = "," + (System.currentTimeMillis() + count)

    /** The installed auto-clicker apps the start-up scan found (the warning dialog lists them). */
    val installedApps: List<ApplicationInfo> get() = DetectedApps.apps

    private const val TAG = "Tracker"
}
