/*
 * Moves the owner fragment into extra time when invoked. It sets the fragment's count, clears its
 * animating flag and then starts its timer.
 */
package app.galderex.match

import com.calsato.calsato21.fragments.galdeRex.PrepareForExtraTimeException
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Sets the match up for extra time and restarts the timer
class ExtraTimeSetup(private val owner: GaldeRexMatchFragment) : Lambda<Unit?>(0), Function0<Unit?> {

    override fun invoke(): Unit? {
        var result: Unit? = null
        try {
            // 100 + 20 gives 120, the count value in place before the timer restarts.
            this.owner.count = 100 + 20
            this.owner.animating = false
            this.owner.startTimer()
            // Reached only if all three steps finish, so a null result marks a setup cut short by
            // PrepareForExtraTimeException.
            result = Unit
        } catch (e: PrepareForExtraTimeException) {}
        return result
    }
}
