/*
 * Animates the hub's outline image with 200; throws if it is null.
 */
package app.galderex.match

import app.animation.animate

class ProgressRunnable(private val fragment: GaldeRexFragment) : Runnable {

    override fun run() {
        fragment.outlineImage!!.animate(200)
    }
}
