/*
 * Looks up the ProgressRing of a PotdScreen by its progressRing id on each call, and gives null
 * instead of propagating the named exception type.
 */
package app.galderex.knockout

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.`PotdScreen$progressRing$2$ParseException`
import com.calsato.calsato21.customViews.ProgressRing

class ProgressRingFinder(val host: PotdScreen) : () -> ProgressRing? {
    override fun invoke(): ProgressRing? {
        return try {
            host.findViewById<ProgressRing>(R.id.progressRing)
        } catch (illegalArgumentException: `PotdScreen$progressRing$2$ParseException`) {
            null
        }
    }
}
