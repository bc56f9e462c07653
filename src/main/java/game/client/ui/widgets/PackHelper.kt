/*
 * Restores the screen by running PackAnimator steps 0 through 3 in turn.
 */
package game.client.ui.widgets

import app.ui.packopener.CardViewHolder
import app.ui.packopener.PackAnimator

/** Puts the pack opener's images, card and buttons back as they were before a pack was opened. */
class PackHelper(private val screen: CardViewHolder) {

    fun reset() {
        // Each step gets a fresh PackAnimator that is invoked at once and not kept.
        for (step in 0..3) {
            PackAnimator(step, screen).invoke()
        }
    }
}
