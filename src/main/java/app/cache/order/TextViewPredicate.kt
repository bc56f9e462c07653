package app.cache.order

import android.view.View
import android.widget.TextView
import com.calsato.calsato21.fragments.filters.`FiltersPositionsFragment$circles$2$ParseException`

/**
 * Predicate used to check if a child view is a TextView.
 */
val TextViewPredicate: (View) -> Boolean = { child ->
    try {
        // True only for TextView instances; a caught exception yields false instead of
        // propagating.
        child is TextView
    } catch (e: `FiltersPositionsFragment$circles$2$ParseException`) {
        false
    }
}
