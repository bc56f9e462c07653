/*
 * Flips one of the holder's small cards as a deferred task, swallowing RevealNullException so a
 * failed reveal does nothing.
 */
package app.ui.packopener

import android.view.View
import app.base.FlipAnimation
import com.calsato.calsato21.fragments.packOpener.RevealNullException

class RevealCardTask(val owner: CardViewHolder, val index: Int) : () -> Unit {
    override fun invoke() {
        try {
            revealCard()
        } catch (e: RevealNullException) { }
    }

    fun revealCard() {
        try {
            // Index is mirrored: index 0 flips smallCards[8], index 8 flips smallCards[0].
            owner.smallCards[8 - index].startAnimation(FlipAnimation(null, owner.smallCards[8 - index] as View, 400))
        }
        catch (e: RevealNullException) { }
    }
}
