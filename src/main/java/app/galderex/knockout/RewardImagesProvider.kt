/*
 * Looks up the host screen's two reward image views when invoked and returns them in id order.
 */
package app.galderex.knockout

import android.widget.ImageView
import com.calsato.calsato21.R

class RewardImagesProvider(val host: DotdScreenView) : Function0<List<ImageView>> {
    override fun invoke() : List<ImageView> {
        val rewardIds: List<Int> = arrayOf(R.id.rewardImage1, R.id.rewardImage2).asList()
        // The lookup runs on every invocation, so the list reflects the host's current view
        // hierarchy.
        return rewardIds.map { id -> host.findViewById<ImageView>(id) }
    }
}
