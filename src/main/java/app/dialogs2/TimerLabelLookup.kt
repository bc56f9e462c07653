/*
 * Looks up the timer label TextView in the guess player view, or returns null if it is absent.
 */
package app.dialogs2

import android.widget.TextView
import com.calsato.calsato21.R

internal class TimerLabelLookup(
    private val host: GuessPlayerView
) : Function0<TextView?> {
    override fun invoke(): TextView? {
        return host.findViewById(R.id.timerLabel)
    }
}
