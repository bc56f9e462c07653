/*
 * Finds the message `TextView` inside the given bar and returns it, or null if the lookup throws
 * or the view is not found.
 */
package app.galderex.knockout

import android.widget.TextView
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.Message2ParseException

class MessageViewLookup(private val toastView: DialogManager) : Function0<TextView?> {

    override fun invoke(): TextView? {
        var textView: TextView? = null
        try {
             textView = toastView.findViewById<TextView>(R.id.message)
        } catch (e: Message2ParseException) {
        }
        return textView
    }

}
