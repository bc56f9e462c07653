/*
 * Builds a new map on every read of players, with one Entry per key of PlayerPool.allCardsByName
 * holding that value's getValue() count.
 */
package app.game.client.managers

import app.cards.PlayerPool

/** The club's cards as the SBC screen reads them: for each card id, how many the user owns. */
object Club {

    class Entry(val count: Int)

    val players: Map<String, Entry>
        get() = PlayerPool.allCardsByName.mapValues { Entry(it.value.getValue()) }
}
