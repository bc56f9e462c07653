/*
 * Returns the left or right links frame layout from the fragment's root view, with kind 0 for left
 * and kind 1 for right.
 */
package app.fatal.actions

import android.widget.FrameLayout
import com.calsato.calsato21.R
import com.calsato.calsato21.fragments.fatal.FatalSquadFragment as Match

/**
 * Other kinds throw NullPointerException, and a target that is not a Match throws
 * ClassCastException.
 */
class LinksAreaLookup(private val kind: Int, private val target: Any) : Function0<FrameLayout?> {
    override fun invoke(): FrameLayout? {
        return when (kind) {
            0 -> (target as Match).rootView().findViewById(R.id.linksAreaLeft)
            1 -> (target as Match).rootView().findViewById(R.id.linksAreaRight)
            else -> throw NullPointerException()
        }
    }
}
