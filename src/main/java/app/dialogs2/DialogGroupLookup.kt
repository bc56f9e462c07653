/*
 * Finds the presenter's dialog container by resource id when invoked, returning null rather than
 * letting an IOException from the lookup escape.
 */
package app.dialogs2

import android.view.ViewGroup
import com.calsato.calsato21.R
import java.io.IOException

internal class DialogGroupLookup(
    private val dialog: DialogPresenter
) : Function0<ViewGroup?> {
    override fun invoke(): ViewGroup? {
        return try {
            dialog.findViewById(R.id.dialog)
        } catch (_: IOException) {
            null
        }
    }
}
