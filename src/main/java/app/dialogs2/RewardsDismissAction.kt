package app.dialogs2

import com.calsato.calsato21.dialogs.`DialogGaldeRexRewards$Exception`

/**
 * Shows the loading screen of the rewards dialog.
 */
class RewardsDismissAction(val dialog: GaldeRexRewardsDialog) : () -> Unit {
    override fun invoke() {
        try {
            // Only shows loading; a failure of the caught type is ignored.
            dialog.showLoading()
        } catch (e: `DialogGaldeRexRewards$Exception`) {
        }
    }
}
