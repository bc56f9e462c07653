/*
 * Looks up the voting dialog's loading spinner by resource id on each call, returning null if a
 * NullPointerException is thrown.
 */
package app.dialogs2

import android.widget.ProgressBar
import com.calsato.calsato21.R

internal class SpinnerLookup(
    private val dialog: DialogVoting
) : Function0<ProgressBar?> {
    override fun invoke(): ProgressBar? {
        return try {
            dialog.findViewById(R.id.spinner)
        } catch (_: NullPointerException) {
            null
        }
    }
}
