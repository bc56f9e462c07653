/*
 * Finds the view with id timerProgressRing in the dialog each time it is invoked and returns it as
 * a ProgressRing.
 */
package app.dialogs2

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.ProgressRing
import com.calsato.calsato21.dialogs.`DialogGaldeRexChooseAction$timerProgressRing$2$Exception`

/**
 * Provides the timer progress ring.
 */
class DraftTimerRingProvider(val dialog: CardRevealLayout) : () -> ProgressRing? {
    override fun invoke(): ProgressRing? {
        var result: ProgressRing? = null
        try {
            result = dialog.findViewById(R.id.timerProgressRing)
        } catch (e: `DialogGaldeRexChooseAction$timerProgressRing$2$Exception`) {
        }
        // Null here means the lookup threw the caught exception or itself returned null.
        return result
    }
}
