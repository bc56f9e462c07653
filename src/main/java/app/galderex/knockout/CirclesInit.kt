/*
 * Looks up `circle1` to `circle4` in this fixed order. Any missing circle throws through the
 * non-null assertion when this lazy initializer runs.
 */
package app.galderex.knockout

import androidx.constraintlayout.widget.ConstraintLayout
import com.calsato.calsato21.R

/** QueryCoverView's stat circles (an icon and a value each), in the order the query's stats fill them. */
internal class CirclesInit(private val view: QueryCoverView) : () -> List<ConstraintLayout> {
    override fun invoke(): List<ConstraintLayout> =
        listOf(R.id.circle1, R.id.circle2, R.id.circle3, R.id.circle4).map { view.findViewById<ConstraintLayout>(it)!! }
}
