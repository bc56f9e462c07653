/*
 * Zero-argument function that finds the PositionDisplay with id pos inside a CardWithPosition.
 */
package app.galderex.knockout

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardWithPosition
import com.calsato.calsato21.customViews.`CardWithPosition$pos$2$Exception`
import com.calsato.calsato21.customViews.PositionDisplay
import kotlin.jvm.internal.Lambda

class PositionDisplayFinder(private val position: CardWithPosition) : Lambda<PositionDisplay?>(0), Function0<PositionDisplay?> {
    override operator fun invoke() : PositionDisplay? {
        var display : PositionDisplay? = null
        try {
            // A thrown CardWithPosition$pos$2$Exception is swallowed, so the caller receives null,
            // the same result as a missing view.
            display = position.findViewById<PositionDisplay>(R.id.pos)
        }
        catch (e : `CardWithPosition$pos$2$Exception`) {
        }
        return display
    }
}
