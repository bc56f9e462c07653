/*
 * Handles picking the player at index on a PlayerPickFragment. It fades that small card, then
 * either assigns the first player after fading the first card and the pitch, or shows the chosen
 * one.
 */
package app.auth.fragment

import app.animation.AnimationUtils
import app.auth.fragment.PlayerPickFragment as PlayerPickController
import app.animation.AnimationUtils as DelayUtils

class PlayerSelectAction(val owner: PlayerPickController, val index: Int) :
    Function0<Unit> {
    override fun invoke() {
        selectItem()
    }

    fun selectItem() {
        val controller = owner
        AnimationUtils.fadeOut(controller.getSmallCards()[index], 400)
        if (index == 0) {
            AnimationUtils.fadeOut(controller.getCardViews()[0], 400)
            AnimationUtils.fadeOut(controller.getPitchImage(), 400)
            controller.assignPlayer(controller.players[index])
        } else {
            controller.showPlayer(index)
        }
        // After the last player, finish picking with a short delay
        if (index == controller.players.size - 1) {
            // When players has one entry, index 0 both assigns the player and schedules
            // finishPicking.
            DelayUtils.runAfter(600) {
                PlayerPickController.finishPicking(controller)
            }
        }
    }

}
