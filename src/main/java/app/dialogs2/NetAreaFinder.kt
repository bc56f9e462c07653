/*
 * Looks up the netArea layout in the host each time it is invoked; the result may be null.
 */
package app.dialogs2

import app.dialogs2.PenaltyView as CardOutlineHost
import androidx.constraintlayout.widget.ConstraintLayout
import com.calsato.calsato21.R

class NetAreaFinder(val host: CardOutlineHost) : (() -> ConstraintLayout?) {
    override fun invoke(): ConstraintLayout? {
        val netArea = host.findViewById<ConstraintLayout>(R.id.netArea)
        return netArea
    }
}
