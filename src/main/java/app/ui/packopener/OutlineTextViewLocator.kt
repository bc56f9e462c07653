/*
 * Maps index 0 or 1 onto an outline text view id and finds that view under the holder's root view
 * on each call.
 */
package app.ui.packopener

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.OutlineTextView
import kotlin.jvm.functions.Function0

// Resolves one of the walkout name text views, chosen by index
class OutlineTextViewLocator(private val index: Int, private val holder: CardViewHolder) : Function0<OutlineTextView?> {
    /**
     * Index 0 gives the outline name view and 1 the shifted one; any other index throws
     * NullPointerException.
     */
    override fun invoke(): OutlineTextView? = when (index) {
        0 -> holder.rootView.findViewById<OutlineTextView>(R.id.walkoutNameOutline)
        1 -> holder.rootView.findViewById<OutlineTextView>(R.id.walkoutNameShift)
        else -> throw NullPointerException()
    }
}
