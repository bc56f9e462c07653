/*
 * Returns one of three views from the fragment's root view, chosen by kind 0, 1 or 2, and looks it
 * up again on every call.
 */
package app.fatal.actions

import android.view.View
import com.calsato.calsato21.R
import com.calsato.calsato21.fragments.fatal.FatalSquadFragment as Match

/**
 * Any kind outside 0..2 throws NullPointerException, and target is cast to Match only inside a
 * matching branch.
 */
class FieldAreaLookup(private val kind: Int, private val target: Any) : Function0<View?> {
    override fun invoke(): View? {
        return when (kind) {
            0 -> (target as Match).rootView().findViewById(R.id.fieldBackground)
            1 -> (target as Match).rootView().findViewById(R.id.opponentPickScreen)
            2 -> (target as Match).rootView().findViewById(R.id.sliderArea)
            else -> throw NullPointerException()
        }
    }
}
