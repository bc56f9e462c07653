/*
 * Keeps a PotdConditionView's description label sized and placed relative to the view. It runs
 * either when invoked directly or as a layout-change listener, and both paths use the same layout
 * step.
 */
package app.galderex.knockout

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.animation.AnimationUtils
import com.calsato.calsato21.customViews.PotdConditionView

internal class PotdDescriptionLayout(private val view: PotdConditionView) : Function0<Unit>, View.OnLayoutChangeListener {
    override fun invoke() {
        layoutDescription()
    }

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Any layout change redoes the layout, whatever the old and new bounds are.
        invoke()
    }

    fun layoutDescription() {
        val label1 = view.descriptionLabel

        label1.updateLayoutParams<ViewGroup.LayoutParams> {
            // The width is 4.16 times the view's width, truncated; a 100 px view gives a 416 px
            // label.
            width = (view.width * 4.16f).toInt()
        }
        view.descriptionLabel.y = (view.height + AnimationUtils.toSpacing(3)).toFloat()
    }
}
