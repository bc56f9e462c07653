/*
 * No-argument callback that hides its NotificationBarBase, ignoring any NotificationBarException
 * thrown by hide.
 */
package app.galderex.knockout

import com.calsato.calsato21.customViews.NotificationBarException

internal class NotificationCloseLookup(private val owner: NotificationBarBase) : () -> Unit {
    override fun invoke() {
        try {
            owner.hide()
        } catch (_: NotificationBarException) {
        }
    }
}
