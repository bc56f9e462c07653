/*
 * Dismisses the host dialog when invoked, ignoring any exception the dismissal throws.
 */
package app.dialogs2

internal class DismissAction(
    private val dialog: DialogHost
) : Function0<Unit> {
    override fun invoke() {
        try {
            dialog.dismiss()
        } catch (_: Exception) {
        }
    }
}
