/*
 * Finds the three pick buttons of a screen by resource id each time it is invoked as a function.
 */
package app.galderex.knockout

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.FatalPickScreen
import com.calsato.calsato21.customViews.FatalPickScreenButton

class FindPickButtons(val screen: FatalPickScreen) : () -> List<FatalPickScreenButton> {
    override fun invoke(): List<FatalPickScreenButton> {
        // The result keeps this id order: attack, control, defense.
        return listOf(R.id.attackButton, R.id.controlButton, R.id.defenseButton).map {
            screen.findViewById<FatalPickScreenButton>(it)
        }
    }
}
