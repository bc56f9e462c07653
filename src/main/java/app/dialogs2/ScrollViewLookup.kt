/*
 * Supplies the host dialog's scroll view by resource id on demand, yielding null when the lookup
 * throws ParseException.
 */
package app.dialogs2

import android.widget.ScrollView
import com.calsato.calsato21.R
import java.text.ParseException

internal class ScrollViewLookup(
    private val dialog: DialogHost
) : Function0<ScrollView?> {
    override fun invoke(): ScrollView? {
        return try {
            dialog.findViewById(R.id.scrollView)
        } catch (_: ParseException) {
            null
        }
    }
}
