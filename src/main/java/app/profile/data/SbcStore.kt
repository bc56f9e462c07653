/*
 * Loads the shipped challenge sets from a raw JSON resource into Progress objects, then lays the
 * saved progress from the preferences string over them. load must run before sets, save or
 * completedSbcs are used, and it runs only once per instance. save writes every set back in the
 * shape load reads. fetchUpdate collects applied online update ids until all of pendingFetchIds
 * are present, then stores updateNumber.
 */
package app.profile.data

import android.content.Context
import app.filters.AdPrefKey
import app.filters.RewardType
import app.reward.Reward
import app.view.AppState
import com.calsato.calsato21.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The squad-building challenges (AppGlobals.sbcManager()/sbcs()): the sets that ship with the game
 * (res/raw/sbc_sets.json), with the progress saved in the preferences store (AdPrefKey.sbcs: for each
 * set, how many times it can still be done and the players put into it). SbcRefresher hears the
 * number of the latest online update and asks for the ones not yet applied.
 */
class SbcStore(private val context: Context) {

    /** A set as it ships: its fields, its conditions and its rewards (type, key, count). */
    private class ShippedSet {
        /**
         * Gson fills these through the class's no-argument constructor, so a field missing from
         * the JSON keeps its initializer, such as count 1 or level -1.
         */
        var id = 0
        var name = ""
        var description = ""
        var category = ""
        var formation = ""
        var level = -1
        var count = 1
        var premium = false
        var conditions: List<Map<String, Any?>> = emptyList()
        var rewards: List<ShippedReward> = emptyList()
    }

    private class ShippedReward {
        var type = ""
        var key = ""
        var count = 0
    }

    private class Table {
        var sets: List<ShippedSet> = emptyList()
    }

    val sets = ArrayList<Progress>()

    private val completed = ArrayList<Progress>()

    var updateNumber = 0
    var retryCount = 0
    var dirty = false
    val pendingUpdates = ArrayList<Int>()
    var pendingFetchIds: List<Int> = emptyList()

    /** Reads the shipped sets once and lays the saved progress over them. */
    fun load() {
        // Once sets has entries, neither the resource nor the saved progress is read again.
        if (sets.isNotEmpty()) return
        // use closes the resource reader even when parsing throws.
        val table = context.resources.openRawResource(R.raw.sbc_sets).reader().use {
            Gson().fromJson(it, Table::class.java)
        }
        for (set in table.sets) {
            // RewardType.valueOf throws IllegalArgumentException for a type name that is not one
            // of its constants.
            sets.add(
                Progress(
                    set.id, set.name, set.description, set.category, set.category, set.formation,
                    -1, set.level, set.count, set.premium,
                    set.conditions.map { Condition(it) },
                    set.rewards.map { reward -> Reward(reward.key, reward.count).apply { type = RewardType.valueOf(reward.type) } },
                    emptyList()
                )
            )
        }
        // With nothing saved, every set keeps its shipped values.
        val saved: List<Map<String, Any?>> = AppState.getString(AdPrefKey.sbcs)?.let {
            Gson().fromJson(it, object : TypeToken<List<Map<String, Any?>>>() {}.type)
        } ?: emptyList()
        for (entry in saved) {
            // Gson reads untyped JSON numbers as Double, hence the Number cast and toInt; a saved
            // id with no shipped set is skipped.
            val set = sets.firstOrNull { it.number == (entry["id"] as? Number)?.toInt() } ?: continue
            (entry["count"] as? Number)?.let { set.repeatsLeft = it.toInt() }
            @Suppress("UNCHECKED_CAST")
            (entry["slots"] as? List<String>)?.let { set.updatePlayerIds(it) }
        }
        // Filled once at load; completedSbcs hands out this same list, so a caller that changes it
        // changes what later callers see.
        completed.addAll(sets.filter { it.isCompleted() && it.isPremium })
    }

    /** Saves each set's progress: the times it can still be done and its players. */
    fun save() {
        // The keys id, count and slots must stay the ones load reads back.
        AppState.put(sets.map { mapOf("id" to it.number, "count" to it.getCount(), "slots" to it.slots) }, AdPrefKey.sbcs)
    }

    /** The premium sets done. */
    fun completedSbcs(): MutableList<Progress> = completed

    /** Takes note of an online update of the sets; once every update asked for is in, its number is kept. */
    fun fetchUpdate(id: Int) {
        pendingUpdates.add(id)
        // The collected ids are never cleared; with pendingFetchIds empty, the first call already
        // stores updateNumber.
        if (pendingUpdates.containsAll(pendingFetchIds)) {
            AppState.put(updateNumber, AdPrefKey.sbcUpdateNumber)
            dirty = false
        }
    }
}
