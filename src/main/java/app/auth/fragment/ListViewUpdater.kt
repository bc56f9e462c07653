/*
 * A zero-argument function object run for a chosen filter button. It recolours all the filter
 * buttons, highlights the chosen one, stores the matching filter state on the controller, reloads
 * the results, and then refreshes the controller's recycler view, in that order.
 */
package app.auth.fragment

import android.widget.TextView
import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import app.view.ViewUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ListViewUpdater(
    private val selectedButton: TextView,
    private val controller: FilterListController
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() = updateViews()

    private fun updateViews() {
        val targetFilter = selectedButton

        // Reset the colour of every filter button
        for (filter in controller.getFilterButtons()) {
            val seed = StringHelper.seedValue()
            ViewUtils.applyColor(filter, ResourceUtils.colorFor(
                StringHelper.decode(149, if (seed * 2 % seed == 0) "" else StringHelper.decode(104, ""))
            ))
        }

        // Highlight the clicked filter button
        val seed = StringHelper.seedValue()
        ViewUtils.applyColor(targetFilter, ResourceUtils.colorFor(
            StringHelper.decode(5, if (2 * seed % seed != 0) StringHelper.decode(25, "") else "")
        ))

        val filterState = listOf(
            FilterListController.FilterState.new_,
            FilterListController.FilterState.expiring,
            FilterListController.FilterState.premium,
            FilterListController.FilterState.completed
        )

        // The button's position in getFilterButtons picks the state, so that list must follow the
        // order above. For example, the third button (index 2) selects premium, while a button
        // missing from the list gives index -1 and an IndexOutOfBoundsException.
        controller.selectedFilter = filterState[controller.getFilterButtons().indexOf(targetFilter)]

        controller.loadResults()

        ViewUtils.refreshList(controller.getRecyclerView(), false, null, null, 7)
    }
}
