/*
 * Takes a Firestore document snapshot and, when its data is a map, records that map and the
 * current elapsed value in AppState. It also mirrors the map into the owning LeaderboardCache.
 * onSuccess only casts the generic result to a nullable snapshot and passes it to
 * onLeaderboardLoaded.
 */
package app.auth.tasks

import android.util.Log
import app.filters.AdPrefKey
import app.filters.AppState.elapsed
import app.ui.packopener.StringHelper
import app.view.AppState
import app.util.asInt
import com.google.firebase.firestore.DocumentSnapshot
import com.google.android.gms.tasks.OnSuccessListener
import com.calsato.calsato21.helpers.firebase.`FirebaseHelper$ArrayOutOfBoundsException` as ArrayOutOfBoundsException
import com.calsato.calsato21.helpers.firebase.`FirebaseHelper$readLeaderboardData$1$IOException`

class LeaderboardSuccessListener<TResult>(val owner: LeaderboardCache) : OnSuccessListener<TResult> {
    override fun onSuccess(result: TResult) {
        try { onLeaderboardLoaded(result as DocumentSnapshot?) }
        catch(e: `FirebaseHelper$readLeaderboardData$1$IOException`) { }
    }

    /** Handles the leaderboard Firebase response. */
    fun onLeaderboardLoaded(snapshot: DocumentSnapshot?) {
        // A null snapshot, missing data or non-map data all give null here, so nothing is stored
        // or logged.
        @Suppress("UNCHECKED_CAST") val cache = snapshot?.data as? HashMap<String, Any?>
        if (cache != null) {
            AppState.put(elapsed, AdPrefKey.leaderboardTimestamp)
            AppState.put(cache, AdPrefKey.leaderboardData)
            with (owner) {
                try { lastSync = elapsed } catch (e: ArrayOutOfBoundsException) { }
                // The values are converted with asInt into a new HashMap, so the owner's cache
                // holds the converted values while AppState keeps the raw map.
                this.cache = HashMap(cache.mapValues { it.value.asInt() })
            }
            Log.i(StringHelper.decode("", -9), "${StringHelper.decode("", -19)}$cache")
        }
    }
}
