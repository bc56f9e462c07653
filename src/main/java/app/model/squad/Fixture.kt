/*
 * Picks player cards for a squad from card pools. loadPacks chooses a pool by source and filters
 * it, findIndexRange narrows a pool ordered by shooting to a band, and pickUnused draws random
 * cards from that band without repeating a player. pickWeighted draws one TutorialDismissAction,
 * with each item's odds set by its scale. usedIds is the state shared across draws, so a Fixture
 * remembers every player it has handed out.
 */
package app.model.squad

import app.dialogs.AppGlobals
import app.animation.AnimationUtils
import app.cards.PlayerPool
import app.util.ListHelpers
import app.player.model2.PlayerCard
import app.ui.packopener.StringHelper

class Fixture() {
    var configs: List<Config> = emptyList()
    var lineup: Lineup = Lineup()
    var extras: List<Any?> = emptyList()
    /**
     * key is used to look up this fixture's entry in pendingTrades; when there is no entry,
     * loadPacks keeps only cards without a known nationality.
     */
    var key = ""
    /**
     * Holds the player ids pickUnused has returned. Each call adds one, and nothing in this class
     * removes them.
     */
    val usedIds = HashSet<Int>()
    val packs = ArrayList<PlayerCard>()
    /**
     * Sets the upper bound of pickWeighted's roll and the numerator of each item's share.
     */
    var weightLimit = 100_000

    /**
     * Sets the three lists; key, usedIds and weightLimit keep their defaults.
     */
    constructor(configs: List<Config>, lineup: Lineup, extras: List<Any?> = emptyList()) : this() {
        this.configs = configs
        this.lineup = lineup
        this.extras = extras
    }

    fun loadPacks(source: String, availableOnly: Boolean): List<PlayerCard> {
        // Each named branch compares source with a key built by StringHelper.decode, and the first
        // branch that matches picks the pool.
        var result: List<PlayerCard> = when (source) {
            StringHelper.decode(-17, StringHelper.checkValue().let { n -> if (n*5%n==0) "" else StringHelper.decode(120, "") }) -> PlayerPool.specialCards
            StringHelper.decode(1519, StringHelper.checkValue().let { n -> if (n*4%n!=0) StringHelper.decodeText("", 10) else "" }) -> PlayerPool.goldCards
            StringHelper.decode(17, StringHelper.checkValue().let { n -> if (n*5%n==0) "" else StringHelper.decode(96, "") }) -> PlayerPool.rareCards
            // This pool keeps the gold cards whose getCategory differs from one StringHelper key.
            StringHelper.decode(1125, StringHelper.checkValue().let { n -> if (n*4%n==0) "" else StringHelper.decodeText("", 66) }) -> PlayerPool.goldCards.filter { card ->
                card.getCategory() != StringHelper.decode(3, StringHelper.checkValue().let { n -> if (n*5%n==0) "" else StringHelper.decode(70, "") })
            }
            StringHelper.decode(107, StringHelper.checkValue().let { n -> if (n*4%n==0) "" else StringHelper.decode(47, "") }) -> PlayerPool.iconCards
            StringHelper.decode(21, StringHelper.checkValue().let { n -> if (n*2%n!=0) StringHelper.decodeText("", 71) else "" }) -> {
                val listKey = StringHelper.decode(315, StringHelper.checkValue().let { n -> if (n*5%n==0) "" else StringHelper.decode(15, "") })
                val lists = AppGlobals.getSettingsStore().cardLists
                // The !! requires that list to be stored in cardLists under listKey; without it,
                // the call throws NullPointerException.
                lists[listKey]!!
            }
            StringHelper.decode(6, StringHelper.checkValue().let { n -> if (n*5%n!=0) StringHelper.decodeText("", 70) else "" }) -> AppGlobals.getPackCards().cards
            StringHelper.decode(3, StringHelper.checkValue().let { n -> if (n*5%n==0) "" else StringHelper.decodeText("", 58) }) -> PlayerPool.bronzeCards
            else -> {
                // A source listed in pendingKeys has its stored list passed to
                // ListHelpers.sortByRating once. The source then leaves pendingKeys, so later
                // loads skip that step.
                if (AppGlobals.getSettingsStore().pendingKeys.contains(source)) {
                    AppGlobals.getSettingsStore().cardLists[source]?.let { ListHelpers.sortByRating(it) }
                    AppGlobals.getSettingsStore().pendingKeys.remove(source)
                }
                // An unknown source with no stored list falls back to the gold cards.
                AppGlobals.getSettingsStore().cardLists[source] ?: PlayerPool.goldCards
            }
        }
        if (availableOnly) {
            // Available cards are copied into a new list, so the shared pool itself is never
            // changed.
            result = ArrayList<PlayerCard>().apply { for (card in result) if (card.isAvailableNow()) add(card) }
        }
        // Silver cards stand in when nothing is left. This runs before the nationality filter
        // below, so the returned list can still be empty.
        if (result.isEmpty()) result = PlayerPool.silverCards
        if (AppGlobals.getTradeRepository().pendingTrades[key] == null) {
            result = ArrayList<PlayerCard>().apply { for (c in result) if (!c.hasKnownNationality()) add(c) }
        }
        return result
    }

