/*
 * Looks up a text view of the opponent pick screen in the fragment's root view: kind 0 gives the
 * label and kind 1 the position.
 */
package app.fatal.actions

import android.widget.TextView
import com.calsato.calsato21.R
import com.calsato.calsato21.fragments.fatal.FatalSquadFragment as Match

/**
 * A null result from findViewById passes through the nullable return type, and other kinds throw
 * NullPointerException.
 */
class OpponentPickViewLookup(private val kind: Int, private val target: Any) : Function0<TextView?> {
    override fun invoke(): TextView? {
        return when (kind) {
            0 -> (target as Match).rootView().findViewById(R.id.opponentPickScreenLabel)
            1 -> (target as Match).rootView().findViewById(R.id.opponentPickScreenPosition)
            else -> throw NullPointerException()
        }
    }
}
