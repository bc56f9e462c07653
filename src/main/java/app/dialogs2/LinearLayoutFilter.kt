/*
 * Predicate that accepts a view only when it is a LinearLayout; DialogChildrenSequence hands it to
 * GameUtils.filterSequence.
 */
package app.dialogs2

import android.view.View
import android.widget.LinearLayout
import java.text.ParseException

internal object LinearLayoutFilter : Function1<View, Boolean> {
    override fun invoke(view: View): Boolean {
        return try {
            view is LinearLayout
        } catch (_: ParseException) {
            false
        }
    }
}
