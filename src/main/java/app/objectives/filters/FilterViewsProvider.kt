package app.objectives.filters

import android.widget.TextView
import com.calsato.calsato21.R
import w5.m.a.a
import w5.m.b.f

internal class FilterViewsProvider(private val controller: ObjectiveFilterController) :
    f(0), a<List<TextView>> {
    override fun a(): List<TextView> {
        // Order matters: index 0 new, 1 uncompleted, 2 completed, matching the FilterState list in
        // Predicate.
        val copyOf = arrayOfNulls<Int>(3)

        copyOf[0] = R.id.filterNew
        copyOf[1] = R.id.filterUncompleted
        copyOf[2] = R.id.filterCompleted

        return copyOf.asList().map {
            // requireView() throws if the controller has no view yet.
            controller.requireView().findViewById<TextView>(it!!)
        }
    }
}
