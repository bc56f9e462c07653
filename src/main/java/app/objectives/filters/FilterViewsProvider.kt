/*
 * Looks up the controller's three filter TextViews by id and returns them in the order new,
 * uncompleted, completed, the same order Predicate uses to map a tab's position to a FilterState.
 */
package app.objectives.filters

import android.widget.TextView
import com.calsato.calsato21.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class FilterViewsProvider(private val controller: ObjectiveFilterController) :
    Lambda<List<TextView>>(0), Function0<List<TextView>> {
    override fun invoke(): List<TextView> {
        val copyOf = arrayOfNulls<Int>(3)

        copyOf[0] = R.id.filterNew
        copyOf[1] = R.id.filterUncompleted
        copyOf[2] = R.id.filterCompleted

        return copyOf.asList().map {
            controller.requireView().findViewById<TextView>(it!!)
        }
    }
}
