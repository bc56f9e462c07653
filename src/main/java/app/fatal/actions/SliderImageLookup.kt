/*
 * Returns one of four image views from the fragment's root view, chosen by kind 0 to 3: the pick
 * screen badge, the slider frame, or the left or right slider icon.
 */
package app.fatal.actions

import android.widget.ImageView
import com.calsato.calsato21.R
import com.calsato.calsato21.fragments.fatal.FatalSquadFragment as Match

/**
 * Any kind outside 0..3 throws NullPointerException.
 */
class SliderImageLookup(private val kind: Int, private val target: Any) : Function0<ImageView?> {
    override fun invoke(): ImageView? {
        return when (kind) {
            0 -> (target as Match).rootView().findViewById(R.id.opponentPickScreenBadge)
            1 -> (target as Match).rootView().findViewById(R.id.sliderFrame)
            2 -> (target as Match).rootView().findViewById(R.id.sliderIconLeft)
            3 -> (target as Match).rootView().findViewById(R.id.sliderIconRight)
            else -> throw NullPointerException()
        }
    }
}
