/*
 * A zero-argument function object that finds one text view under the host's rootView2(), chosen by
 * an index fixed at construction, only when invoked.
 */
package app.ui.packopener

import android.widget.TextView
import com.calsato.calsato21.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PackOpenerTextViewLookup(
    private val index: Int,
    private val host: CardViewHolder
) : Lambda<TextView?>(0), Function0<TextView?> {
    override fun invoke(): TextView? {

        // Only indexes 0 to 3 map to a view id; any other index throws NullPointerException
        // instead of returning null.
        return when (index) {
            0 -> host.rootView2().findViewById<TextView>(R.id.openMoreCounterLabel)
            1 -> host.rootView2().findViewById<TextView>(R.id.potdButtonLabel)
            2 -> host.rootView2().findViewById<TextView>(R.id.potdButtonProgressLabel)
            3 -> host.rootView2().findViewById<TextView>(R.id.walkoutNameSolid)
            else -> throw NullPointerException()
        }
    }
}
