/*
 * Finds the ToolbarSearchBar's MyEditText by id on each invoke, returning null when the bar holds
 * no matching view.
 */
package app.galderex.knockout

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.MyEditText
import com.calsato.calsato21.customViews.ToolbarSearchBar

internal class EditTextLookup(private val owner: ToolbarSearchBar) : Function0<MyEditText?> {
    override fun invoke(): MyEditText? {
        return owner.findViewById(R.id.editText)
    }

}
