/*
 * Lazily resolves one of three text views from the fragment's kept rootView by a fixed index. Any
 * index outside 0 to 2 throws NullPointerException.
 */
package app.trading

import android.widget.TextView
import com.calsato.calsato21.R

class TradingTextViewFinder(private val index: Int, private val fragment: TradingFragment) : Function0<TextView> {
    override fun invoke(): TextView {
        when (index) {
            // Index 0 is the label beside the hold-to-confirm button.
            0 -> return fragment.rootView.findViewById<TextView>(R.id.holdToConfirmLabel)
            1 -> return fragment.rootView.findViewById<TextView>(R.id.messageLeft)
            2 -> return fragment.rootView.findViewById<TextView>(R.id.messageRight)
            else -> throw NullPointerException()
        }
    }
}
