/*
 * Hides the Tracker when invoked; the one caught exception type is discarded, so the call returns
 * normally.
 */
package app.dialogs2

import app.base.Tracker
import com.calsato.calsato21.dialogs.`DialogRewards$hide$1$1$NullPointerException`

object DismissAction2 : Function0<kotlin.Unit> {

    override fun invoke() {
        try {
            Tracker.hide()
        } catch (e: `DialogRewards$hide$1$1$NullPointerException`) {
        }
    }
}
