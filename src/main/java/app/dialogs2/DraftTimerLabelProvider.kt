/*
 * Looks up the timerLabel view in the dialog on every call, with no caching. If the lookup throws
 * the caught exception type, result keeps its initial null.
 */
package app.dialogs2

import android.widget.TextView
import com.calsato.calsato21.R
import com.calsato.calsato21.dialogs.`DialogGaldeRexChooseAction$timerLabel$2$ParseException`

/**
 * Provides the timer label.
 */
class DraftTimerLabelProvider(val dialog: CardRevealLayout) : () -> TextView? {
    override fun invoke(): TextView? {
        var result: TextView? = null
        try {
            result = dialog.findViewById(R.id.timerLabel)
        } catch (e: `DialogGaldeRexChooseAction$timerLabel$2$ParseException`) {
        }
        return result
    }
}
