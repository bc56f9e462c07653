/*
 * Supplies list rows for match events, one row per event, using a left or right layout by the
 * event's side. Each row shows the player card, scorer name, optional assist text and minute, and
 * connector lines at the list's ends. setMatches only replaces the list and does not notify, so
 * the caller must trigger the redraw.
 */
package app.filters2

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.ui.packopener.StringHelper
import app.draft.lineup.MatchEvent
import app.filters.Alignment
import app.view.ViewUtils
import app.util.ListHelpers
import com.calsato.calsato21.R
import com.calsato.calsato21.adapters.GaldeRexMatchAdapterException
import com.calsato.calsato21.customViews.CardSmall

class MatchListAdapter(private var matches: List<MatchEvent> = listOf()) : BaseAdapter() {

    /**
     * View type for right-side rows; left-side rows use 0, which is why getViewTypeCount returns
     * 2.
     */
    private val rightViewType = 1

    fun setMatches(matches: List<MatchEvent>) {
        this.matches = matches
    }

    override fun getCount(): Int {
        return try {
            if (matches.isEmpty()) {
                0
            } else {
                matches.size
            }
        } catch (e: GaldeRexMatchAdapterException) {
            0
        }
    }

    override fun getItem(i: Int): Any? {
        return try {
            matches[i]
        } catch (e: GaldeRexMatchAdapterException) {
            null
        }
    }

    override fun getItemId(i: Int): Long {
        // The position serves as the id, so ids follow positions rather than events after
        // setMatches.
        return i.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Any side other than Alignment.left gets the right layout.
        return if (matches[position].side == Alignment.left) 0 else rightViewType
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        val event = try {
            matches[i]
        } catch (e: GaldeRexMatchAdapterException) {
            null
        }
        val layout = if (getItemViewType(i) == 0) R.layout.cell_draft_cup_match_left else R.layout.cell_draft_cup_match_right
        // The list hands back only views of the same type, so a recycled view already has the
        // matching layout.
        val cellView = view ?: ListHelpers.inflate(viewGroup, layout, viewGroup, false)

        (cellView.findViewById<View>(R.id.card) as CardSmall).set(event!!.player)
        (cellView.findViewById<View>(R.id.goalscorerName) as TextView).text = event.player.displayNameSafe()
        (cellView.findViewById<View>(R.id.assistWord) as TextView).text = if (event.assistantName == null) null else StringHelper.decode("", 56)
        (cellView.findViewById<View>(R.id.assistantName) as TextView).text = event.assistantName?.displayNameSafe()
        (cellView.findViewById<View>(R.id.minute) as TextView).text = event.minute.toString() + '\''
        // Top line only on the first row, bottom line only on the last; with 3 events row 0 shows
        // lineTop and row 2 shows lineBottom, and a single event shows both.
        ViewUtils.setVisible(cellView.findViewById<View>(R.id.lineTop), i == 0)
        ViewUtils.setVisible(cellView.findViewById<View>(R.id.lineBottom), i == matches.size - 1)

        return cellView
    }
}
