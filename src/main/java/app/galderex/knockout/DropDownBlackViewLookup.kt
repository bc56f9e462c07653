/*
 * Returns the blackView FrameLayout of a CardListFilter; both an absent view and a
 * DropDownBlackViewException produce null.
 */
package app.galderex.knockout

import android.widget.FrameLayout
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.DropDownBlackViewException

internal class DropDownBlackViewLookup(private val parent: CardListFilter) : () -> FrameLayout? {

    override fun invoke(): FrameLayout? = try {
        parent.findViewById(R.id.blackView)
    } catch (_: DropDownBlackViewException) {
        null
    }
}
