/*
 * A no-argument callback that passes its stored card to the switcher's onCardSelected each time it
 * is invoked.
 */
package app.cards

import com.calsato.calsato21.customViews.CardSmall
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CardSwitchAction(
    val switcher: CardSwapHelper,
    val card: CardSmall
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        switcher.onCardSelected(card)
    }
}
