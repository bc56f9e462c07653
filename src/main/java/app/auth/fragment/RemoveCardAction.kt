/*
 * A zero-argument function object that, when invoked, passes the card it was built with to the
 * owner's selectCard.
 */
package app.auth.fragment

import com.calsato.calsato21.fragments.DraftFragment as PlayerRepository
import com.calsato.calsato21.customViews.CardSmall
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RemoveCardAction(
    private val card: CardSmall,
    private val owner: PlayerRepository
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        owner.selectCard(card)
    }
}
