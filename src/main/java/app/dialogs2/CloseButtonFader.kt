/*
 * When run, animates the host dialog's close button alpha to zero with duration argument 200.
 */
package app.dialogs2

import app.animation.AnimationUtils

internal class CloseButtonFader(
    private val dialog: DialogHost
) : Runnable {
    override fun run() {
        AnimationUtils.animateAlpha(dialog.closeButton, 200, null, null, 0.0f, false, false, null, 126)
    }
}
