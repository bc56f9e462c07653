/*
 * Finds the CardBig's fatal stats background view by id on each invoke, or gives null when it is
 * absent.
 */
package app.galderex.knockout

import android.view.View
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardBig

internal class FatalStatsBackgroundLookup(private val owner: CardBig) : Function0<View?> {
    override fun invoke(): View? {
        return owner.findViewById(R.id.fatalStatsBackground)
    }

}
