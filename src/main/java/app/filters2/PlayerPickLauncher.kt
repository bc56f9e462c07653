/*
 * Creates the player pick fragment on first use, caches it under its class's simple name and then
 * navigates to it. Later calls reuse the cached instance, because getOrPut only builds one when
 * the key is absent.
 */
package app.filters2

import app.auth.fragment.PlayerPickFragment
import app.base.FragmentNavigator

/** Opens the player pick bought in the store (AppState.playerPick) in the player pick screen. */
object PlayerPickLauncher : () -> Unit {

    /**
     * The cache key and the navigation name are the same, so navigateTo finds the fragment stored
     * just before.
     */
    private val name: String = PlayerPickFragment::class.java.simpleName

    override fun invoke() {
        FragmentNavigator.fragmentCache.getOrPut(name) { PlayerPickFragment() }
        FragmentNavigator.navigateTo(name, true)
    }
}
