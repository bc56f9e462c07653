/*
 * Shows a list of club ids as a grid of square cells, each with a name, a logo and an
 * owned-against-total count, and turns a tap on a cell into a club filter selection.
 * onBindViewHolder stores the id in its holder, so the click listener set once in init always
 * reads the club the recycled cell now shows. The name, logo and counts all come from shared
 * lookups keyed by that id.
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
import app.ui.packopener.StringHelper as StringCoder
import app.filters.FilterField
import app.filters.ScreenMetrics
import app.view.ResourceUtils
import app.view.ViewUtils
import com.calsato.calsato21.R

class FiltersClubsAdapter(
    var clubIds: List<Int> = listOf()
) : RecyclerView.Adapter<FiltersClubsAdapter.ViewHolder>() {

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        val logoView by lazy {
            view.findViewById<ImageView>(R.id.logo)
        }
        val nameView by lazy {
            view.findViewById<TextView>(R.id.name)
        }
        val countView by lazy {
            view.findViewById<TextView>(R.id.count)
        }

        /**
         * This is rewritten on every bind, and the tap handler reads it only at click time.
         */
        var clubId = 0

        init {
            // Selecting a club applies it as the club filter and leaves the screen
            ViewUtils.onClick(view) {
                AppGlobals.filters().select(clubId, FilterField.club)
                FragmentNavigator.goBack()
            }
        }
    }

    /**
     * The cell side is a quarter of the main screen width, so a 1080 px screen gives 270 px cells.
     * It is read only when a cell is created.
     */
    var cellSize = ScreenMetrics.main.width() / 4

    /** The nations screen shows the nations' ids in this grid (as NationsFilterAdapter). */
    fun setNations(ids: List<Int>) {
        // This only swaps the backing list, which getItemCount and onBindViewHolder read from then
        // on.
        clubIds = ids
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflated cell is not attached here because RecyclerView attaches it itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_filters_leagues, parent, false)
        ViewUtils.setSize(view, cellSize, cellSize)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = clubIds.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val id = clubIds[position]
        holder.clubId = id

        // Name and logo are looked up by encoded key prefixes followed by the club id
        holder.nameView.text = NationNames.names[StringCoder.decode("", 209) + id]

        ViewUtils.setImage(
            holder.logoView,
            ResourceUtils.find(StringCoder.decode("", 1155) + id)
        )

        // Both maps must hold the id, or !! throws a NullPointerException. The text shows the
        // owned count, then a decoded separator, then the total.
        holder.countView.text = "${AppGlobals.collection().ownedByClub[id]!!}" +
                StringCoder.decode("", 6) +
                "${AppGlobals.collection().totalByClub[id]!!}"
    }

}
