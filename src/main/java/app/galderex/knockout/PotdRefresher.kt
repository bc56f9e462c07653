/*
 * Runs the screen's entry animation as a no-argument function and ignores the one caught exception
 * type.
 */
package app.galderex.knockout

import com.calsato.calsato21.customViews.`PotdScreen$ParseException`

class PotdRefresher(private val screen: PotdScreen) : () -> Unit {
    override fun invoke() {
        try {
            screen.animateIn()
        } catch (e: `PotdScreen$ParseException`) {
        }
    }
}
