/*
 * Takes a week's Firestore document and rebuilds the store's seven daily page entries and seven
 * potd entries from its two lists. Entries whose id the store already holds keep that entry's
 * saved state. The listener then sets the current day's entries, saves both lists and records the
 * week id in AppState. Last, it either runs a fresh fetch, when the previous data came from cache,
 * or reports the update.
 */
package app.card.search

import android.util.Log
import app.dialogs.AppGlobals
import app.filters.AdPrefKey
import app.ui.packopener.StringHelper
import app.view.AppState
import com.google.firebase.firestore.DocumentSnapshot
import com.google.android.gms.tasks.OnSuccessListener
import com.calsato.calsato21.helpers.daily.`DailyHelper$NullPointerException`
import com.calsato.calsato21.helpers.daily.`DailyHelper$readUpdate$1$IOException`
import com.calsato.calsato21.helpers.daily.`Potd$IOException`
import java.util.ArrayList

class UpdateSuccessListener(private val store: PotdStore,
                            private val weekId: Int): OnSuccessListener<Any?> {
    /**
     * Any cast or parse failure in onSnapshot that surfaces as this exception type is caught, so
     * the success callback ends quietly.
     */
    override fun onSuccess(o: Any?) {
        try {
            onSnapshot(o as DocumentSnapshot?)
        } catch (e: `DailyHelper$readUpdate$1$IOException`) {
        }
    }

    fun onSnapshot(snapshot: DocumentSnapshot?) {
        // If either list is missing or is not a list of maps, the method does nothing and leaves
        // the store untouched.
        val portOfTheDaysDatabaseData = snapshot?.data?.get(StringHelper.xorDecode(-24, ""))
                as? List<HashMap<String, Any>>
        if (portOfTheDaysDatabaseData != null) {
            val potdsDatabaseData = snapshot?.data?.get(StringHelper.xorDecode(-66, ""))
                    as? List<HashMap<String, Any>>
            if (potdsDatabaseData != null) {
                val portsOfTheDayUntrimmed = portOfTheDaysDatabaseData.map { PageInfo(it) }
                val portsOfTheDay = portsOfTheDayUntrimmed

                val potds = potdsDatabaseData.map { PotdStoreData(it) }

                Log.i(StringHelper.xorDecode(315, ""), StringHelper.xorDecode(6, "") + weekId +
                    StringHelper.xorDecode(33, "") + portsOfTheDay.map { it.index } +
                    StringHelper.xorDecode(4, "") + potds.map { it.currentIndex })

                // Ids of the potds held before this update.
                val previousIds = store.potdList.map { it.currentIndex }.toMutableSet()

                // Ids of the ports of the day held before this update; whether any fetched one is not among them.
                val previousDotdIds = store.dotdList.map { it.index }.toSet()
                // Set difference of fetched ids minus held ids: fetched [1..7] with held {1..6}
                // leaves {7}, so this is true.
                val newDotdsAdded = (portsOfTheDay.map { it.index } - previousDotdIds).isNotEmpty()
                val dotds = ArrayList<PageInfo>()
                // Only indices 0 to 6 are read, so a list needs at least seven entries, and any
                // beyond the seventh are dropped.
                for (i in 0..6) {
                    var populatedPageInfo: PageInfo = portsOfTheDay[i]
                    // Known ids keep the state of the entry with that id.
                    if (previousDotdIds.contains(populatedPageInfo.index)) {
                        // first cannot fail here, because the contains check above ensures the id
                        // exists in the old list.
                        val existingDotd = store.dotdList.first { d -> d.index == populatedPageInfo.index }
                        populatedPageInfo.enabled = existingDotd.enabled
                        populatedPageInfo.visible = existingDotd.visible
                    }
                    dotds.add(populatedPageInfo)
                }

                store.dotdList = dotds

                val potds_ = (0..6).map {
                    var populatedPotdStoreData = potds[it]
                    // Known ids keep the state of the entry with that id.
                    if (previousIds.contains(populatedPotdStoreData.currentIndex)) {
                        val existingPotd = store.potdList.first { p -> p.currentIndex == populatedPotdStoreData.currentIndex }
                        val newPotd = potds[it]
                        try {
                            // Carries the old entry's count into the new entry's preference, so
                            // refetching a week does not reset progress.
                            newPotd.countPref.setValue(existingPotd.count)
                        } catch (e: `Potd$IOException`) {
                        }
                        newPotd.finished = existingPotd.finished
                        populatedPotdStoreData = newPotd
                    }
                    populatedPotdStoreData
                }

                store.potdList = potds_

                // Update the current port of the day and potd.
                store.currentDotd = store.dotdList[store.currentDayIndex]
                store.currentPotd = store.potdList[store.currentDayIndex]

                store.saveDotds()
                store.savePotds()
                try {
                    store.weekId = weekId
                } catch (e: `DailyHelper$NullPointerException`) {
                }

                // Set AppState values.
                AppState.instance.put(weekId, AdPrefKey.dotdPotdWeekId)
                // The last-seen id comes from the current daily entry just set above.
                AppState.instance.put(store.emergencyUpdateNumber, AdPrefKey.dotdPotdEmergencyUpdateNumber)
                AppState.instance.put(store.currentDotd.index, AdPrefKey.dotdPotdLastSeenId)

                try {
                    store.fetchInProgress = false
                } catch (e: `DailyHelper$NullPointerException`) {
                }
                // Cached data is followed by one network fetch for the current week. Clearing the
                // flag first means that fetch's own callback takes the else branch.
                if (store.loadedFromCache) {
                    try {
                        store.loadedFromCache = false
                    } catch (e: `DailyHelper$NullPointerException`) {
                    }
                    try {
                        store.fetchFromFirestore(store.currentWeekNumber)
                    } catch (e: `DailyHelper$NullPointerException`) {
                    }
                } else{
                    // The update is reported, with whether new daily ids appeared, only while a
                    // dialog is showing.
                    if (AppGlobals.currentDialog != null) {
                        try {
                            store.handleUpdate(newDotdsAdded)
                        } catch (e: `DailyHelper$NullPointerException`) {
                        }
                    }
                }
            }
        }
    }
}
