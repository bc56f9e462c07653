package app.cards

import android.view.ViewGroup
import com.calsato.calsato21.R
import app.dialogs.AppGlobals
import app.galderex.knockout.FatalHighlightable
import app.player.model2.PlayerCard
import app.player.model2.RatingUtils
import app.view.toColor
import com.calsato.calsato21.customViews.CardWithPosition
import com.calsato.calsato21.customViews.RatingChemistryBar
import kotlin.math.min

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

    /** Draws the formation's links between the cards and shows the squad's rating and chemistry on the bar. */
    fun drawLinks(cards: List<CardWithPosition>, container: ViewGroup, key: String, bar: RatingChemistryBar) {
        renderLinks(cards, key, container)
        AppGlobals.getPromotionsDialog().updateChemistryFromCards(cards, bar)
        bar.updateChemistry(RatingUtils.computeRating(cards.map { it.card.player }, key))
    }

    fun updateChemistryView(cards: List<CardWithPosition>, container: ViewGroup, key: String, bar: RatingChemistryBar) =
        drawLinks(cards, container, key, bar)

    // chemistry: each player's links to the players next to him in the formation, and his place

    /** How strongly the player at [index] links to his neighbours: 2 a teammate of his club, 1 of his league or nation; at most 3. */
    fun getChemistryTier(players: List<PlayerCard>, index: Int, key: String): Int {
        val player = players[index]
        val partners = AppGlobals.formations().links[key].orEmpty()
            .flatMap { (position, others) -> if (position == index) others else if (index in others) listOf(position) else emptyList() }
            .mapNotNull { players.getOrNull(it) }
            .filter { !it.isPlayerIdEmpty() }
        val strength = partners.sumOf {
            when {
                it.clubId == player.clubId -> 2
                it.leagueId == player.leagueId || it.nationId == player.nationId -> 1
                else -> 0
            }.toInt()
        }
        return min(strength, 3)
    }

    /** 1 when the player at [index] plays his own position in the formation, else 0. */
    fun getPositionChemistry(players: List<PlayerCard>, index: Int, key: String): Int =
        if (AppGlobals.formations().namesByKey[key]?.getOrNull(index) == players[index].position) 1 else 0

    /** A player's chemistry: 4 in his position and 2 a link tier, 1 out of it and 1 a link tier (at most 10). */
    fun getLinkBonus(tier: Int, position: Int): Int = if (position == 1) 4 + 2 * tier else 1 + tier

    fun updateChemistry(cards: List<CardWithPosition>, container: ViewGroup, key: String, bar: RatingChemistryBar) =
        drawLinks(cards, container, key, bar)

    fun update(cards: List<CardWithPosition>, container: ViewGroup, key: String, bar: RatingChemistryBar) =
        drawLinks(cards, container, key, bar)

    /** Takes the links away (the squad emptied). */
    fun clear(cards: List<CardWithPosition>, key: String, container: ViewGroup) = container.removeAllViews()
}
