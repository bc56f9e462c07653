/*
 * Stores a list in AppState under the given AdPrefKey by passing both straight to AppState.put.
 */
package app.game.client.extensions

import app.filters.AdPrefKey
import app.view.AppState

/** Lists kept in the preferences store (app.view.AppState) under their key. */
object Storage {

    fun saveList(list: List<Any?>, key: AdPrefKey) = AppState.put(list, key)
}
