/*
 * Parses a database snapshot holding two counts into the shared TradeCounts and logs them. A value
 * that is not a String ends the call. A split giving anything other than exactly two fields leaves
 * the counts untouched and logs nothing.
 */
package app.trading.invites

import android.util.Log
import app.ui.packopener.StringHelper
import com.calsato.calsato21.helpers.trading.`TradingHelper$Exception`
import com.calsato.calsato21.helpers.trading.`TradingHelper$readNumberOfMatchmakers$1$NullPointerException`
import kotlin.jvm.internal.Lambda

class MatchmakerCountLogger(private val tradeState: TradeCounts) : (com.google.firebase.database.DataSnapshot) -> Unit, Lambda<Unit>(1) {
    override fun invoke(response: com.google.firebase.database.DataSnapshot) {
        try {
            logMatchmakerCounts(response)
        } catch (f: `TradingHelper$readNumberOfMatchmakers$1$NullPointerException`) {
        }
    }

    fun logMatchmakerCounts(response: com.google.firebase.database.DataSnapshot) {
        val data = response.value as? String

        val fields = if (data != null) {
            data.split("")
        } else {
            return
        }

        if (fields.size == 2) {
            val firstCount = fields[0]
            val secondCount = fields[1]
            try {
                // Unparsable text falls back to 1 here and to 10 for the second count, so a first
                // field of "x" stores firstCount 1.
                tradeState.firstCount = firstCount.toIntOrNull() ?: 1
            } catch (h: `TradingHelper$Exception`) {
            }
            try {
                tradeState.secondCount = secondCount.toIntOrNull() ?: 10
            } catch (g: `TradingHelper$Exception`) {
            }
            val msg = StringHelper.xorDecode("", 49)
            val counts = StringBuilder()
            counts.append(StringHelper.xorDecode("", 5))
            // The log reads the counts back from tradeState, so it shows the stored values,
            // fallbacks included, and not the raw fields.
            counts.append(tradeState.firstCount)
            counts.append(StringHelper.xorDecode("", 74))
            counts.append(tradeState.secondCount)
            Log.i(msg, counts.toString())
        }
    }
}
