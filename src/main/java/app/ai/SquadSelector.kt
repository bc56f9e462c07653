/*
 * Fills a squad one slot at a time, taking each card for a slot from a tier-specific pool filtered
 * by position and rating. For each slot, fillSlot either uses the pinned-slot rules or asks
 * pickCandidates for a short list. It then chooses from that list by link score against
 * neighbouring placed cards, or falls back to pickBest. Before calling fillSlot, the caller must
 * set positionKey, slots and slotPositions, and give selected one entry per slot. The shared
 * usedIds set keeps a card's baseId from being placed twice.
 */
package app.ai

import app.cards.PlayerPool
import app.dialogs.AppGlobals
import app.filters.CardTier
import app.player.model2.PlayerCard
import app.cards.PlayerPool as CardLists
import app.ui.packopener.StringHelper as StringCodec
import app.animation.AnimationUtils as Randoms

/**
 * Fills the squad slot by slot, picking cards by position, rating and links to the cards already placed.
 */
class SquadSelector {

    /**
     * League ids that pickBest and pickCandidates treat as preferred; a card matching here or in
     * excludedIds goes into the preferred lists.
     */
    val priorityIds  : Set<Int> = emptySet()
    /**
     * Despite the name, a card whose nation id is in this set is preferred, not excluded, in both
     * pickBest and pickCandidates.
     */
    val excludedIds  : Set<Int> = emptySet()
    val positionKeys = setOf(
        StringCodec.decipher(-11, ""),
        StringCodec.decipher(6, ""),
        StringCodec.decipher(13, ""),
        StringCodec.decipher(-80, "")
    )
    /**
     * Key into the formations' slotLinks and positionNames tables; fillSlot throws through the
     * `!!` if it is missing.
     */
    var positionKey = ""
    /**
     * Per slot index, the card tier and the rating that pickCandidates receives as minRating.
     */
    var slots = emptyList<Pair<CardTier, Int>>()
    /**
     * Card per slot index, replaced in place by fillSlot; neighbour links read from it, so it must
     * already hold an entry, possibly a placeholder, for every slot.
     */
    var selected = ArrayList<PlayerCard>()
    /**
     * Base ids already placed; both candidate search and the pinned slot skip these.
     */
    var usedIds = hashSetOf<Int>()
    /**
     * Position per slot index, used to look up the compatible position groups in pickCandidates.
     */
    var slotPositions = emptyList<String>()
    /**
     * fillSlot removes the head of this list once per call, whatever index it filled.
     */
    var pendingSlots = ArrayList<Int>()
    /**
     * The slot with this index skips candidate scoring and draws from all cards with positions
     * linked to its own.
     */
    var pinnedIndex = 0
    /**
     * Passed as count to pickCandidates, so it caps how many candidates each non-pinned slot
     * considers.
     */
    var attempts    = 5

    /**
     * Read only on first access, and used only for the bronze tier outside competitive mode.
     */
    val bronzeCandidates: List<PlayerCard> by lazy { PlayerPool.bronze }
    val otherCandidates: List<PlayerCard>  by lazy { PlayerPool.other }


