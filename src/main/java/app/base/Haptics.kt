/*
 * Forwards the card-pick tick to HapticHelper; shared is the object itself.
 */
package app.base

/** A short vibration when a card is picked: the root layout's haptic tick (HapticHelper). */
object Haptics {
    val shared: Haptics get() = this

    fun vibrate() = HapticHelper.performHapticFeedback2()
}
