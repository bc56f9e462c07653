/*
 * Returns the stackView LinearLayout inside a CardListFilter, or null when it is missing or the
 * lookup throws DropDownStackViewException.
 */
package app.galderex.knockout

import android.widget.LinearLayout
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.DropDownStackViewException

internal class DropDownStackViewLookup(private val parent: CardListFilter) : () -> LinearLayout? {

    override fun invoke(): LinearLayout? = try {
        parent.findViewById(R.id.stackView)
    } catch (_: DropDownStackViewException) {
        null
    }
}
