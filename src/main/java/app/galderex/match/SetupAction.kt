/*
 * Hands the fragment's view and a ButtonSetupAction to runOnPreDraw; refresh runs this every time.
 */
package app.galderex.match

import app.view.runOnPreDraw

class SetupAction(val fragment: GaldeRexFragment) : () -> Unit {
    override operator fun invoke() {
        runOnPreDraw(fragment.requireView(), ButtonSetupAction(this))
    }
}
