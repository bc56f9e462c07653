/*
 * Zero-argument function that calls animateOut on its DraftSummaryView, swallowing only the
 * DraftSummary$Exception type. Other exceptions propagate.
 */
package app.galderex.knockout

import com.calsato.calsato21.customViews.`DraftSummary$Exception`
import kotlin.jvm.internal.Lambda

class SummaryRefreshAction(private val summary : DraftSummaryView) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        try {
            summary.animateOut()
        }
        catch (e : `DraftSummary$Exception`) {
        }
        return Unit
    }


}
