/*
 * Reveals one stage slot of the top area: it picks the slot's image from the current tier, then
 * fades and scales the image and label and slides the label upward.
 */
package app.galderex.knockout

import android.text.TextUtils
import app.animation.animateAlpha
import app.animation.animateScale
import app.animation.animateTranslation
import app.animation.dimenPx
import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper as StringDecoder
import app.view.ResourceUtils
import app.view.setImageResourceSafe
import com.calsato.calsato21.customViews.FatalSquadTopArea
import com.calsato.calsato21.customViews.`FatalSquadTopArea$animateNextStage$2$IOException`

/**
 * stageIndex must be a valid index into both stageImages and stageLabels, and delay is passed to
 * every animation so they start together.
 */
class StageAnimation(
    private val area: FatalSquadTopArea,
    private val stageIndex: Int,
    private val delay: Long
) : () -> Unit {
    override fun invoke() {
        try {
            animateStages()
        } catch (e: `FatalSquadTopArea$animateNextStage$2$IOException`) {
        }
    }

    /**
     * The image resource is set before any animation starts, so the fade-in shows the tier image
     * rather than the old one.
     */
    private fun animateStages() {
        // Resource name of the stage image for the current tier
        val stageDrawableName = TextUtils.concat(
            StringDecoder.decode(4, ""),
            AppGlobals.prefs.tier.name,
            StringDecoder.decode(131, "")
        ).toString()
        area.stageImages[stageIndex].setImageResourceSafe(
            ResourceUtils.getResourceId(stageDrawableName)
        )
        area.stageLabels[stageIndex].animateAlpha(delay)
        area.stageLabels[stageIndex].animateScale(1.1f, delay)

        area.stageImages[stageIndex].animateAlpha(delay)
        area.stageImages[stageIndex].animateScale(1.25f, delay)
        // The label moves from its current y to labelTopMargin minus 2.dimenPx, so labelTopMargin
        // must already be set or the !! throws.
        area.stageLabels[stageIndex].animateTranslation(
            area.stageLabels[stageIndex].y,
            area.labelTopMargin!! - 2.dimenPx,
            delay
        )
    }
}
