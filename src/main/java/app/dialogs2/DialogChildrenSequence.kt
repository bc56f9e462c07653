/*
 * Builds a view sequence by passing the presenter dialog's children and the LinearLayout predicate
 * to GameUtils.filterSequence.
 */
package app.dialogs2

import android.view.View
import androidx.core.view.children
import app.auth.fragment.GameUtils

internal class DialogChildrenSequence(
    private val dialog: DialogPresenter
) : Function0<Sequence<View>> {
    override fun invoke(): Sequence<View> {
        return GameUtils.filterSequence(dialog.dialog.children, LinearLayoutFilter)
    }
}
