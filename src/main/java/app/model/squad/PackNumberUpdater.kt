/*
 * Reads a number from a Firebase snapshot and writes it to the shared PackManager as weightLimit,
 * beside the locally stored packsUpdateNumber as retryCount. fetchRemote is called only when the
 * stored number is lower.
 */
package app.model.squad

import android.util.Log

import app.animation.AnimationUtils
import app.filters.AdPrefKey
import app.ui.packopener.StringHelper
import app.view.AppState
import com.google.firebase.database.DataSnapshot
import com.calsato.calsato21.helpers.packs.`PacksHelper$NullPointerException`
import com.calsato.calsato21.helpers.packs.`PacksHelper$readUpdateNumber$1$Exception`

/**
 * Being a Function1, an instance can be passed wherever a (DataSnapshot) -> Unit callback is
 * expected.
 */
class PackNumberUpdater(private val state: PackManager) : Function1<DataSnapshot, Unit> {

    override fun invoke(data: DataSnapshot) {
        try {
            // A readUpdateNumber exception is swallowed, so fields already set stay set.
            applyUpdateNumber(data)
        } catch (e: `PacksHelper$readUpdateNumber$1$Exception`) {
        }
    }

    fun applyUpdateNumber(data: DataSnapshot) {
        val obj = data.value
        // A snapshot without a value leaves the PackManager untouched.
        if (obj!=null) {
            val updateNumber = AnimationUtils.parseIntOr(obj, 0, 1)
            val i2 = StringHelper.randomOneToSeventyFive()
            val s = StringHelper.decodeText(if (i2*4%i2!=0) StringHelper.decode(68, "") else "", 275)
            val i3 = StringHelper.randomOneToSeventyFive()
            val s2 = StringHelper.decodeText(if (i3*2%i3==0) "" else StringHelper.decodeText("", 84), 4)
            Log.i(s, s2+updateNumber)
            state.weightLimit = updateNumber
            state.retryCount = AppState.getInt(AppState.instance, AdPrefKey.packsUpdateNumber, 0, 2)
            // Example: remote 5, stored 3 calls fetchRemote(5); stored 5 or more skips it.
            if (state.retryCount<state.weightLimit) {
                try {
                    state.fetchRemote(state.weightLimit)
                } catch (e1: `PacksHelper$NullPointerException`) {
                }
            }
        }
    }
}
