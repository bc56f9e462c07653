/*
 * Zero-argument function that looks up the ConstraintLayout with id containerView inside its
 * DraftSummaryView when invoked.
 */
package app.galderex.knockout

import androidx.constraintlayout.widget.ConstraintLayout
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.`DraftSummary$containerView$2$NullPointerException`
import kotlin.jvm.internal.Lambda

class ContainerLayoutFinder(private val summary : DraftSummaryView) : Lambda<ConstraintLayout?>(0), Function0<ConstraintLayout?> {
    override operator fun invoke() : ConstraintLayout? {
        var layout : ConstraintLayout? = null
        try {
            // If findViewById throws the DraftSummary$containerView$2$NullPointerException type,
            // the catch swallows it and the initial null is returned.
            layout = summary.findViewById<ConstraintLayout>(R.id.containerView)
        }
        catch (e : `DraftSummary$containerView$2$NullPointerException`) {
        }
        return layout
    }


}
