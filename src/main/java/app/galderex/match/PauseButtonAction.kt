/*
 * Turns taps back on for the match fragment's flag image.
 */
package app.galderex.match

import app.view.setTapEnabled

class PauseButtonAction(private val owner: GaldeRexMatchFragment) : () -> Unit {
    override operator fun invoke() {
        owner.flagImage.setTapEnabled(true)
    }
}
