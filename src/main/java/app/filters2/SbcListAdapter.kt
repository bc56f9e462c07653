/*
 * Binds Progress sets into RecyclerView cells through the holder's set setter, which fills five
 * labels. Each holder's tap handler is set once and stores the bound set in AppState.currentSbc
 * before opening the SBC screen, where SelectionState reads its number.
 */
package app.filters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.auth.fragment.FilterListController
import app.base.FragmentNavigator
import app.filters.AppState
import app.profile.data.Progress
import app.view.ViewUtils
import com.calsato.calsato21.R

/**
 * The SBC list's cells (FilterListController): each set's name, description, conditions and rewards, and
 * whether it is done or how many times it can still be done. A tap opens the set on the SBC screen.
 */
class SbcListAdapter(
    var sets: List<Progress> = emptyList()
) : RecyclerView.Adapter<SbcListAdapter.SbcViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SbcViewHolder =
        SbcViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_sbc, parent, false))

    override fun onBindViewHolder(holder: SbcViewHolder, position: Int) {
        holder.set = sets[position]
    }

    override fun getItemCount(): Int = sets.size

    inner class SbcViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {

        private val nameLabel by lazy { rootView.findViewById<TextView>(R.id.sbcName) }
        private val descriptionLabel by lazy { rootView.findViewById<TextView>(R.id.sbcDescription) }
        private val conditionsLabel by lazy { rootView.findViewById<TextView>(R.id.sbcConditions) }
        private val rewardsLabel by lazy { rootView.findViewById<TextView>(R.id.sbcRewards) }
        private val statusLabel by lazy { rootView.findViewById<TextView>(R.id.sbcStatus) }

        /**
         * Holds an empty Progress until the first bind. Every assignment rewrites all five labels,
         * so a reused cell keeps nothing from an earlier set.
         */
        var set: Progress = Progress()
            set(value) {
                field = value
                nameLabel.text = value.title
                descriptionLabel.text = value.nickname
                // Each condition becomes one line of type, key and value. Double spaces become
                // single ones, so a condition with an empty key reads "type value" rather than
                // having two spaces.
                conditionsLabel.text = value.conditions.joinToString("\n") { "${it.type} ${it.key} ${it.value}".replace("  ", " ") }
                // Rewards are listed as count then key and joined by commas; counts 2 and 1 with
                // keys a and b give "2 a, 1 b".
                rewardsLabel.text = value.rewards.joinToString(", ") { "${it.count} ${it.key}" }
                // Completed takes priority. Otherwise a repeatsLeft of -1 shows the repeatable
                // text, and any other value is formatted into the repeats-left string, so 2 shows
                // two repeats left.
                statusLabel.text = when {
                    value.isCompleted() -> rootView.context.getString(R.string.sbc_completed)
                    value.repeatsLeft == -1 -> rootView.context.getString(R.string.sbc_repeatable)
                    else -> rootView.context.getString(R.string.sbc_repeats_left, value.repeatsLeft)
                }
            }

        init {
            ViewUtils.addPressEffect(rootView) {
                // Stored before navigating so the SBC screen reads this set.
                AppState.currentSbc = set
                FragmentNavigator.navigateTo(FilterListController.SBC_SCREEN, true)
            }
        }
    }
}
