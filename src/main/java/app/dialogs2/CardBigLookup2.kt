/*
 * Finds the CardBig with id card inside the claim screen view each time it is invoked, or returns
 * null if it is absent.
 */
package app.dialogs2

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardBig

internal class CardBigLookup2(
    private val host: ClaimScreenView
) : Function0<CardBig?> {
    override fun invoke(): CardBig? {
        return host.findViewById(R.id.card)
    }
}
