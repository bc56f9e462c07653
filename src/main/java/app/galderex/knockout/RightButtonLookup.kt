/*
 * Looks up the screen's buttonRight view on every call, returning null when the view tree lacks
 * it.
 */
package app.galderex.knockout

import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.FatalPickScreen
import com.calsato.calsato21.customViews.FatalPickScreenButton

class RightButtonLookup(private val screen: FatalPickScreen) : Function0<FatalPickScreenButton?> {

    override fun invoke(): FatalPickScreenButton? {
        return screen.findViewById(R.id.buttonRight)
    }
}
