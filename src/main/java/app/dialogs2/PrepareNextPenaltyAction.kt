/*
 * When invoked, removes the penalty view from its parent through the view helper; a throw of the
 * caught exception type is ignored silently.
 */
package app.dialogs2

import app.view.ViewUtils
import com.calsato.calsato21.dialogs.`DialogGaldeRexPenalty$hide$1$ArrayOutOfBoundsException`
import kotlin.jvm.internal.Lambda

internal class PrepareNextPenaltyAction(private val owner: PenaltyView) :
    Lambda<Unit>(0),
    Function0<Unit> {

    override operator fun invoke() {


            try {
                ViewUtils.detachFromParent(owner)
            } catch (e: `DialogGaldeRexPenalty$hide$1$ArrayOutOfBoundsException`) {
            }

        }
    }
