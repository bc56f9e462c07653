package app.cards

import android.view.ViewGroup
import com.calsato.calsato21.R
import app.dialogs.AppGlobals
import app.galderex.knockout.FatalHighlightable
import app.view.toColor
import com.calsato.calsato21.customViews.CardWithPosition
import com.calsato.calsato21.customViews.RatingChemistryBar

class LinkRenderer {
    val redColor = R.color.link_red.toColor()
    val orangeColor = R.color.link_orange.toColor()
    val greenColor = R.color.link_green.toColor()
    val lightGreenColor = R.color.link_light_green.toColor()

    fun renderLinks(cards: List<CardWithPosition>, key: String, container: ViewGroup) {
        container.removeAllViews()
        val linkedNums = HashSet<String>()
        val links = AppGlobals.formations().links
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

    /** Draws the formation's links between the cards and shows the squad's rating on the bar. */
    fun drawLinks(cards: List<CardWithPosition>, container: ViewGroup, key: String, bar: RatingChemistryBar) {
        renderLinks(cards, key, container)
        AppGlobals.getPromotionsDialog().updateChemistryFromCards(cards, bar)
    }

    fun updateChemistry(cards: List<CardWithPosition>, container: ViewGroup, key: String, bar: RatingChemistryBar) =
        drawLinks(cards, container, key, bar)

    fun update(cards: List<CardWithPosition>, container: ViewGroup, key: String, bar: RatingChemistryBar) =
        drawLinks(cards, container, key, bar)

    /** Takes the links away (the squad emptied). */
    fun clear(cards: List<CardWithPosition>, key: String, container: ViewGroup) = container.removeAllViews()
}
