/*
 * Shows a grid of league cells, one for each id in leagueIds, each sized to a quarter of the
 * screen width. onCreateViewHolder inflates a cell through createCell, and onBindViewHolder hands
 * the id at a position to LeagueViewHolder.bindLeague, which fills in the name, logo and count
 * text from global lookups. Tapping a cell passes its stored id to the network client's bindItem
 * under the league filter field, then pops the back stack.
 */
package app.filters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.AppGlobals
import app.base.FragmentNavigator
import app.profile.data.NationNames
import app.ui.packopener.StringHelper as TextCodec
import app.filters.FilterField
import app.filters.ScreenMetrics
import app.view.ResourceUtils
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.adapters.`FiltersLeaguesAdapter$NullPointerException`
import com.calsato.calsato21.adapters.`FiltersLeaguesAdapter$ViewHolder$ArrayOutOfBoundsException`
import app.animation.AnimationUtils

class LeagueFilterAdapter(
        var leagueIds: List<Int> = listOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Computed once when the adapter is built; with a screen width of 1080 each cell is 270 by
     * 270.
     */
    private var cellSize = ScreenMetrics.shared.width / 4


    override fun getItemCount(): Int {
        try {
            return leagueIds.size
        } catch (ex: `FiltersLeaguesAdapter$NullPointerException`) {
            return 0
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // This cast holds because onCreateViewHolder only returns the LeagueViewHolder made by
            // createCell.
            val h = holder as LeagueViewHolder
            val leagueId = leagueIds[position]
            h.bindLeague(leagueId)
        } catch (ex: `FiltersLeaguesAdapter$NullPointerException`) {

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createCell(parent)
    }


    fun createCell(group: ViewGroup): LeagueViewHolder {
        val cellLayoutId = R.layout.cell_filters_leagues
        // Passing false for attachToRoot leaves attaching the view to RecyclerView.
        val cellView = LayoutInflater.from(group.context).inflate(cellLayoutId, group, false)
        ViewUtils.setSize(cellView, cellSize, cellSize)
        return LeagueViewHolder(cellView)
    }


    inner class LeagueViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {

        /**
         * Each lazy runs findViewById on first bind only and reuses the view on later rebinds.
         */
        val logoView = lazy { rootView.findViewById<ImageView>(R.id.logo) }
        val nameView = lazy { rootView.findViewById<TextView>(R.id.name) }
        val countView = lazy { rootView.findViewById<TextView>(R.id.count) }

        /**
         * The click handler set up in init reads this field, so a tap uses the id from the latest
         * bind.
         */
        var leagueId = 0


        init {
            ViewUtils.setClickHandler(rootView, callback = {
                try {
                    val client = AppGlobals.getNetworkClient()
                    client.bindItem(leagueId, FilterField.league)
                    FragmentNavigator.popBackStack()
                } catch (ex: `FiltersLeaguesAdapter$ViewHolder$ArrayOutOfBoundsException`) {

                }
            })
        }


        fun bindLeague(newLeagueId: Int) {
            leagueId = newLeagueId
            val nameView: TextView = this.nameView.value
            // The name is looked up under a decoded prefix followed by the id.
            val name = NationNames.names[TextCodec.decode(5, "") + newLeagueId]
            nameView.text = name
            val logoView: ImageView = this.logoView.value
            val logoPrefix = TextCodec.decode(191, "")
            val logoName = "$logoPrefix$newLeagueId"
            // The logo drawable is found by name at runtime, built from a decoded prefix plus the
            // id.
            val drawableId = AnimationUtils.lookupId(ResourceUtils.toResourceName(logoName))
            ViewUtils.setImage(logoView, drawableId)
            val countView: TextView = this.countView.value
            val counter = AppGlobals.getSettingsStore()
            // Both leagueCount and leagueTotal must hold an entry for this id, because `!!` throws
            // when it is absent.
            val leagueCount = counter.leagueCount[newLeagueId]!!
            val separator = TextCodec.decode(2331, "")
            val leagueTotal = AppGlobals.getSettingsStore().leagueTotal[newLeagueId]!!
            // The text reads count, then the decoded separator, then total, for example 3,
            // separator, 12.
            countView.text = "$leagueCount$separator$leagueTotal"
        }
    }
}
