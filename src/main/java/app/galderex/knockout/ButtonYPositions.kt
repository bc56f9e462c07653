/*
 * Reports the current y coordinate of each of the screen's left buttons, in the same order as the
 * buttons.
 */
package app.galderex.knockout

import com.calsato.calsato21.customViews.FatalPickScreen

internal class ButtonYPositions(private val screen: FatalPickScreen) : Function0<List<Float>> {
    override fun invoke(): List<Float> {
        return screen.buttonsLeft.map { it.y }
    }

}
