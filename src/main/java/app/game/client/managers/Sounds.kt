/*
 * Plays the system click sound on the main activity's root layout; playSuccess uses it as the
 * success sound.
 */
package app.game.client.managers

import android.view.SoundEffectConstants
import app.dialogs.AppGlobals

/** The game's sounds: the system's click sound on the activity's root view. */
class Sounds {

    /** A squad-building challenge completed. */
    fun playSuccess() {
        AppGlobals.getMainActivity().getRootLayout().playSoundEffect(SoundEffectConstants.CLICK)
    }
}
