package app.cards

import android.view.ViewGroup
import com.calsato.calsato21.R
import app.dialogs.AppGlobals
import app.galderex.knockout.FatalHighlightable
import app.view.toColor
import com.calsato.calsato21.customViews.CardWithPosition

class LinkRenderer {
    val redColor = R.color.link_red.toColor()
    val orangeColor = R.color.link_orange.toColor()
    val greenColor = R.color.link_green.toColor()
    val lightGreenColor = R.color.link_light_green.toColor()

    fun renderLinks(cards: List<CardWithPosition>, key: String, container: ViewGroup) {
        container.removeAllViews()
        val linkedNums = HashSet<String>()
        val links = AppGlobals.userSession.links
        links[key]!!.keys.sorted().forEach { position ->
            links[key]!![position]!!.forEach { partnerPosition ->
                if (linkedNums.contains("$partnerPosition$position")) {
                    return@forEach
                }
                linkedNums.add("$position$partnerPosition")
                val view = FatalHighlightable(AppGlobals.mainActivity, cards[position], cards[partnerPosition], redColor)
                container.addView(view)
            }
        }
    }
}