    /**
     * Assumes the list is ordered by getShooting, highest first, and returns the first and last
     * index of cards within the range. For example, shootings 90, 85, 80, 70, 60 with min 75 and
     * max 85 give (1, 2), which are the 85 and the 80.
     */
    fun findIndexRange(minValue: Int, maxValue: Int, list: List<PlayerCard>): Pair<Int, Int> {
        var start = 0
        // The full 0 to 100 range returns the whole list without scanning it.
        if (minValue==0&&maxValue==100) return Pair(0, list.size-1)
        // Skips cards above maxValue, but stops at the last index, so start always stays in
        // bounds.
        while (start<list.size-1&&list[start].getShooting()>maxValue) start++
        if (minValue==0) return Pair(start, list.size-1)
        var end = start
        // Walks on while cards still reach minValue; the end index ends one past the last such
        // card.
        while (list[end].getShooting()>=minValue&&end<list.size-1) end++
        val last = end-1
        return Pair(start, last)
    }

    /**
     * The range must hold at least one card whose player id is not yet in usedIds, because the
     * draw repeats until it finds one.
     */
    fun pickUnused(from: Int, to: Int, list: List<PlayerCard>): PlayerCard {
        var index = AnimationUtils.randomInRange(from, to)
        var id = list[index].getPlayerId()
        while (usedIds.contains(id)) {
            index = AnimationUtils.randomInRange(from, to)
            id = list[index].getPlayerId()
        }
        // The id is recorded, so no later pickUnused call on this Fixture returns that player
        // again.
        usedIds.add(id)
        return list[index]
    }

    fun pickWeighted(list: List<TutorialDismissAction>, boosted: Boolean): TutorialDismissAction {
        // An empty list gives a new default item with width 0, height 100 and scale 1.0.
        if (list.isEmpty()) return TutorialDismissAction()
        // Unboosted draws divide every share by 9, so most rolls fall past all shares onto the
        // last item.
        val divisor = if (boosted) 1.0 else 9.0
        val roll = AnimationUtils.randomInRange(1, weightLimit)
        var total = 0
        for (item in list) {
            // Each item adds weightLimit / (divisor * scale) to a running total, and the first
            // total that reaches the roll wins. For example, with a limit of 100000, unboosted,
            // and scales 1.0 and 2.0, the shares are 11111 and 5555: a roll of 12000 picks the
            // second item, and a roll of 50000 picks neither.
            total += (weightLimit.toDouble() / (divisor * item.scale)).toInt()
            if (roll <= total) return item
        }
        // When the roll exceeds every running total, the last item is returned.
        return list[list.size-1]
    }
}
