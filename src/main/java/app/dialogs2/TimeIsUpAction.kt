/*
 * Time-up callback: finishes the owner's event when it is over, otherwise starts its next round.
 */
package app.dialogs2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class TimeIsUpAction(val owner: GuessPlayerView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (owner.event.isFinished()) GuessPlayerView.finishEvent(owner) else owner.nextRound()
    }
}
