/*
 * Predicate that is true only for views whose alpha is exactly zero.
 */
package app.dialogs2

import android.view.View

object TransparentViewCheck : (View) -> Boolean {
    override fun invoke(child: View): Boolean {
        return child.alpha == 0.0f
    }
}
