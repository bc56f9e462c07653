/*
 * Finds the sub-button's inner ConstraintLayout with the id button; if the lookup raises the
 * caught exception type, the result is null, so callers must expect no view.
 */
package app.galderex.knockout

import androidx.constraintlayout.widget.ConstraintLayout
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.GaldeRexMatchSubButton
import com.calsato.calsato21.customViews.`GaldeRexMatchSubButton$button$2$IOException`

class SubButtonLookup(private val subButton: GaldeRexMatchSubButton) : () -> ConstraintLayout? {
    override fun invoke(): ConstraintLayout? {
        return try {
            subButton.findViewById(R.id.button)
        } catch (e: `GaldeRexMatchSubButton$button$2$IOException`) {
            null
        }
    }
}
