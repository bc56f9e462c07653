/*
 * Binds a list of DataStore groups into RecyclerView cells. onBindViewHolder only assigns the
 * holder's group, and the group's setter redraws the cell. The tap handler is set once per holder
 * and reads whichever group is bound at the moment of the tap, then stores it in AppState before
 * navigating.
 */
package app.filters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.FragmentNavigator
import app.cards.objectives.DataStore
import app.filters.AppState
import app.objectives.filters.ObjectivesFragment
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardSmall

/**
 * The objectives groups' cells (ObjectiveFilterController): each group's reward card, name and how many of its
 * objectives are met. A tap opens the group's objectives (ObjectivesFragment reads AppState.dataStore).
 */
class ObjectivesGroupAdapter(
    var groups: List<DataStore> = emptyList()
) : RecyclerView.Adapter<ObjectivesGroupAdapter.GroupViewHolder>() {

    /**
     * Each holder is built once per inflated cell and then rebound to different groups as the list
     * scrolls.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder =
        GroupViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_objectives_group, parent, false))

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.group = groups[position]
    }

    override fun getItemCount(): Int = groups.size

    inner class GroupViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {

        private val card by lazy { rootView.findViewById<CardSmall>(R.id.card) }
        private val nameLabel by lazy { rootView.findViewById<TextView>(R.id.name) }
        private val progressLabel by lazy { rootView.findViewById<TextView>(R.id.progressLabel) }

        /**
         * Holds an empty DataStore until the first bind. Every assignment refills the card, the
         * name and the progress at once.
         */
        var group: DataStore = DataStore()
            set(value) {
                field = value
                card.set(value.card())
                nameLabel.text = value.name
                // Shows completed objectives over total objectives: 3 of 5 done shows 3/5, and a
                // group with no objectives shows 0/0.
                progressLabel.text = "${value.objectives.count { it.isCompleted }}/${value.objectives.size}"
            }

        init {
            ViewUtils.addPressEffect(rootView) {
                // Stored before navigateTo so the screen already finds this group in AppState when
                // it opens.
                AppState.dataStore = group
                FragmentNavigator.navigateTo(ObjectivesFragment.SCREEN_NAME, true)
            }
        }
    }
}
