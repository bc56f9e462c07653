/*
 * Forwards a click on one image to the penalty view as the selected target, with the image bound
 * at construction time.
 */
package app.dialogs2

import android.widget.ImageView

internal class ImageClickAction(
    private val image: ImageView,
    private val presenter: PenaltyView
) : Function0<Unit> {
    override fun invoke() {
        selectTarget()
    }

    private fun selectTarget() {
        presenter.onTargetSelected(image)
    }
}
