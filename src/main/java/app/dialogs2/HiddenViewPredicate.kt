/*
 * Reports a view as hidden only when its alpha is exactly 0; the caught exception type yields
 * false.
 */
package app.dialogs2

import android.view.View
import com.calsato.calsato21.dialogs.`DialogGaldeRexGuessPlayer$timeIsUp$2$Exception`

object HiddenViewPredicate : Function1<View, Boolean> {
    override fun invoke(view: View): Boolean {
        return try {
            view.alpha == 0f
        } catch (ignored: `DialogGaldeRexGuessPlayer$timeIsUp$2$Exception`)
        {
            false
        }
    }
}
