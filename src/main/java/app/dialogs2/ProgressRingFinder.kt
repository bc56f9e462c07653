/*
 * Finds the timer progress ring in the choose-highest view by resource id each time it is invoked,
 * returning null if the lookup throws NullPointerException.
 */
package app.dialogs2

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.ProgressRing

internal class ProgressRingFinder(
    private val host: GaldeRexChooseHighestView
) : Function0<ProgressRing?> {
    override fun invoke(): ProgressRing? {
        return try {
            host.findViewById(R.id.timerProgressRing)
        } catch (_: NullPointerException) {
            null
        }
    }
}
