/*
 * Lets a captured view act as a no-argument callback that hands it, cast to TextView, to the
 * fragment's togglePosition. The cast and the toggle each have their own catch clause.
 */
package app.cache.order

import android.view.View
import android.widget.TextView
import app.cache.order.FiltersPositionsFragment as PositionFilterFragment
import com.calsato.calsato21.fragments.filters.`FiltersPositionsFragment$ParseException`
import com.calsato.calsato21.fragments.filters.`FiltersPositionsFragment$initialize$$inlined$forEach$lambda$1$Exception`

/**
 * Action that passes the captured view, as a TextView, to [PositionFilterFragment.togglePosition].
 */
class TextViewClearAction(val view: View?, val fragment: PositionFilterFragment) : () -> Unit {
    override fun invoke() {
        try {
            // A null view or one that is not a TextView fails here, so togglePosition is never
            // reached.
            val textView = view as TextView
            try {
                fragment.togglePosition(textView)
            } catch (e: `FiltersPositionsFragment$ParseException`) {
            }
        } catch (e: `FiltersPositionsFragment$initialize$$inlined$forEach$lambda$1$Exception`) {
        }
    }
}
