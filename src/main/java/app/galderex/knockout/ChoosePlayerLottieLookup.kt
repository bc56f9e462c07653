/*
 * Function object that finds a player cell's Lottie animation view by id, returning null when the
 * lookup throws ChoosePlayerLottieException.
 */
package app.galderex.knockout

import com.airbnb.lottie.LottieAnimationView
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.ChoosePlayerCell
import com.calsato.calsato21.customViews.ChoosePlayerLottieException

internal class ChoosePlayerLottieLookup(private val cell: ChoosePlayerCell) : () -> LottieAnimationView? {
    override fun invoke(): LottieAnimationView? = try {
        // findViewById also yields null when no child has this id, so callers must handle null in
        // both cases.
        cell.findViewById(R.id.lottie)
    } catch (_: ChoosePlayerLottieException) {
        null
    }
}
