/*
 * Resolves a CardListFragment filter area from a small integer, calling findViewById on the
 * content view each time instead of caching the result.
 */
package app.auth.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.calsato.calsato21.R
import kotlin.jvm.internal.Lambda

// Looks up one of the fragment's filter layouts by index.
internal class FilterViewLookup(private val id: Int, private val fragment: CardListFragment) : Lambda<ConstraintLayout?>(0), Function0<ConstraintLayout?> {
    override fun invoke(): ConstraintLayout? {
        // Indices 0 to 6 map to club, color, league, nation, no-duplicates, position and rating,
        // in that order; any other index throws NullPointerException, so callers must stay in that
        // range.
        when (id) {
            // Because the cast is nullable, a missing view gives null rather than an exception.
            0 -> return this.fragment.getContentView().findViewById(R.id.club) as ConstraintLayout?
            1 -> return this.fragment.getContentView().findViewById(R.id.color) as ConstraintLayout?
            2 -> return this.fragment.getContentView().findViewById(R.id.league) as ConstraintLayout?
            3 -> return this.fragment.getContentView().findViewById(R.id.nation) as ConstraintLayout?
            4 -> return this.fragment.getContentView().findViewById(R.id.noDuplicatesArea) as ConstraintLayout?
            5 -> return this.fragment.getContentView().findViewById(R.id.position) as ConstraintLayout?
            6 -> return this.fragment.getContentView().findViewById(R.id.rating) as ConstraintLayout?
            else -> throw NullPointerException()
        }
    }
}
