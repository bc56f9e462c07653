/*
 * One-shot global-layout listener for a MaskableFrameLayout: on a layout pass it unregisters
 * itself, then builds a mask bitmap from the layout's drawableMask and applies it. Building the
 * mask from inside a layout callback means the view has been laid out first. Every exception the
 * layout raises is a MaskableLayoutException and is swallowed, so one failing step does not stop
 * the next.
 */
package app.galderex.knockout

import android.graphics.Bitmap
import android.view.ViewTreeObserver
import app.ui.packopener.StringHelper
import com.calsato.calsato21.customViews.MaskableFrameLayout
import com.calsato.calsato21.customViews.MaskableLayoutException

internal class MaskableLayoutListener(
    private val layout: MaskableFrameLayout,
    private val observer: ViewTreeObserver
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // The observer captured at registration may no longer be alive; in that case the layout's
        // current observer is used for removal.
        val targetObserver = observer.takeIf { it.isAlive }
            ?: layout.viewTreeObserver
        if (targetObserver != null) {
            targetObserver.removeOnGlobalLayoutListener(this)
        } else {
            // With no usable observer the listener cannot be removed; a message is logged instead,
            // and the mask is still applied below.
            val message = StringHelper.transformString(124, "")
            try {
                layout.log(message)
            } catch (_: MaskableLayoutException) {
            }
        }

        // mask stays null if getMaskBitmap throws, and setMaskBitmap is then called with null.
        var mask: Bitmap? = null
        try {
            mask = layout.getMaskBitmap(layout.drawableMask)
        } catch (_: MaskableLayoutException) {
        }
        try {
            layout.setMaskBitmap(mask)
        } catch (_: MaskableLayoutException) {
        }
    }
}
