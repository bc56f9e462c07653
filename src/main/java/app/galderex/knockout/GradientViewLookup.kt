/*
 * Finds the GradientView inside a GaldeRexButton by id on each invoke, giving null if the button
 * has none.
 */
package app.galderex.knockout

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.GaldeRexButton
import com.calsato.calsato21.customViews.GradientView

internal class GradientViewLookup(private val owner: GaldeRexButton) : Function0<GradientView?> {
    override fun invoke(): GradientView? {
        return owner.findViewById(R.id.gradientView)
    }

}
