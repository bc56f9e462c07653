package app.auth.fragment

import kotlin.jvm.internal.Lambda

internal class ReloadAction(private val fragment: PlayerPickFragment) : Lambda<kotlin.Unit?>(0), Function0<kotlin.Unit?> {
    public override fun invoke() {
        fragment.refreshPlayers()
    }
}
