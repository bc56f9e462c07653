/*
 * Resets the owning reveal layout through its static reset helper when invoked; any throw of the
 * caught exception type is swallowed without effect.
 */
package app.dialogs2

import com.calsato.calsato21.dialogs.`DialogGaldeRexChooseAction$showShoot$1$ArrayOutOfBoundsException`
import kotlin.jvm.internal.Lambda

internal class ShootAnimationAction(private val owner: CardRevealLayout) :
    Lambda<Unit>(0),
    Function0<Unit> {

    override operator fun invoke() {

            try {
                CardRevealLayout.reset(owner)
            } catch (e: `DialogGaldeRexChooseAction$showShoot$1$ArrayOutOfBoundsException`) {}

        }
    }
