/*
 * Shows the given level on the helper's label, runs its alpha animation from 0f over 1L, and
 * tracks a levelUp event.
 */
package app.galderex.knockout

import app.dialogs.AppGlobals
import app.helpers.UpdateNotifier

class LevelUpdateAction(
    private val outer: MatchHelper,
    private val level: Int
) : () -> Unit {

    override fun invoke() {
        applyLevelUp()
    }

    fun applyLevelUp() {
        outer.levelLabel.text = level.toString()
        outer.animateAlpha(0f, 1L)
        AppGlobals.squadRepository.track(UpdateNotifier.Event.levelUp)
    }
}
