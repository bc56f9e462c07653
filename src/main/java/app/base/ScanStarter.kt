/*
 * Invoking this object hands the installed-app scan to Background.execute.
 */
package app.base

object ScanStarter : Function0<Unit> {
    override fun invoke() {
        Background.execute(InstalledAppScanner)
    }
}
