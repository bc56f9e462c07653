/*
 * Calls close on the held dialog when invoked, ignoring one exception type that close may throw.
 */
package app.dialogs2

import com.calsato.calsato21.dialogs.`DialogOnlineLoading$ParseException`

/**
 * Closes the loading dialog.
 */
class DismissLoadingAction(val dialog: OnlineLoadingDialog) : () -> Unit {
    override fun invoke() {
        try {
            dialog.close()
        } catch (e: `DialogOnlineLoading$ParseException`) {
        }
    }
}
