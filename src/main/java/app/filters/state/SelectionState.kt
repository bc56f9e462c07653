/*
 * Reads AppState.currentSbc on every access, so number always follows the set last stored there.
 */
package app.filters.state

import app.filters.AppState

/** The squad-building challenge shown, by its number, as the SBC submit finds its set (MatchesTypeFilter). */
object SelectionState {
    val number: Int
        get() = AppState.currentSbc.number
}
