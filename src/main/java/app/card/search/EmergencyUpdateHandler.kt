/*
 * Handles a Realtime Database snapshot whose value is an emergency update number, working on one
 * shared PotdStore. invoke hands the snapshot to applyEmergencyUpdate. That method logs the number
 * and writes it into the store as emergencyUpdateNumber. It then copies the number saved in
 * DailyPreferences into the store's retryCount and compares the two. If the saved number is lower,
 * it starts a Firestore fetch for the current week, or only marks loadedFromCache when a fetch is
 * already running. Extending Lambda and Function1 lets the handler be passed wherever a
 * one-argument DataSnapshot callback is expected.
 */
package app.card.search

import android.util.Log
import app.animation.AnimationUtils
import app.filters.AdPrefKey
import app.view.AppState as DailyPreferences
import app.ui.packopener.StringHelper
import com.google.firebase.database.DataSnapshot
import com.calsato.calsato21.helpers.daily.`DailyHelper$NullPointerException`
import com.calsato.calsato21.helpers.daily.`DailyHelper$readEmergencyUpdateNumber$1$IOException`
import kotlin.jvm.internal.Lambda

/**
 * Every invocation reads and writes the same state instance, so the handling of one snapshot sees
 * what earlier snapshots stored.
 */
class EmergencyUpdateHandler(val state: PotdStore) :
    Lambda<Unit?>(1), Function1<DataSnapshot, Unit?> {

    /**
     * Returns Unit when the update completes and null when the caught IOException type escapes
     * applyEmergencyUpdate, so callers can tell the two apart; any other exception propagates.
     */
    override fun invoke(snapshot: DataSnapshot): Unit? {
        try {
            applyEmergencyUpdate(snapshot)
            return Unit
        } catch (e: `DailyHelper$readEmergencyUpdateNumber$1$IOException`) {
            return null
        }
    }

    // Stores the remote emergency update number and refreshes when the locally saved one is behind.
    fun applyEmergencyUpdate(snapshot: DataSnapshot) {
        // DataSnapshot.value is null when the location holds no data; then nothing is logged,
        // stored or fetched.
        val value = snapshot.value
        if (value != null) {
            // The converted remote number is used for the log line, the store write and the final
            // comparison.
            var number = AnimationUtils.toInt(value)
            var countText = "0"
            var factor = 3
            val tagSeed: Int
            val tagKey: Int
            if (Integer.parseInt("0") != 0) {
                tagSeed = 1
                tagKey = 1
            } else {
                tagSeed = StringHelper.randomPositive()
                tagKey = 3
            }
            // The log tag comes from StringHelper; for any nonzero seed, seed * 5 % seed is 0, so
            // the second argument takes its literal branch.
            val tag = StringHelper.xorDecode(
                tagKey,
                if (tagSeed * 5 % tagSeed != 0) StringHelper.xorTransform("", 5) else ""
            )
            val builderFlag = Integer.parseInt("0")
            var prefs: DailyPreferences? = null
            var prefText = ""
            val builderStep: Int
            var stepText: String
            val builder: StringBuilder?
            if (builderFlag != 0) {
                builderStep = 8
                stepText = "0"
                builder = null
            } else {
                builder = StringBuilder()
                stepText = "0"
                builderStep = 7
            }
            val messageKey: Int
            if (builderStep != 0) {
                messageKey = 6
                stepText = "0"
            } else {
                messageKey = 1
            }
            val messageSeed: Int
            if (Integer.parseInt(stepText) != 0) {
                factor = 1
                messageSeed = 1
            } else {
                messageSeed = StringHelper.randomPositive()
            }
            val message = StringHelper.xorDecode(
                messageKey,
                if (factor * messageSeed % messageSeed == 0) "" else StringHelper.xorDecode(84, "")
            )
            val logStep: Int
            var flowText: String
            if (Integer.parseInt("0") != 0) {
                logStep = 12
                flowText = "0"
            } else {
                // The logged text is the decoded message followed directly by the remote number,
                // written at info level under the tag.
                builder!!.append(message)
                builder.append(number)
                flowText = "0"
                logStep = 11
            }
            var step: Int
            if (logStep != 0) {
                Log.i(tag, builder!!.toString())
                step = 0
                flowText = "0"
            } else {
                step = logStep + 11
            }
            var store: PotdStore?
            if (Integer.parseInt(flowText) != 0) {
                step += 15
                number = 1
                store = null
            } else {
                store = state
                step += 10
                flowText = "0"
            }
            if (step != 0) {
                store!!
                try {
                    // The remote number must be in the store before the comparison reads it; if
                    // the setter throws the caught NullPointerException type, the store keeps its
                    // earlier value and the comparison uses that.
                    store.emergencyUpdateNumber = number
                } catch (e: `DailyHelper$NullPointerException`) {
                }
                store = state
                step = 0
                flowText = "0"
            } else {
                step += 13
            }
            val prefKey: AdPrefKey?
            if (Integer.parseInt(flowText) != 0) {
                step += 4
                prefText = flowText
                prefKey = null
            } else {
                prefs = DailyPreferences
                prefKey = AdPrefKey.dotdPotdEmergencyUpdateNumber
                step += 10
            }
            val retryCount: Int
            if (step != 0) {
                // Traced on the path taken, step is 0 after logging, 10 after the store step,
                // reset to 0, then 10 again, so the saved number is read from DailyPreferences
                // here.
                retryCount = prefs!!.getInt(prefKey!!)
            } else {
                retryCount = 1
                countText = prefText
            }
            if (Integer.parseInt(countText) == 0) {
                store!!
                try {
                    // retryCount here ends up holding the locally saved update number, and the
                    // comparison below reads it back through store.
                    store.retryCount = retryCount
                } catch (e: `DailyHelper$NullPointerException`) {
                }
                store = state
            }
            val currentRetryCount = store!!.retryCount
            val current = state
            // Example: saved 3 and remote 5 trigger a refresh; saved 5 and remote 5, or saved 6
            // and remote 5, do nothing, so equal numbers never refetch.
            if (currentRetryCount < current.emergencyUpdateNumber) {
                // A running fetch is never doubled: with fetchInProgress true, only
                // loadedFromCache is set.
                if (!current.fetchInProgress) {
                    val weekNumber = current.getCurrentWeekNumber()
                    try {
                        // Errors of the caught NullPointerException type from the fetch are
                        // swallowed, so invoke still returns Unit.
                        current.fetchFromFirestore(weekNumber)
                    } catch (e: `DailyHelper$NullPointerException`) {
                    }
                } else {
                    try {
                        current.loadedFromCache = true
                    } catch (e: `DailyHelper$NullPointerException`) {
                    }
                }
            }
        }
    }
}
