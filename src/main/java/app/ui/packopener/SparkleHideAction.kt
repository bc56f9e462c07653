/*
 * Hides the sparkle image by making it transparent, then sets its y to minus the combined action
 * bar and status bar height.
 */
package app.ui.packopener

import app.filters.ScreenMetrics

class SparkleHideAction(private val fragment: CardViewHolder) : () -> Unit {

    override fun invoke() {
        hideSparkles()
    }

    private fun hideSparkles() {
        val imageView = fragment.imageView
        imageView.alpha = 0.0f
        val baseShadowView = fragment.imageView
        val screenMetrics = ScreenMetrics.instance
        // For example, an action bar of 56 plus a status bar of 24 gives y = -80.
        val offsetY = -(screenMetrics.getActionBarHeight() + screenMetrics.getStatusBarHeight())
        baseShadowView.y = offsetY.toFloat()
    }
}
