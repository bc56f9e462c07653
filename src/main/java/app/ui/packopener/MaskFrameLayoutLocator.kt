/*
 * Maps index 0 or 1 onto a mask frame id and finds that view under the holder's root view on each
 * call.
 */
package app.ui.packopener

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.MaskableFrameLayout
import kotlin.jvm.functions.Function0

// Resolves one of the walkout mask frames, chosen by index
class MaskFrameLayoutLocator(private val index: Int, private val holder: CardViewHolder) : Function0<MaskableFrameLayout?> {
    /**
     * The result is nullable because the lookup finds nothing if the id is absent; indices other
     * than 0 and 1 throw instead.
     */
    override fun invoke(): MaskableFrameLayout? = when (index) {
        0 -> holder.rootView.findViewById<MaskableFrameLayout>(R.id.walkoutEndWallMaskFrame)
        1 -> holder.rootView.findViewById<MaskableFrameLayout>(R.id.walkoutPart2MaskFrame)
        else -> throw NullPointerException()
    }
}