    /**
     * Chooses one card from a non-empty list; tiers 0 to 2 throw on an empty list through first(),
     * and tiers 3 and 4 through `!!`.
     */
    fun pickBest(list: List<PlayerCard>, tier: CardTier): PlayerCard{
        val best = when (tier.ordinal){
            // Order of preference: the first icon card, then the first whose nation is in
            // excludedIds, then the first whose league is in priorityIds, else the head of the
            // list.
            0 -> {
                list.firstOrNull { it.isIconCard()}
                    ?: list.firstOrNull { excludedIds.contains(it.nationId()) }
                    ?: list.firstOrNull { priorityIds.contains(it.leagueId()) }
                    ?: list.first()
            }
            // Same chain as tier 0.
            1 -> {
                list.firstOrNull { it.isIconCard()}
                    ?: list.firstOrNull { excludedIds.contains(it.nationId()) }
                    ?: list.firstOrNull { priorityIds.contains(it.leagueId()) }
                    ?: list.first()
            }
            // Example: the preferred card computes 80 and the strongest 83; the gap of 3 meets the
            // threshold, so the strongest card is returned, while a gap of 2 keeps the preferred
            // card.
            2 -> {
                val preferred = list.firstOrNull { it.isIconCard()}
                    ?: list.firstOrNull { excludedIds.contains(it.nationId()) }
                    ?: list.firstOrNull { priorityIds.contains(it.leagueId()) }
                    ?: list.first()
                val strongest = list.maxByOrNull { it.computeOverall() }!!
                // the strongest card only wins when it is at least 3 points better
                if (strongest.computeOverall() - preferred.computeOverall() >= 3) strongest else preferred
            }
            // Highest computeOverall wins outright.
            3 -> {
                list.maxByOrNull { it.computeOverall() }!!
            }
            // The best special card by computeOverall if any special card exists, otherwise the
            // best card overall.
            4 -> {
                list.filter { it.isSpecial() }.maxByOrNull { it.computeOverall() }
                    ?: list.maxByOrNull { it.computeOverall() }!!
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return best
    }

    /** How many cards the AI may take from the top of its list, based on the squad's chemistry and make-up. */
    fun chemistryTarget(): Int {
        // Outside competitive mode the target is fixed at 10.
        if(!AppGlobals.settings().isCompetitive()){
            return 10
        }
        // Capping at 100 guarantees every table below finds a threshold, since each ends at 101,
        // so indexOfFirst never returns -1.
        val chemistry = minOf(AppGlobals.squadScreen().chemistryBar().chemistryValue, 100)
        // Squad cards are counted per tier, and the first rule in the order below that matches
        // decides which table applies.
        val topTierCount = AppGlobals.squadScreen().squadCards().filter { it.isTopTier() }.size
        val highTierCount = AppGlobals.squadScreen().squadCards().filter { it.isHighTier() }.size
        val midTierCount = AppGlobals.squadScreen().squadCards().filter { it.isMidTier() }.size
        val lowTierCount = AppGlobals.squadScreen().squadCards().filter { it.isLowTier() }.size
        val baseTierCount = AppGlobals.squadScreen().squadCards().filter { it.isBaseTier() }.size

        // each table maps the first chemistry threshold above the current chemistry to a result
        if (topTierCount >= 7) {
            // Example: with 7 top-tier cards and chemistry 92, the first threshold above 92 is 96
            // at index 2, so the result is 3.
            return listOf(1, 2, 3, 4)[listOf(82, 90, 96, 101).indexOfFirst { chemistry < it }]
        }
        if (topTierCount >= 4) {
            return listOf(1, 2, 3, 4, 5, 6)[listOf(70, 76, 80, 83, 86, 101).indexOfFirst { chemistry < it }]
        }
        if (highTierCount >= 7) {
            return listOf(1, 2, 3, 4, 5, 7)[listOf(71, 77, 81, 85, 90, 101).indexOfFirst { chemistry < it }]
        }
        if (highTierCount >= 4) {
            return listOf(1, 2, 3, 4, 5, 7)[listOf(73, 79, 83, 87, 91, 101).indexOfFirst { chemistry < it }]
        }
        if (midTierCount >= 7) {
            return listOf(1, 2, 3, 4, 5, 7)[listOf(75, 81, 86, 89, 93, 101).indexOfFirst { chemistry < it }]
        }
        if (midTierCount >= 4) {
            return listOf(1, 2, 3, 4, 5, 7)[listOf(77, 83, 88, 92, 94, 101).indexOfFirst { chemistry < it }]
        }
        if (lowTierCount >= 7) {
            return listOf(1, 2, 3, 5, 6)[listOf(81, 87, 93, 97, 101).indexOfFirst { chemistry < it }]
        }
        if (lowTierCount >= 4) {
            return listOf(1, 2, 3, 5, 6)[listOf(85, 90, 94, 97, 101).indexOfFirst { chemistry < it }]
        }
        if (baseTierCount >= 7) {
            return listOf(1, 2, 3, 5, 6)[listOf(82, 87, 91, 95, 101).indexOfFirst { chemistry < it }]
        }
        // Used when no tier reaches the counts checked above.
        return 7
    }

    /**
     * Returns up to count distinct cards for a position, possibly fewer, and never marks them in
     * usedIds; it works on a copy, so only fillSlot records the final choice.
     */
    fun pickCandidates( pos: String, tier: CardTier,
                                minRating: Int, count: Int): List<PlayerCard> {
        // The position must have an entry in the compatibility table, or the `!!` throws.
        val allowed = AppGlobals.positions().compatibleByPosition()[pos]!!
        // The copy lets repeated picks within this call avoid each other without touching the
        // shared set.
        val used = HashSet(usedIds)
        val candidates = ArrayList<PlayerCard>()
        when (tier.ordinal) {
            0, 1 -> {
                // Competitive mode takes pools from the global card pools, while other modes use
                // the lazily loaded lists.
                val pool: List<PlayerCard> = if (AppGlobals.settings().isCompetitive()) {
                    if (tier == CardTier.bronze) {
                        AppGlobals.cardPools().poolsByKey()[StringCodec.unscramble("", 86)]!!
                    } else {
                        CardLists.silverCards()
                    }
                } else {
                    if (tier == CardTier.bronze) bronzeCandidates else otherCandidates
                }
                // Shuffling before filtering makes each firstOrNull pick vary between calls.
                val inPosition = pool.shuffled().filter { allowed.contains(it.positionGroup()) }
                // Preferred cards are those whose league is in priorityIds or whose nation is in
                // excludedIds.
                val preferred = inPosition.filter {
                    priorityIds.contains(it.leagueRef()) || excludedIds.contains(it.nationRef())
                }
                repeat(count) {
                    // 85% of the time the preferred cards are tried first
                    val card = (if (Randoms.between(1, 100) <= 85) preferred else inPosition)
                        .firstOrNull { !used.contains(it.baseId()) }
                        ?: inPosition.firstOrNull { !used.contains(it.baseId()) }
                    if (card != null) {
                        used.add(card.baseId())
                        candidates.add(card)
                    }
                }
            }
            2 -> {
                // Example with minRating 80: competitive mode gives 78..80 narrow and 77..81 wide,
                // and other modes give 79..81 and 78..82.
                val narrowRange = if (AppGlobals.settings().isCompetitive()) (minRating - 2)..minRating else (minRating - 1)..(minRating + 1)
                val wideRange = if (AppGlobals.settings().isCompetitive()) (minRating - 3)..(minRating + 1) else (minRating - 2)..(minRating + 2)
                val pool = AppGlobals.cardPools().poolsByKey()[StringCodec.unscramble("", 7)]!!
                val inPosition = pool.shuffled().filter { allowed.contains(it.positionGroup()) }
                val preferred = inPosition.filter {
                    priorityIds.contains(it.leagueRef()) || excludedIds.contains(it.nationRef())
                }
                val narrowMatches = inPosition.filter { narrowRange.contains(it.rating()) }
                val wideMatches = inPosition.filter { wideRange.contains(it.rating()) }
                val narrowPreferred = narrowMatches.filter {
                    priorityIds.contains(it.leagueRef()) || excludedIds.contains(it.nationRef())
                }
                val widePreferred = wideMatches.filter {
                    priorityIds.contains(it.leagueRef()) || excludedIds.contains(it.nationRef())
                }
                // Each round first tries, when the drawn value is at most 85, preferred cards in
                // the narrow range and then in the wide range, then any narrow or wide match.
                repeat(count) {
                    var card: PlayerCard? = if (Randoms.between(1, 100) <= 85) {
                        narrowPreferred.firstOrNull { !used.contains(it.baseId()) }
                            ?: widePreferred.firstOrNull { !used.contains(it.baseId()) }
                    } else {
                        null
                    }
                    if (card == null) {
                        card = narrowMatches.firstOrNull { !used.contains(it.baseId()) }
                            ?: wideMatches.firstOrNull { !used.contains(it.baseId()) }
                    }
                    // Only the first five candidates may come from outside the rating ranges;
                    // later rounds that find no in-range card add nothing.
                    if (card == null && candidates.size < 5) {
                        card = preferred.firstOrNull { !used.contains(it.baseId()) }
                            ?: inPosition.firstOrNull { !used.contains(it.baseId()) }
                    }
                    if (card != null) {
                        used.add(card.baseId())
                        candidates.add(card)
                    }
                }
            }
            3, 4 -> {
                val competitive = AppGlobals.settings().isCompetitive()
                // Rare cards get a tighter window than tier 4. Example with minRating 84 in
                // competitive mode: rare gives 82..85 narrow and 81..86 wide, and tier 4 gives
                // 81..85 and 80..86.
                val narrowRange = if (tier == CardTier.rare) {
                    if (competitive) (minRating - 2)..(minRating + 1) else minRating..(minRating + 2)
                } else {
                    if (competitive) (minRating - 3)..(minRating + 1) else (minRating - 2)..(minRating + 2)
                }
                val competitiveWide = AppGlobals.settings().isCompetitive()
                val wideRange = if (tier == CardTier.rare) {
                    if (competitiveWide) (minRating - 3)..(minRating + 2) else (minRating - 2)..(minRating + 3)
                } else {
                    if (competitiveWide) (minRating - 4)..(minRating + 2) else (minRating - 3)..(minRating + 3)
                }
                // Special cards already placed anywhere in the squad count toward the limit of
                // two.
                val specialCount = selected.filter { it.isSpecial() }.size
                val pool: List<PlayerCard> = if (tier == CardTier.rare) {
                    AppGlobals.cardPools().poolsByKey()[StringCodec.unscramble("", 1089)]!!
                } else {
                    CardLists.promoCards() + CardLists.eventCards()
                }
                // at most two special cards are offered for the squad
                val inPosition = pool.shuffled().filter {
                    allowed.contains(it.positionGroup()) && (!it.isSpecial() || specialCount < 2)
                }
                val wideMatches = inPosition.filter { wideRange.contains(it.rating()) }
                // Narrow matches are drawn from the wide ones, so every narrow match also lies in
                // the wide range.
                val narrowMatches = wideMatches.filter { narrowRange.contains(it.rating()) }
                repeat(count) {
                    var card = narrowMatches.firstOrNull { !used.contains(it.baseId()) }
                        ?: wideMatches.firstOrNull { !used.contains(it.baseId()) }
                    // As in tier 2, off-range cards may fill only the first five places.
                    if (card == null && candidates.size < 5) {
                        card = inPosition.firstOrNull { !used.contains(it.baseId()) }
                    }
                    if (card != null) {
                        used.add(card.baseId())
                        candidates.add(card)
                    }
                }
            }
        }
        return candidates
    }

    /**
     * Places one card at the given slot index and records its baseId, so later slots and their
     * candidate lists cannot reuse it.
     */
    fun fillSlot(index: Int) {
        val (tier, rating) = slots[index]
        // Indexes of the slots linked to this one in the current formation; the cards at those
        // indexes in selected are compared for links.
        val linkIndexes = AppGlobals.formations().slotLinks[positionKey]!![index]!!
        val best: PlayerCard
        if (index == pinnedIndex) {
            val formation = positionKey
            // While fewer than two special cards are placed, the pinned pool holds only special
            // cards; after that it holds only non-special ones.
            val specialCount = selected.filter { it.isSpecial() }.size
            val positionName = AppGlobals.formations().positionNames[formation]!![pinnedIndex]
            val linked = AppGlobals.positions().linkedPositions[positionName]!!
            val pool = CardLists.allCards.filter {
                it.isSpecial() == (specialCount < 2) && linked.contains(it.positionName()) && !usedIds.contains(it.baseId())
            }.shuffled()
            if (AppGlobals.settings().isCompetitive()) {
                // Competitive mode takes a card shown at 89, then 88, else any card in the pool;
                // first() throws if the pool is empty.
                best = pool.firstOrNull { it.displayRating() == 89 }
                    ?: pool.firstOrNull { it.displayRating() == 88 }
                    ?: pool.first()
            } else {
                // [0] = rating range with its chance in percent, [1] = range for normal cards, [2] = range for special cards
                val odds = AppGlobals.settings().ratingOdds.ranges[positionName]!!
                // Example with a first row of [86, 88, 30]: a drawn value of 30 or less keeps
                // cards shown at 86 to 88; otherwise each card is checked against the range for
                // its own kind.
                val filtered = if (Randoms.between(1, 100) <= odds[0][2]) {
                    pool.filter { it.displayRating() >= odds[0][0] && it.displayRating() <= odds[0][1] }
                } else {
                    val normalRange = odds[1][0]..odds[1][1]
                    val specialRange = odds[2][0]..odds[2][1]
                    pool.filter {
                        it.isSpecial() && specialRange.contains(it.displayRating()) ||
                            !it.isSpecial() && normalRange.contains(it.displayRating())
                    }
                }
                // If the odds leave no card, any card from the linked pool is used.
                best = filtered.firstOrNull() ?: pool.first()
            }
        } else {
            val candidates = pickCandidates( slotPositions[index], tier, rating, attempts)
            val linkedCards = linkIndexes.map { selected[it] }
            // Placeholder entries are ignored, so empty neighbouring slots add nothing to a score.
            val placedLinks = linkedCards.filter { !it.isPlaceholder() }
            if (placedLinks.isEmpty()) {
                best = pickBest(candidates, tier)
            } else {
                // link score of each candidate against the cards already placed next to the slot
                val scores = candidates.map { card ->
                    var score = 0
                    // For each placed neighbour, a candidate gains only the highest of 3, 2 or 1
                    // points that applies. Example: the same club and nation as one neighbour (3)
                    // plus only the same league as another (1) gives 4.
                    for (other in placedLinks) {
                        if (card.clubId() == other.clubId() && card.nationId() == other.nationId()) {
                            score += 3
                            continue
                        }
                        // cards with club id 112658 link more loosely
                        if (card.clubId() == other.clubId() ||
                            card.leagueId() == other.leagueId() && card.nationId() == other.nationId() ||
                            card.nationId() == other.nationId() && (card.clubId() == 112658 || other.clubId() == 112658)) {
                            score += 2
                            continue
                        }
                        // The weakest link: a shared league or nation, or the club id 112658 on
                        // one side with the other side's club id not -1.
                        if (card.leagueId() == other.leagueId() || card.nationId() == other.nationId() ||
                            card.clubId() == 112658 && other.clubId() != -1 ||
                            other.clubId() == 112658 && card.clubId() != -1) {
                            score++
                        }
                    }
                    score
                }
                // When every candidate scores the same, links decide nothing and pickBest chooses
                // instead.
                if (scores.toSet().size != 1) {
                    val topScore = scores.maxOrNull()
                    // Ties at the top score are broken by the highest computeOverall.
                    best = candidates.withIndex()
                        .filter { topScore != null && scores[it.index] == topScore }
                        .map { it.value }
                        .maxByOrNull { it.computeOverall() }!!
                } else {
                    best = pickBest(candidates, tier)
                }
            }
        }
        // Writes into an existing position, so selected must already be long enough for this
        // index.
        selected[index] = best
        usedIds.add(best.baseId())
        // Throws if pendingSlots is empty, so it needs one entry for each fillSlot call.
        pendingSlots.removeAt(0)
    }
}
