/*
 * Looks up the CardSmall view with id card in the fatal upgrade dialog on every invocation, and
 * returns null when no such view exists.
 */
package app.dialogs2

import com.calsato.calsato21.R
import app.dialogs2.DialogFatalUpgrade as FatalUpgradeDialog
import com.calsato.calsato21.customViews.CardSmall

internal class CardSmallLookup(
    private val host: FatalUpgradeDialog
) : Function0<CardSmall?> {
    override fun invoke(): CardSmall? {
        return host.findViewById(R.id.card)
    }
}
