/*
 * Keeps the user's lineup and bench as mutable lists plus ids derived from them, and the
 * opponent's eleven for the next match. set replaces both lists and resets lineupIds, markedIds
 * and subbedOff, so it starts a clean squad state. swapCards, applySubstitution and markSubbedOff
 * record changes during a match without editing lineup or bench.
 */
package app.draft.lineup

import app.filters.Alignment
import app.player.model2.PlayerCard

/**
 * The user's squad in the running cup (AppGlobals.galdeRex.clubData, also read as .team): the
 * eleven on the pitch, the bench, and the squad of the opponent of the next match.
 */
class CupSquad {
    val lineup = mutableListOf<PlayerCard>()
    val bench = mutableListOf<PlayerCard>()

    /** The ids of the players in the lineup, and of those marked (booked or injured). */
    val lineupIds = mutableListOf<String>()
    val markedIds = mutableSetOf<String>()

    /** The players subbed off in this match, by side. */
    val subbedOff = mutableListOf<Pair<PlayerCard, Alignment>>()

    /** The opponent's eleven for the next match. */
    var opponentPlayers: List<PlayerCard> = emptyList()

    /** The players on the user's side of the pitch. */
    val players: List<PlayerCard>
        get() = lineup

    fun set(lineup: List<PlayerCard>, bench: List<PlayerCard>) {
        this.lineup.clear()
        this.lineup.addAll(lineup)
        this.bench.clear()
        this.bench.addAll(bench)
        lineupIds.clear()
        lineupIds.addAll(lineup.map { it.id })
        markedIds.clear()
        subbedOff.clear()
    }

    /**
     * The bench player [card] comes on for the lineup player of the closest position (the
     * lowest rated one when none plays there): returns (coming on, going off).
     */
    fun swapCards(card: PlayerCard, side: Alignment): Pair<PlayerCard, PlayerCard> {
        // Takes the first lineup player with the bench card's position, otherwise the lowest rated
        // one; the !! throws on an empty lineup. Example: a bench striker against a lineup with no
        // striker sends off its lowest rated player.
        val off = lineup.firstOrNull { it.position == card.position } ?: lineup.minByOrNull { it.rating }!!
        return card to off
    }

    /** Records that [card] came on for [side]. */
    fun applySubstitution(card: PlayerCard, side: Alignment) {
        // Only the left side adds to lineupIds, and an id already present is not added twice.
        if (side == Alignment.left && card.id !in lineupIds) lineupIds.add(card.id)
    }

    /** Records that [card] went off for [side]: he plays no more in this match. */
    fun markSubbedOff(card: PlayerCard, side: Alignment) {
        subbedOff.add(card to side)
    }

    /** A squad's strength: its players' average rating. */
    fun strength(cards: List<PlayerCard>): Float =
        if (cards.isEmpty()) 0f else cards.map { it.rating }.average().toFloat()
}
