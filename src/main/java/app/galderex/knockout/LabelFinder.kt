/*
 * Zero-argument function that finds the TextView with id label inside a ConditionRow. It returns
 * null when the lookup yields nothing or throws the caught exception type.
 */
package app.galderex.knockout

import android.widget.TextView
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.`CellSBCCondition$label$2$ArrayOutOfBoundsException`
import kotlin.jvm.internal.Lambda

class LabelFinder(private val parent : ConditionRow) : Lambda<TextView?>(0), Function0<TextView?> {
    override operator fun invoke() : TextView? {
        var text : TextView? = null
        try {
            text = parent.findViewById<TextView>(R.id.label)
        }
        catch (e : `CellSBCCondition$label$2$ArrayOutOfBoundsException`) {
        }
        return text
    }


}
