/*
 * Lists installed applications through the package manager and keeps those whose package names
 * start with one of two decoded prefixes or equal one of three decoded names, unless a decoded
 * exclusion set contains them. The matches replace DetectedApps.apps, and
 * AppState.autoClickerDetected is then set from whether that list is non-empty. Invoking the
 * object runs the same scan.
 */
package app.base

import android.content.pm.ApplicationInfo
import app.dialogs.AppGlobals as App
import app.ui.packopener.StringHelper as StringCipher
import app.filters.AppState

object InstalledAppScanner : Function0<Unit> {
    override fun invoke() {
        scanPackages()
    }

    fun scanPackages() {
        // Packages that are never reported, even when they match one of the patterns below
        val excludedPackages = arrayOf(
            StringCipher.decode("", 4),
            StringCipher.decode("", 149),
            StringCipher.decode("", 1505),
            StringCipher.decode("", 195),
            StringCipher.decode("", 48),
            StringCipher.decode("", 87),
            StringCipher.decode("", 77),
            StringCipher.decode("", 6),
            StringCipher.decode("", 6),
            StringCipher.decode("", 89),
            StringCipher.decode("", 52),
            StringCipher.decode("", 741),
            StringCipher.decode("", 1827)
        ).toSet()
        val packageManager = App.context().packageManager
        val installedApplications = packageManager.getInstalledApplications(0)
        val suspiciousApps = ArrayList<ApplicationInfo>()
        for (info in installedApplications) {
            val packageName = info.packageName
            // The exclusion check comes first, so an excluded package is dropped even when it
            // matches a prefix or an exact name.
            val matches = !excludedPackages.contains(packageName) && (
                    packageName.startsWith(StringCipher.decode("", 5)) ||
                            packageName.startsWith(StringCipher.decode("", 55)) ||
                            packageName == StringCipher.decode("", 1575) ||
                            packageName == StringCipher.decode("", 187) ||
                            packageName == StringCipher.decode("", -43))
            if (matches) {
                suspiciousApps.add(info)
            }
        }
        // The list is replaced whole rather than merged, so apps missing from this scan drop out
        // of DetectedApps.
        DetectedApps.apps = suspiciousApps
        AppState.autoClickerDetected = DetectedApps.apps.isNotEmpty()
    }
}
