/*
 * Shows a prompt dialog whose message lists the labels of the apps in Tracker.installedApps.
 * buildDialogMessage joins each ApplicationInfo through AppLabelProvider, which loads the label
 * with the main activity's package manager, so the main activity must be available whenever the
 * dialog is built.
 */
package app.ui.packopener

import android.content.pm.ApplicationInfo
import app.dialogs.AppGlobals
import app.base.Tracker

object PackInfoDialog : () -> Unit {
    override fun invoke() {
        showDialog()
    }

    private fun showDialog() {
        val promptDialog = AppGlobals.promptDialog
        val title = ""
        val message = buildDialogMessage()
        val confirmLabel = ""
        promptDialog.create(title, message, confirmLabel, 1)
    }

    private fun buildDialogMessage(): String {
        val sb = StringBuilder()
        sb.append("")
        val appList = Tracker.installedApps
        val separator = ""
        val entries = appList.joinToString(
            separator = separator,
            transform = AppLabelProvider
        )
        sb.append(entries)
        sb.append("")
        return sb.toString()
    }

    /**
     * A single shared transform for joinToString, doing one label lookup per listed app.
     */
    private object AppLabelProvider : (ApplicationInfo) -> CharSequence {
        override fun invoke(application: ApplicationInfo): CharSequence {
            val pm = AppGlobals.mainActivity.packageManager
            return application.loadLabel(pm)
        }
    }
}
