package app.utils

import app.animation.AnimationUtils

/** Sizes in pixels for the screen metrics. */
object DisplayUtils {

    /** [dp] density-independent pixels in pixels (the status bar taller than 25 dp means a notch). */
    fun isConditionMet(dp: Int): Int = AnimationUtils.dpToPx(dp)
}
