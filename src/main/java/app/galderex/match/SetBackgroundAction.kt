/*
 * Callback that, when invoked, sets the given drawable as the background of the given ImageView,
 * replacing any earlier background.
 */
package app.galderex.match

import android.graphics.drawable.Drawable
import android.widget.ImageView
import kotlin.jvm.functions.Function0

class SetBackgroundAction(val view: ImageView, val drawable: Drawable) : Function0<Unit> {
    override fun invoke() {
        setBackground()
    }

    private fun setBackground() {
        view.background = drawable
    }
}
