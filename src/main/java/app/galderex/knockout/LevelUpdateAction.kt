package app.galderex.knockout

import app.dialogs.AppGlobals
import app.galderex.knockout.MatchHelper as DraftRestartAction
import app.helpers.UpdateNotifier.Event as Objective

class LevelUpdateAction(
    private val outer: DraftRestartAction,
    private val level: Int
) : () -> Unit {

    override fun invoke() {
        applyLevelUp()
    }

    fun applyLevelUp() {
        outer.levelLabel.text = level.toString()
        outer.animateAlpha(0f, 1L)
        AppGlobals.squadRepository.track(Objective.levelUp)
    }
}
