/*
 * A zero-argument callback that finds one view inside the holder's rootView2 by resource id, with
 * the id chosen by the constructor index from 0 to 15. Each call runs findViewById again, so no
 * view is cached. The result is null when rootView2 holds no view with that id. Any index outside
 * 0 to 15 throws NullPointerException, and a holder that is not a CardViewHolder fails the cast.
 */
package app.ui.packopener

import android.view.View
import com.calsato.calsato21.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewFinder(private val index: Int, private val holder: Any) : Lambda<View?>(0), Function0<View?> {

    /**
     * For example, index 4 returns the view with id saveButton and index 15 returns the one with
     * id walkoutTopScreen.
     */
    override fun invoke(): View? = when (index) {
      0 -> (holder as CardViewHolder).rootView2.findViewById(R.id.backgroundView)
      1 -> (holder as CardViewHolder).rootView2.findViewById(R.id.freeSpecialPackButton)
      2 -> (holder as CardViewHolder).rootView2.findViewById(R.id.openMoreButton)
      3 -> (holder as CardViewHolder).rootView2.findViewById(R.id.potdButton)
      4 -> (holder as CardViewHolder).rootView2.findViewById(R.id.saveButton)
      5 -> (holder as CardViewHolder).rootView2.findViewById(R.id.skipButton)
      6 -> (holder as CardViewHolder).rootView2.findViewById(R.id.topCardArea)
      7 -> (holder as CardViewHolder).rootView2.findViewById(R.id.walkoutBackgroundView)
      8 -> (holder as CardViewHolder).rootView2.findViewById(R.id.walkoutBlackGradient)
      9 -> (holder as CardViewHolder).rootView2.findViewById(R.id.walkoutEndWall)
      10 -> (holder as CardViewHolder).rootView2.findViewById(R.id.walkoutFlare)
      11 -> (holder as CardViewHolder).rootView2.findViewById(R.id.walkoutFloorBlueContainer)
      12 -> (holder as CardViewHolder).rootView2.findViewById(R.id.walkoutNameArea)
      13 -> (holder as CardViewHolder).rootView2.findViewById(R.id.walkoutPerpetual)
      14 -> (holder as CardViewHolder).rootView2.findViewById(R.id.walkoutRadialGradient)
      15 -> (holder as CardViewHolder).rootView2.findViewById(R.id.walkoutTopScreen)
      else -> throw NullPointerException()
    }
}
