/*
 * Supplies the presenter's background view on demand by its resource id, yielding null when the
 * lookup throws ParseException.
 */
package app.dialogs2

import android.view.View
import com.calsato.calsato21.R
import java.text.ParseException

internal class BackgroundViewLookup(
    private val dialog: DialogPresenter
) : Function0<View?> {
    override fun invoke(): View? {
        return try {
            dialog.findViewById(R.id.background)
        } catch (_: ParseException) {
            null
        }
    }
}
