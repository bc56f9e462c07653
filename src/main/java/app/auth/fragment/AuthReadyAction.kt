/*
 * A zero-argument callback that resets the nation picker through filterNations with empty text.
 */
package app.auth.fragment

import kotlin.jvm.internal.Lambda

/** Run once the sign-in screen is shown: the nation picker holds every nation until the player types in the nation field. */
class AuthReadyAction(@JvmField val fragment: AuthFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.filterNations("")
    }
}
