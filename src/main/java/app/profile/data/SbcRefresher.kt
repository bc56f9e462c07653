/*
 * Handles a Firebase DataSnapshot that carries the latest SBC update number, and fetches every
 * update numbered after the one stored in AppState. invoke runs refresh. refresh records the
 * latest number as updateNumber and the stored number as retryCount on the SbcStore owner. When
 * retryCount is behind and dirty is false, it sets dirty, empties pendingUpdates and calls
 * fetchUpdate once per missing number, in ascending order.
 */
package app.profile.data

import android.util.Log
import app.animation.AnimationUtils
import app.filters.AdPrefKey
import app.ui.packopener.StringHelper
import app.view.AppState
import com.calsato.calsato21.helpers.sbc.`SBCHelper$ArrayOutOfBoundsException` as SbcArrayOutOfBoundsException
import com.calsato.calsato21.helpers.sbc.`SBCHelper$readUpdateNumber$1$NullPointerException` as ReadUpdateNumberNullPointerException
import com.google.firebase.database.DataSnapshot
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SbcRefresher(val owner: SbcStore) : Lambda<Unit?>(1), Function1<DataSnapshot, Unit?> {

    /**
     * Returns Unit once refresh completes, and null if refresh throws
     * ReadUpdateNumberNullPointerException.
     */
    override fun invoke(p1: DataSnapshot): Unit? {
        try {
            refresh(p1)
            return Unit
        } catch (np: ReadUpdateNumberNullPointerException) {
        }
        return null
    }

    fun refresh(it: DataSnapshot) {
        val value = it.value
        // A snapshot with no value leaves the owner unchanged.
        if (value != null) {
            val number = AnimationUtils.parseIntOr(value, 0, 1)
            val tagSeed = StringHelper.predicateSeed()
            val tag = StringHelper.xorDecode(189,
                    if (tagSeed * 3 % tagSeed == 0) "" else StringHelper.decodeWithKey("", 57))
            val crt = StringBuilder()
            val prefixSeed = StringHelper.predicateSeed()
            crt.append(StringHelper.xorDecode(79,
                    if (3 * prefixSeed % prefixSeed != 0) StringHelper.xorDecode(30, "") else ""))
            crt.append(number)
            // Logs the parsed number after a prefix, under a tag; StringHelper builds both the
            // prefix and the tag.
            Log.i(tag, crt.toString())
            try {
                owner.updateNumber = number
            } catch (e9: SbcArrayOutOfBoundsException) {
            }
            // With a stored number of 0, every number from 1 up to the latest gets fetched.
            val storedNumber = AppState.getIntOrDefault(AppState.instance, AdPrefKey.sbcUpdateNumber, 0, 2)
            try {
                owner.retryCount = storedNumber
            } catch (e24: SbcArrayOutOfBoundsException) {
            }
            // While dirty is true, later snapshots only record the two numbers and start no
            // further fetches. Example: a stored 2 and a latest 5 give ids 3, 4 and 5.
            if (owner.retryCount < owner.updateNumber && !owner.dirty) {
                try {
                    owner.dirty = true
                } catch (e11: SbcArrayOutOfBoundsException) {
                }
                owner.pendingUpdates.clear()
                // every update number after the stored one up to the latest
                val bounds = IntRange(owner.retryCount + 1, owner.updateNumber)
                val coll = bounds.toList()
                try {
                    owner.pendingFetchIds = coll
                } catch (npe3: SbcArrayOutOfBoundsException) {
                }
                for (id in owner.pendingFetchIds) {
                    try {
                        owner.fetchUpdate(id)
                    } catch (nf: SbcArrayOutOfBoundsException) {
                    }
                }
            }
        }
    }
}
