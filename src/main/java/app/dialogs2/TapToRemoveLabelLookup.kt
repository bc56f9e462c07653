/*
 * Looks up the tap-to-remove label in the host dialog on each call, and returns null rather than
 * throwing when the caught exception type occurs.
 */
package app.dialogs2

import android.widget.TextView
import com.calsato.calsato21.R
import com.calsato.calsato21.dialogs.`DialogTradingMessage$tapToRemoveLabel$2$ParseException`

class TapToRemoveLabelLookup(private val host: TradingMessageDialog) : Function0<TextView?> {
    override fun invoke(): TextView? {
        return try {
            host.findViewById(R.id.tapToRemoveLabel)
        } catch (e: `DialogTradingMessage$tapToRemoveLabel$2$ParseException`) {
            null
        }
    }

}
