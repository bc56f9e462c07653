/*
 * Acts as a zero-argument callback that, when invoked, makes the held bar clickable; a
 * ShowException raised by that setter is caught and ignored.
 */
package app.galderex.knockout

import app.galderex.knockout.NotificationBarBase as NotificationBar
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NotificationBarShowAction(@JvmField val bar: NotificationBar) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        try {
            bar.isClickable = true
        } catch (e: NotificationBar.ShowException) {
        }
        try {
        } catch (e: NotificationBar.ShowException) {
        }

    }
}
