/*
 * A stateless singleton callback that asks FragmentNavigator to go to the screen named by
 * StringHelper.decode.
 */
package app.auth.fragment

import app.base.FragmentNavigator
import app.ui.packopener.StringHelper

/** After a sign-in made before the main menu was shown: the start goes on to the main menu. */
object AuthOnFinishedAction : () -> Unit {
    override fun invoke() {
        FragmentNavigator.navigateTo(StringHelper.decode("", 4), false, false)
    }
}
