/*
 * Centres the first and fourth tab labels at one eighth and seven eighths of the screen width,
 * placing them symmetrically.
 */
package app.auth.fragment

import app.filters.ScreenMetrics
import app.view.ViewUtils
import kotlin.jvm.internal.Lambda

class TabFadeAction(private val fragment: FilterListController) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fadeTabs()
    }
    fun fadeTabs() {
        // On a 1080-pixel-wide screen, label 0 is centred at 135 and label 3 at 945.
        ViewUtils.setCenterX(fragment.getTabLabels()[0], ScreenMetrics.instance.screenWidth * 0.125f)
        ViewUtils.setCenterX(fragment.getTabLabels()[3], ScreenMetrics.instance.screenWidth * 0.875f)
    }
}
