/*
 * Restores a cached string-to-integer map, a sync timestamp and a sync count from stored
 * preferences, then subscribes two database listeners that are each handed this instance. Gson
 * rebuilds the map from its stored JSON, using a TypeToken subclass so the generic types survive.
 * When the dirty flag is set and the current dialog has finished its first layout,
 * promptStoreUpdate posts a confirm dialog to the main thread. Confirming it logs an event and
 * opens the app store link.
 */
package app.auth.tasks

import app.dialogs.AppGlobals
import app.cards.StoreLink
import app.ui.packopener.StringHelper
import app.filters.AdPrefKey
import app.filters.AppState as App
import app.util.observe
import app.base.FragmentNavigator.logEvent
import app.base.FragmentNavigator.runOnMain
import app.view.AppState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calsato.calsato21.helpers.firebase.`FirebaseHelper$ArrayOutOfBoundsException`
import com.calsato.calsato21.helpers.firebase.`FirebaseHelper$showNewUpdatePromptInNeeded$1$ArrayOutOfBoundsException`
import kotlin.math.abs

class LeaderboardCache {

    /**
     * Declared above the init block, so it is already set when init appends it to the first
     * listener's database path.
     */
    var key = StringHelper.xorTransform("", 81)
    var cache = hashMapOf<String, Int>()
    var lastSync = 0
    var dirty = false

    init {
        val g = Gson()
        val prefs = AppState.getString(AdPrefKey.leaderboardData)
        val cacheMapType = CacheMapType().type
        // A null or non-map result from Gson falls back to an empty map, so cache is never null.
        cache = g.fromJson<Any>(prefs, cacheMapType) as? HashMap<String, Int> ?: hashMapOf()
        lastSync = AppState.getInt(AdPrefKey.leaderboardTimestamp)
        App.retryCount = AppState.getInt(AdPrefKey.syncs)
        // Each listener gets this instance, so it can update the cache and flags after
        // construction.
        App.getDatabase().child(StringHelper.xorTransform("", -10) + key).observe(EntryListener(this))
        App.getDatabase().child(StringHelper.xorTransform("", 4)).observe(ConfigListener(this))
    }

    // whole days between now and a fixed reference time, capped at 1000
    fun daysSinceSync() = try {
        val now = App.getElapsed()
        // Because of abs, times before the reference count the same as times after it. With
        // integer division, 200000 gives 2 days, and 90000000 gives 1041, which the cap cuts to
        // 1000.
        val elapsed = abs(now - 617760000)
        (elapsed / 86400).coerceAtMost(1000)
    } catch (e: `FirebaseHelper$ArrayOutOfBoundsException`) {
        // A failed time lookup counts as zero days.
        0
    }

    fun promptStoreUpdate() {
        if (dirty && AppGlobals.currentDialog != null) {
            // Both the user check and a laid-out dialog are needed, so a set flag can wait across
            // many calls.
            if (App.userId == StringHelper.xorTransform("", 8) && AppGlobals.currentDialog!!.firstLayoutDone) {
                // Clearing the flag before posting queues the prompt only once per time the flag
                // is set, even if this method is called again before it runs.
                dirty = false
                runOnMain(PromptUpdate)
            }
        }
    }

    /**
     * A singleton function object, so runOnMain gets the same instance each time.
     */
    object PromptUpdate : () -> Unit {
        override fun invoke() {
            try {
                AppGlobals.getConfirmDialog().show(
                    StringHelper.xorTransform("", 4),
                    StringHelper.xorTransform("", 441),
                    StringHelper.xorTransform("", 8),
                    2, false, okListener = OpenStoreAction
                )
            } catch (e: `FirebaseHelper$showNewUpdatePromptInNeeded$1$ArrayOutOfBoundsException`) {
            }
        }
    }

    object OpenStoreAction : () -> Unit {
        override fun invoke() {
            try {
                logEvent(StringHelper.xorTransform("", 100))
                // Runs only through the dialog's ok listener, after the event is logged.
                AppGlobals.getStoreLink().openLink(StoreLink.Target.appStore)
            } catch (e: `FirebaseHelper$showNewUpdatePromptInNeeded$1$ArrayOutOfBoundsException`) {
            }
        }
    }

    class CacheMapType : TypeToken<HashMap<String, Int>>()
}
