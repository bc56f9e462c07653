/*
 * Looks up the progress bar inside the given top area by id; the caught exception becomes a null
 * result, so callers must handle null.
 */
package app.galderex.knockout

import android.widget.ProgressBar
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.FatalSquadTopArea
import com.calsato.calsato21.customViews.`FatalSquadTopArea$progressBar$2$IOException`

class ProgressBarLookup(private val area: FatalSquadTopArea) : () -> ProgressBar? {
    override fun invoke(): ProgressBar? {
        return try {
            area.findViewById(R.id.progressBar)
        } catch (e: `FatalSquadTopArea$progressBar$2$IOException`) {
            null
        }
    }
}
