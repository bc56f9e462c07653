/*
 * Runnable that, when run, animates the owning reveal layout out through its static helper; a
 * throw of the caught exception type is swallowed silently.
 */
package app.dialogs2

import com.calsato.calsato21.dialogs.`DialogGaldeRexChooseAction$runnable$1$NullPointerException`

internal class ChooseActionCallback(private val owner: CardRevealLayout) :
    Runnable {

    override fun run() {
        try {
            CardRevealLayout.animateOut(owner)
        } catch (e: `DialogGaldeRexChooseAction$runnable$1$NullPointerException`) {
        }
    }
}
