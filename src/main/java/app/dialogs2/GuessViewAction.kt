/*
 * Passes the captured answer TextView to the guess view's answer handler when invoked, ignoring an
 * IOException.
 */
package app.dialogs2

import android.widget.TextView
import java.io.IOException

internal class GuessViewAction(
    private val view: TextView,
    private val dialog: GuessPlayerView
) : Function0<Unit> {
    override fun invoke() {
        try {
            dialog.onAnswerClicked(view)
        } catch (_: IOException) {
        }
    }
}
