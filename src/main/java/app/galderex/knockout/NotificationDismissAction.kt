/*
 * Callback taking a View that ignores that view and hides the owning NotificationBarBase,
 * swallowing any NotificationBarException.
 */
package app.galderex.knockout

import android.view.View
import com.calsato.calsato21.customViews.NotificationBarException

internal class NotificationDismissAction(private val owner: NotificationBarBase) : (View) -> Unit {

    override fun invoke(view: View) {
        try {
            owner.hide()
        } catch (_: NotificationBarException) {
        }
    }
}
