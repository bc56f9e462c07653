/*
 * Returns, on each call, the host screen's stack view, or null if the host has no such view.
 */
package app.galderex.knockout

import android.widget.LinearLayout
import com.calsato.calsato21.R

class StackViewFinder(
    private val host: DotdScreenView
) : () -> LinearLayout? {

    override fun invoke(): LinearLayout? =
        host.findViewById<LinearLayout>(R.id.stackView)


}
