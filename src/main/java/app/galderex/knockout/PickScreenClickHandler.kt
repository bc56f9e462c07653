/*
 * Adapts a view click into a call to the pick screen's `handleClick`, ignoring the view that was
 * clicked and dropping any `FatalPickScreenParseException`.
 */
package app.galderex.knockout

import android.view.View
import com.calsato.calsato21.customViews.FatalPickScreen
import com.calsato.calsato21.customViews.FatalPickScreenParseException

class PickScreenClickHandler(private val fatalPickScreen: FatalPickScreen) :
    Function1<View, Unit> {
     override fun invoke(view: View) {
        try {
            try {
                fatalPickScreen.handleClick()
            } catch (e1: FatalPickScreenParseException) {
            }
        } catch (e1: FatalPickScreenParseException) {
        }
    }
}
