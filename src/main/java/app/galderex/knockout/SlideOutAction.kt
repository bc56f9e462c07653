/*
 * Animates a `DotdScreenView` over 200 ms from the fragment's bottom edge up until its own bottom
 * lines up with that edge.
 */
package app.galderex.knockout

import app.animation.animateY
import app.filters.ScreenMetrics
import com.calsato.calsato21.customViews.DotdShow1Exception

class SlideOutAction( private val view: DotdScreenView) : Function0<Unit> {
    override fun invoke() {
        try {
            animateSlide()
        } catch (e: DotdShow1Exception) {
        }
    }


    private fun animateSlide() {
        val startY = ScreenMetrics.instance.getFragmentHeight()
        val fragmentHeight = ScreenMetrics.instance.getFragmentHeight()
        val height = view.height
        // Example: a fragment height of 1600 and a view height of 400 slide the view from y 1600
        // to y 1200.
        animateY(view, startY, fragmentHeight - height, 200)


    }
}
