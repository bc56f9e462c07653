package app.dialogs2

import android.view.View
import app.auth.fragment.GameUtils

internal class DialogChildrenSequence(
    private val dialog: DialogPresenter
) : Function0<Sequence<View>> {
    override fun invoke(): Sequence<View> {
        return GameUtils.filterSequence(t5.g.b.e.I0(dialog.dialog), LinearLayoutFilter)
    }
}
