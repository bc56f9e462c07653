/*
 * Finds the completedArea view of a DotdScreenView; yields null if the view is absent or
 * DotdCompletedAreaException is thrown.
 */
package app.galderex.knockout

import android.view.View
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.DotdCompletedAreaException

internal class DotdCompletedAreaLookup(private val parent: DotdScreenView) : () -> View? {
    override fun invoke(): View? = try {
        parent.findViewById(R.id.completedArea)
    } catch (_: DotdCompletedAreaException) {
        null
    }
}
