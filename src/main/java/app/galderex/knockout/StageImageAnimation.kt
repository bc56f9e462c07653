/*
 * Sets one of the top area's stage images, chosen by the index given at construction, to a
 * drawable resolved from the currently selected tier.
 */
package app.galderex.knockout

import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper as StringDecoder
import app.view.ResourceUtils
import app.view.ViewUtils
import com.calsato.calsato21.customViews.FatalSquadTopArea

internal class StageImageAnimation(private val area: FatalSquadTopArea, private val index: Int) : () -> Unit {
    override fun invoke() {
        animateStage()
    }

    fun animateStage() {
        val image = area.stageImages[index]
        // This calls selectedTier() directly, unlike the stage label layout, which falls back to
        // the default tier when none is selected.
        val stage = AppGlobals.prefs.selectedTier()
        // The image resource name is built around the selected tier's name.
        ViewUtils.setImageResourceSafe(image, ResourceUtils.getResourceId(StringDecoder.decode("", 413) + stage.name + StringDecoder.decode("", 11)))
    }
}
