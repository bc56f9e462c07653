/*
 * Zero-argument function that calls cleanUp on its GuessPlayerView host.
 */
package app.dialogs2

import kotlin.jvm.internal.Lambda

class ShootAction(private val host: GuessPlayerView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        host.cleanUp()
    }

}
