/*
 * Callback that asks the claim screen view to retry when invoked.
 */
package app.dialogs2

internal class RetryObjectivesAction(
    private val host: ClaimScreenView
) : Function0<Unit> {
    override fun invoke() {
        host.retry()
    }
}
