/*
 * Wraps the dialog's show call as a no-argument function value, dropping one caught exception
 * type.
 */
package app.dialogs2

import com.calsato.calsato21.dialogs.`DialogObjectivesRewards$show$1$IOException`

/**
 * Action that calls [ObjectivesRewardsDialog.show].
 */
class AnimationCallback(val dialog: ObjectivesRewardsDialog) : () -> Unit {
    override fun invoke() {
        try {
            dialog.show()
        } catch (e: `DialogObjectivesRewards$show$1$IOException`) {
        }
    }
}
