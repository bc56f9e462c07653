/*
 * On a tap, plays the match fragment's intro; the tapped view is ignored.
 */
package app.galderex.match

import android.view.View
import app.animation.playIntro

class ViewClickHandler(private val owner: GaldeRexMatchFragment) : (View) -> Unit {
    override operator fun invoke(view: View) {
        owner.playIntro()
    }
}
