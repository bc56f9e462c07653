/*
 * Holds one vote's fields, turns them into a map for caching, and checks expiry against
 * AppState.elapsed().
 */
package app.vote.sync

import app.filters.AppState
import app.ui.packopener.StringHelper as GameUtils

class VoteState() {
    var votes: Int = 0
    var active: Boolean = false
    var userId: String = ""
    var teamId: String = ""
    var matchId: String = ""
    var expiry: Int = -1

    fun toMap(): Map<String, Any> = mapOf(
        GameUtils.decode("", 3) to votes,
        GameUtils.decode("", 2793) to userId,
        GameUtils.decode("", 5) to teamId,
        GameUtils.decode("", 3) to matchId,
        GameUtils.decode("", 3) to expiry,
        GameUtils.decode("", 6) to active,
    )

    /**
     * The comparison is strict, so with the default expiry of -1, any elapsed value of 0 or more
     * counts as expired.
     */
    fun isExpired(): Boolean = AppState.elapsed() > expiry
}
