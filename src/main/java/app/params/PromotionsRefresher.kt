/*
 * Handles a Firebase DataSnapshot that carries the latest promotions update number, and loads
 * every promotion numbered after the one stored in AppState. invoke runs refresh. refresh records
 * the latest number and the stored number on the PromotionBadge owner. When the stored number is
 * behind and no load is underway, it sets the owner to loading, empties its unread promotions and
 * calls loadPromotion once per missing number, in ascending order.
 */
package app.params

import android.util.Log
import app.filters.AdPrefKey
import app.ui.packopener.StringHelper
import app.view.AppState
import com.calsato.calsato21.helpers.promotions.`PromotionsHelper$NullPointerException` as PromotionsNullPointerException
import com.calsato.calsato21.helpers.promotions.`PromotionsHelper$readUpdateNumber$1$Exception` as ReadUpdateNumberException
import com.google.firebase.database.DataSnapshot
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PromotionsRefresher(val owner: PromotionBadge) : Lambda<Unit?>(1), Function1<DataSnapshot, Unit?> {

    /**
     * Returns Unit once refresh completes, and null if refresh throws ReadUpdateNumberException.
     */
    override fun invoke(p1: DataSnapshot): Unit? {
        try {
            refresh(p1)
            return Unit
        } catch (np: ReadUpdateNumberException) {
        }
        return null
    }

    fun refresh(it: DataSnapshot) {
        val value = it.value
        // A snapshot with no value leaves the owner unchanged.
        if (value != null) {
            val number = app.animation.AnimationUtils.toInt(value, 0, 1)
            val tagSeed = StringHelper.predicateSeed()
            val tag = StringHelper.xorDecode(1081,
                    if (tagSeed * 5 % tagSeed == 0) "" else StringHelper.decodeWithKey("", 29))
            val crt = StringBuilder()
            val prefixSeed = StringHelper.predicateSeed()
            crt.append(StringHelper.xorDecode(3,
                    if (4 * prefixSeed % prefixSeed != 0) StringHelper.xorDecode(24, "") else ""))
            crt.append(number)
            // Logs the parsed number after a prefix, under a tag; StringHelper builds both the
            // prefix and the tag.
            Log.i(tag, crt.toString())
            try {
                owner.updateNumber = number
            } catch (npe: PromotionsNullPointerException) {
            }
            // With a stored number of 0, every number from 1 up to the latest gets loaded.
            val storedNumber = AppState.getIntOrDefault(AppState.instance, AdPrefKey.promotionsUpdateNumber, 0, 2)
            try {
                owner.pendingCount = storedNumber
            } catch (npe: PromotionsNullPointerException) {
            }
            // While loading is true, later snapshots only record the two numbers and start no
            // further loads. Example: a stored 3 and a latest 6 give ids 4, 5 and 6.
            if (owner.pendingCount < owner.updateNumber && !owner.loading) {
                try {
                    owner.loading = true
                } catch (npe: PromotionsNullPointerException) {
                }
                owner.unreadPromotions.clear()
                // every update number after the stored one up to the latest
                val bounds = IntRange(owner.pendingCount + 1, owner.updateNumber)
                val coll = bounds.toList()
                try {
                    owner.pendingIds = coll
                } catch (npe: PromotionsNullPointerException) {
                }
                for (id in owner.pendingIds) {
                    try {
                        owner.loadPromotion(id)
                    } catch (nf: PromotionsNullPointerException) {
                    }
                }
            }
        }
    }
}
