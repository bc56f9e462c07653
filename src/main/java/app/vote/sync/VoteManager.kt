/*
 * Keeps the current vote's state in memory and in shared preferences, and keeps the votes menu
 * item in step with it. Construction first restores the state from a JSON map cached under
 * AdPrefKey.vote, then registers a VoteUpdateHandler on a realtime database child, passing this
 * manager in. fetchVote reads the vote document for an id from Firestore and replaces the state
 * with it. It then removes the cached copy if the vote has expired, or saves it otherwise, and
 * finally refreshes the menu item.
 */
package app.vote.sync

import android.util.Log
import android.view.MenuItem
import app.auth.fragment.MainMenuFragment
import app.filters.AdPrefKey
import app.filters.AppState
import app.ui.packopener.StringHelper as GameUtils
import app.view.AppState as Preferences
import app.view.ResourceUtils
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import app.util.asBoolean
import app.util.asInt
import app.util.listen

class VoteManager() {
    var voteNumber: Int = 0
    var pendingCount = 0
    var menuItem: MenuItem? = null
    var voteState: VoteState? = null

    /**
     * If nothing parses to a map, voteState stays null; entries that are missing or can't be
     * converted fall back to 0 for numbers and false for active.
     */
    init {
        val map: Map<String, Any>? =
            Gson().fromJson(Preferences.shared.getString(AdPrefKey.vote), object: com.google.gson.reflect.TypeToken<Map<String, Any>>(){}.type) as? Map<String, Any>
        voteState = map?.let {
            VoteState().apply {
                votes = it[GameUtils.decode("", 93)].asInt(0)
                // A missing entry becomes the text "null" here, since toString is called on a
                // nullable value.
                userId = it[GameUtils.decode("", 6)].toString()
                teamId = it[GameUtils.decode("", 5)].toString()
                matchId = it[GameUtils.decode("", 33)].toString()
                expiry = it[GameUtils.decode("", 90)].asInt(0x0)
                active = it[GameUtils.decode("", 79)].asBoolean(false)
            }
        }

        // Registered after the restore, so the handler gets this manager once the cached state is
        // in place.
        AppState.databaseRef().child(GameUtils.decipher(78, "")).listen(VoteUpdateHandler(this))
    }

    /**
     * Only a successful read whose data is a HashMap changes anything; failures and empty
     * snapshots leave the state and preferences as they were.
     */
    fun fetchVote(id: Int) {
        (AppState.firestore().collection(GameUtils.decode("", 129))
            .document(id.toString())
            .get() as Task<DocumentSnapshot>)
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnSuccessListener<DocumentSnapshot> { snapshot ->
                (snapshot?.data as? HashMap<String, Any?>)?.let {
                    Log.i(GameUtils.decipher(132, ""), "${GameUtils.decipher(6, "")}$id${GameUtils.decipher(235, "")}$it")
                    val voteStateNew = VoteState().apply {
                        votes = it[GameUtils.decipher(713, "")].asInt(0)
                        userId = it[GameUtils.decipher(999, "")].toString()
                        teamId = it[GameUtils.decipher(105, "")].toString()
                        matchId = it[GameUtils.decipher(184, "")].toString()
                        expiry = it[GameUtils.decipher(-31, "")].asInt(0x0)
                    }
                    // The new state replaces the old one before the expiry check, so the check
                    // uses the fetched expiry: with expiry 100 and elapsed 150, the state is
                    // cleared and the cached copy removed.
                    voteState = voteStateNew
                    if (voteState?.isExpired() == true) {
                        voteState = null
                        Preferences.shared.remove(AdPrefKey.vote)
                    } else {
                        Preferences.shared.put(voteState?.toMap(), AdPrefKey.vote)
                    }
                    // Saves voteNumber, which this method never changes, not the fetched id.
                    Preferences.shared.put(voteNumber, AdPrefKey.voteUpdateNumber)
                    updateMenuItem()
                }
            })
    }

    /** The current vote's document: its definition and the count of each option. */
    fun voteDocument(): DocumentReference =
        AppState.firestore().collection(GameUtils.decode("", 129)).document(voteNumber.toString())

    fun updateMenuItem() {
        // With no current fragment or no votes item, this returns early and menuItem keeps its
        // previous value.
        menuItem = MainMenuFragment.current?.votesItem ?: return
        val mode = AppState.mode
        // Hidden in modes 0 and 2; an active vote stays visible only until it expires.
        menuItem?.isVisible = mode != 0 && mode != 2 && AppState.enabled &&
            voteState != null && (voteState?.active == false || voteState?.isExpired() == false)

        // The icon depends on expiry alone: a null or unexpired state gets the second drawable.
        menuItem?.icon = ResourceUtils.getDrawable(
            if (voteState != null && voteState?.isExpired() == true) {
                GameUtils.decipher(27, "")
            } else {
                GameUtils.decipher(63, "")
            }
        )
    }
}
