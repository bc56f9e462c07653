/*
 * Realm's copyFromRealm returns unmanaged copies, which stay readable after the realm closes but
 * no longer follow database changes.
 */
package app.player.model2

import app.filters.AppState

/** Cards detached from the player database (Realm's copyFromRealm), for views that keep them shown. */
object PlayerCards {
    fun copyAll(cards: List<PlayerCard>): List<PlayerCard> = AppState.realm.copyFromRealm(cards)
}
