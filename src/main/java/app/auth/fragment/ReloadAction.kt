/*
 * No-argument callback that makes PlayerPickFragment reload its players through refreshPlayers.
 */
package app.auth.fragment

import kotlin.jvm.internal.Lambda

internal class ReloadAction(private val fragment: PlayerPickFragment) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
        fragment.refreshPlayers()
    }
}
