/*
 * Shows group standings in a list as blocks of five rows. Each block is one header row naming and
 * tinting the group, followed by four competitor rows showing position, played, wins, draws,
 * losses, goal difference and points. getGroupAt maps a list position to a competitor, and
 * getItemViewType tells the list which of the two layouts a recycled view belongs to. The row
 * count adds the competitor list to the group count from AppGlobals.dialogRenderer(), so both must
 * hold five rows per group.
 */
package app.filters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.draft.lineup.Competitor
import app.dialogs.AppGlobals
import app.view.colorNamed
import app.view.setBackgroundTintColor
import app.view.setTintColor
import app.util.setHidden
import app.util.setVisible
import com.calsato.calsato21.R

class GaldeRexGroupsAdapter(
  items: List<Competitor> = listOf()
) : BaseAdapter() {
  var items = items

  // Every fifth row is a group header, so the headers up to this row are skipped.
  fun getGroupAt(position: Int): Competitor {
    // Example: position 6 comes after the headers at 0 and 5, so 6 - (1 + 1) gives competitor 4,
    // the first of the second group.
    return items[position - (position / 5 + 1)]
  }

  override fun getCount(): Int {
    var count = 0

    if (items.isNotEmpty()) {
      // An empty competitor list gives zero rows even when groups exist, so no headers are drawn
      // either.
      count += items.size + AppGlobals.dialogRenderer().groups.size
    }

    return count
  }

  override fun getItem(position: Int): Any? {
    return getGroupAt(position)
  }

  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  val rowViewType = 1

  override fun getItemViewType(position: Int): Int {
    // Type 0 marks header rows at positions 0, 5, 10 and so on, and the list hands back only views
    // inflated from the same layout.
    return if (position % 5 == 0) 0 else rowViewType
  }

  override fun getViewTypeCount(): Int {
    // Must equal the number of distinct values getItemViewType returns.
    return 2
  }

  override fun getView(position: Int, view: View?, parent: ViewGroup): View {
    val viewType = getItemViewType(position)

    var v: View? = view

    if (viewType == 0) {
      if (v == null) {
        val inflater = LayoutInflater.from(parent!!.context)
        v = inflater.inflate(R.layout.cell_draft_cup_groups_header, parent, false)!!
      }

      val index = position / 5

      // The header tint cycles through three named colors by group index.
      v.setBackgroundTintColor(colorNamed("" + index % 3))

      v.findViewById<TextView>(R.id.group).apply {
        text = "" + AppGlobals.layoutCache().groupNames[index]
      }
    } else {
      if (v == null) {
        val inflater = LayoutInflater.from(parent!!.context)
        v = inflater.inflate(R.layout.cell_draft_cup_groups, parent, false)!!
      }

      val competitor = getGroupAt(position)

      // Ranges from 1 to 4 on competitor rows and is shown as the table position.
      val i = position % 5

      v.findViewById<TextView>(R.id.position).apply {
        text = i.toString()
      }

      // Only the first two rows of each group show the promotion indicator.
      v.findViewById<View>(R.id.promotionIndicator).setHidden(i >= 3)

      // The separator appears only under the fourth row, closing the group.
      v.findViewById<View>(R.id.separator).setVisible(i == 4)

      v.findViewById<ImageView>(R.id.badge).apply {
        val color = if (competitor!!.isUserTeam()) colorNamed("") else competitor.badgeColor()

        (this as ImageView).setTintColor(color)
      }

      v.findViewById<TextView>(R.id.name).apply {
        text = competitor.name()
      }

      v.findViewById<TextView>(R.id.pl).apply {
        text = competitor.played().toString()
      }

      v.findViewById<TextView>(R.id.w).apply {
        text = competitor.wins.toString()
      }

      v.findViewById<TextView>(R.id.d).apply {
        text = competitor.draws.toString()
      }

      v.findViewById<TextView>(R.id.l).apply {
        text = competitor.losses.toString()
      }

      v.findViewById<TextView>(R.id.gd).apply {
        text = (competitor.goalsFor - competitor.goalsAgainst).toString()
      }

      v.findViewById<TextView>(R.id.pts).apply {
        text = competitor.points().toString()
      }

      v.findViewById<ImageView>(R.id.marker).apply {
        // The tint stays 0 for other teams, so only the user's team gets a marker color.
        var color: Int? = 0

        if (competitor!!.isUserTeam()) {
          color = colorNamed("")
        }

        (this as ImageView).setTintColor(color)
      }
    }

    return v
  }

}
