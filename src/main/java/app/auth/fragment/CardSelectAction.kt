/*
 * No-argument callback bound to one card and fragment that passes the card to
 * PlayerPickFragment.selectCard.
 */
package app.auth.fragment

import com.calsato.calsato21.customViews.CardSmall
import kotlin.jvm.internal.Lambda

internal class CardSelectAction(private val card: CardSmall, private val fragment: PlayerPickFragment) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
        fragment.selectCard(card)
    }
}
