/*
 * Looks up the penalty view's chance progress ring by resource id each time it is invoked,
 * returning null instead of propagating an IOException from the lookup.
 */
package app.dialogs2

import app.dialogs2.PenaltyView as CardOutlineHost
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.ProgressRing
import java.io.IOException

internal class ChanceRingLookup(
    private val dialog: CardOutlineHost
) : Function0<ProgressRing?> {
    override fun invoke(): ProgressRing? {
        return try {
            dialog.findViewById(R.id.chanceProgressRing)
        } catch (_: IOException) {
            null
        }
    }
}
