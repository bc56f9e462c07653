/*
 * Forwards a click to the penalty view's chance handler, passing the ImageView captured at
 * construction; a ParseException from the handler is dropped.
 */
package app.dialogs2

import app.dialogs2.PenaltyView as CardOutlineHost
import android.widget.ImageView
import java.text.ParseException

internal class ChanceClickAction(
    private val view: ImageView,
    private val dialog: CardOutlineHost
) : Function0<Unit> {
    override fun invoke() {
        try {
            dialog.onChanceClicked(view)
        } catch (_: ParseException) {
        }
    }
}
