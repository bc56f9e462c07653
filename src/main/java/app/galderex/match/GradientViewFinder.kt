/*
 * Fetches one GradientView from the owner fragment's root view, chosen by the kind given at
 * construction. A fresh findViewById runs on every invocation. A caught lookup exception or a
 * missing view leaves the result null.
 */
package app.galderex.match

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.GradientView
import com.calsato.calsato21.fragments.galdeRex.ContinueGradientLookupException
import com.calsato.calsato21.fragments.galdeRex.SubsGradientLookupException
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Looks up one of the match screen's gradient views, chosen by kind
class GradientViewFinder(
    private val kind: Int,
    private val owner: GaldeRexMatchFragment
) : Lambda<GradientView?>(0), Function0<GradientView?> {

    override fun invoke(): GradientView? {
        var view: GradientView? = null
        // Kind 0 selects continueGradient and kind 1 selects subsGradient. Any other kind throws
        // NullPointerException rather than yielding null.
        when(this.kind) {
            0 -> try {
                view = this.owner.getRootView().findViewById<GradientView>(R.id.continueGradient)
            } catch (e: ContinueGradientLookupException) {}
            1 -> try {
                view = this.owner.getRootView().findViewById<GradientView>(R.id.subsGradient)
            } catch (e: SubsGradientLookupException) {}
            else -> throw NullPointerException()
        }
        return view
    }
}
