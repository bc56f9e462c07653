/*
 * Predicate that matches a PlayerCard whose playerId equals that of the card held in a captured
 * Ref.ObjectRef. The ref's element is read anew on every call, so changing it after construction
 * changes what matches.
 */
package app.draft.lineup

import app.player.model2.PlayerCard
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class NameMatchPredicate(private val variant: Int, private val ref: Any?) :
    Lambda<Boolean>(1), (PlayerCard) -> Boolean {

    override fun invoke(playerCard: PlayerCard): Boolean {
        return hasSameName(playerCard)
    }

    // Variants 0..3 all perform the same check; any other variant is invalid
    private fun hasSameName(playe: PlayerCard): Boolean {
        if (variant !in 0..3) throw NullPointerException()
        // A ref whose element is not a PlayerCard fails here with a cast exception.
        return playe.playerId == ((ref as Ref.ObjectRef<*>).element as PlayerCard).playerId
    }
}
