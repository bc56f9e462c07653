/*
 * Callback that redraws the given squad builder's views and swallows any IOException.
 */
package app.auth.fragment

import app.game.main.fragments.SquadBuilderFragment
import java.io.IOException

class ReloadAction2(val self: SquadBuilderFragment) : () -> Unit {
    override fun invoke() {
        try {
            self.refreshSquadViews()
        }catch (e: IOException)
        {}
    }

}
