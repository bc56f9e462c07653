/*
 * When invoked, moves the owner's current-marker highlight onto the centre of the active marker; a
 * throw of the caught exception type is swallowed.
 */
package app.dialogs2

import app.view.ViewUtils
import com.calsato.calsato21.dialogs.`DialogGaldeRexPenalty$highlightCurrentMarker$1$Exception`
import kotlin.jvm.internal.Lambda

class MarkerHighlighter(private val owner: PenaltyView) : Lambda<Unit>(0), Function0<Unit> {

    override operator fun invoke() {
            try {
                highlightCurrentMarker()
            } catch (e: `DialogGaldeRexPenalty$highlightCurrentMarker$1$Exception`) {
            }
        }

        private fun highlightCurrentMarker() {
            val highlight = owner.currentMarkerHighlight
            // The attacking flag picks the left marker list, otherwise the right; both use the
            // same markerIndex, which must be in range for the chosen list.
            val marker =
                if (owner.attacking)
                    owner.markersLeft[owner.markerIndex]
                else
                    owner.markersRight[owner.markerIndex]

            val pos = ViewUtils.getCenterPoint(marker)

            ViewUtils.setPosition(highlight, pos)
        }
    }
