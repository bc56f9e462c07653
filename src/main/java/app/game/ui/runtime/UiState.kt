/*
 * Holds one process-wide flag, summaryClosed, which keeps its value across views.
 */
package app.game.ui.runtime

/** The screens' state that outlives a view: the draft's summary has been closed. */
object UiState {
    @JvmField
    var summaryClosed = false
}
