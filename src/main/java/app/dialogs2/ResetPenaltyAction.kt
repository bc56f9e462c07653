/*
 * Invoking it runs the penalty view's static animation that moves the owner's cards out; a throw
 * of the caught exception type is silently discarded.
 */
package app.dialogs2

import com.calsato.calsato21.dialogs.`DialogGaldeRexPenalty$prepareForNextPenalty$1$IOException`
import kotlin.jvm.internal.Lambda

internal class ResetPenaltyAction(private val owner: PenaltyView) :
    Lambda<Unit>(0),
    Function0<Unit> {

    override operator fun invoke() {

            try {
                PenaltyView.animateCardsOut(owner)
            } catch (e: `DialogGaldeRexPenalty$prepareForNextPenalty$1$IOException`) {}

        }
    }
