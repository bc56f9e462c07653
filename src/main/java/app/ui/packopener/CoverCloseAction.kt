/*
 * Callback that runs the cover-close animation for its card holder.
 */
package app.ui.packopener

import app.animation.AnimationUtils

class CoverCloseAction(
    val fragment: CardViewHolder
) : () -> Unit {
    override fun invoke() {
        AnimationUtils.animateCoverClose(fragment)
    }
}
