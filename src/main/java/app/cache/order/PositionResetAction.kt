package app.cache.order

import app.dialogs.AppGlobals
import app.base.FragmentNavigator
import app.filters.FilterField
import app.cache.order.FiltersPositionsFragment as PositionFilterFragment
import com.calsato.calsato21.fragments.filters.`FiltersPositionsFragment$initialize$3$NullPointerException`

/**
 * Binds the selected positions to the position filter field, then pops the back stack.
 */
class PositionResetAction(val fragment: PositionFilterFragment) : () -> Unit {
    override fun invoke() {
        try {
            AppGlobals.getNetworkClient().bindItem(fragment.selectedPositions, FilterField.position)
            // Pops only after binding succeeds; if the bind throws the caught type, the fragment
            // stays on the back stack.
            FragmentNavigator.popBackStack()
        } catch (e: `FiltersPositionsFragment$initialize$3$NullPointerException`) {
        }
    }
}
