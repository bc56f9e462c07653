/*
 * Holds the scan's result in memory; it stays empty until a scan assigns it.
 */
package app.base

import android.content.pm.ApplicationInfo

/** The installed apps InstalledAppScanner found that match the auto-clicker patterns. */
object DetectedApps {
    var apps: List<ApplicationInfo> = emptyList()
}
