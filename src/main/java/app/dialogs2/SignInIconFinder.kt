/*
 * Looks up the sign-in icon image in the presenter on each call; the result may be null.
 */
package app.dialogs2

import android.widget.ImageView
import com.calsato.calsato21.R

class SignInIconFinder(val host: DialogPresenter) : (() -> ImageView?) {
    override fun invoke(): ImageView? {
        val signInIcon = host.findViewById<ImageView>(R.id.signInIcon)
        return signInIcon
    }
}
