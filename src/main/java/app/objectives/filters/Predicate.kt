/*
 * Handles choosing one filter tab: every tab is reset to one color, the chosen textView gets
 * another, and its position among the controller's filter views picks the FilterState stored in
 * selectedFilter. The controller is then refreshed and its RecyclerView scrolled to the top.
 */
package app.objectives.filters

import android.widget.TextView
import app.view.ResourceUtils
import app.view.ViewUtils
import app.ui.packopener.StringHelper
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class Predicate(
    private val textView: TextView,
    private val controller: ObjectiveFilterController
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        applyFilterSelection()
        return Unit
    }

    fun applyFilterSelection() {
        val filterViews = controller.getFilterViews()
        // every filter tab gets the unselected style first
        for (next in filterViews) {
            val seedInt = StringHelper.seedInt()
            ViewUtils.setTextColor(
                next, ResourceUtils.getColor(
                    StringHelper.decodeChars(
                        63,
                        if (seedInt * 3 % seedInt != 0) StringHelper.decodeString("\ud82c\ude8f", 17)
                        else "p\"+' 0,0\";\u0016-9#8><\u000f7;? 0$"
                    )
                )
            )
        }

        // Runs after the loop so the reset cannot overwrite the chosen tab's color.
        val seedInt = StringHelper.seedInt()
        ViewUtils.setTextColor(
            textView, ResourceUtils.getColor(
                StringHelper.decodeChars(
                    4,
                    if (seedInt * 2 % seedInt != 0) StringHelper.decodeChars(69, "\ud878\udec5")
                    else "kglbk}c}i~Qhb~gcgJp~tm\u007fiCn{sebvf`"
                )
            )
        )

        // Ordered to match positions in getFilterViews; for example a tab at index 1 selects
        // uncompleted.
        val linkedHashMap = arrayOf(
            ObjectiveFilterController.FilterState.new,
            ObjectiveFilterController.FilterState.uncompleted,
            ObjectiveFilterController.FilterState.completed
        ).asList()
        val currentFilterViews = controller.getFilterViews()
        val objectiveFilterController = controller
        // If textView is not among the filter views, indexOf gives -1 and the lookup below throws.
        val indexOf = currentFilterViews.indexOf(textView)
        objectiveFilterController.selectedFilter = linkedHashMap[indexOf]
        // Refresh runs after selectedFilter changes so it sees the new filter.
        controller.refresh()
        val recyclerView = controller.getRecyclerView()
        ViewUtils.scrollToTop(recyclerView, false, null, null, 7)
    }
}
