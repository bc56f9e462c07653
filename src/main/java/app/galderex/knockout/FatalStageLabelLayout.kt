/*
 * Layout step for the fatal squad top area. It records the first stage label's y as the shared
 * labelTopMargin, then lifts the label of the chosen tier two offset units above that margin. The
 * chosen tier is the selected tier, or the default tier when none is selected.
 */
package app.galderex.knockout

import app.animation.AnimationUtils
import app.dialogs.AppGlobals
import com.calsato.calsato21.customViews.FatalSquadTopArea

internal class FatalStageLabelLayout(private val screen: FatalSquadTopArea) : Function0<Unit> {
    override fun invoke() {
        layoutStageLabels()
    }

    fun layoutStageLabels() {
        // Places the active tier's label just above the first stage label's position.
        val label0 = screen.stageLabels[0]
        val topMargin = label0.y
        screen.labelTopMargin = topMargin

        val tier = if (AppGlobals.prefs.isTierSelected) {
            AppGlobals.prefs.selectedTier()
        } else {
            AppGlobals.prefs.defaultTier
        }
        // tier.raw is used directly as an index into stageLabels, so it must be within that list's
        // range.
        val activeLabel = screen.stageLabels[tier.raw]
        // labelTopMargin was assigned from label0.y just above, so the non-null assertion holds
        // here.
        activeLabel.y = screen.labelTopMargin!! - AnimationUtils.toOffset(2)
    }
}
