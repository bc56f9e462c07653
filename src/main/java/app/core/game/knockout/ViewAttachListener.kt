/*
 * Hooks the header's stage setup to window attachment: each attach hands it to
 * ViewUtils.runOnPreDraw, and detaching does nothing, so a later re-attach asks for it again.
 */
package app.core.game.knockout

import android.view.View
import app.galderex.knockout.FatalStageLabelLayout
import app.view.ViewUtils
import com.calsato.calsato21.customViews.FatalSquadTopArea

/** Once the Fatal squad header is on screen and laid out, its active stage label is placed and the stages shown. */
class ViewAttachListener(private val area: FatalSquadTopArea) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        ViewUtils.runOnPreDraw(area) {
            FatalStageLabelLayout(area).invoke()
            area.updateStages()
        }
    }

    override fun onViewDetachedFromWindow(view: View) {}
}
