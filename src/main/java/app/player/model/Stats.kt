/*
 * Builds lists of player cards for a pick, either by looking up fixed ids or by random draws from
 * card pools. Each draw method splits a base pool into sub-pools by availability, nationality and
 * cache state. It then fills each of pickCount slots by trying a fixed order of sub-pool and
 * option-list pairs through pickFromPool, and falls back to a plain random card. A usedIds set,
 * filled after each slot, stops pickFromPool from returning a card already chosen in the same
 * call. Which constructor built the object decides which pick method has its fields filled.
 */
package app.player.model

import app.animation.AnimationUtils
import app.cards.PlayerPool
import app.dialogs.AppGlobals
import app.player.model2.PlayerCard
import app.ui.packopener.StringHelper
import com.calsato.calsato21.helpers.playerPicks.`PlayerPickLogic$NullPointerException` as NullPointerException

class Stats() {
    /**
     * Compared against two fixed keys in pickFromSource and otherwise used as the cardMap key,
     * which must exist there or the !! lookup throws.
     */
    var sourceKey: String
    var pickCount: Int
    /**
     * Chances are multiplied by 10 and compared with randomRoll, so 25 becomes 250 and passes when
     * the roll is at or below 250; a value of 100 or more passes every roll in range.
     */
    var probabilityA: Double
    var probabilityB: Double
    var probabilityC: Double
    var primaryPool: List<PlayerRef>
    var secondaryPool: List<PlayerRef>
    var tertiaryPool: List<PlayerRef>
    var fallbackPool: List<PlayerRef>
    var extraPool: List<PlayerRef>
    var reservePool: List<PlayerRef>

    /**
     * Only matters for the cardMap branch of pickFromSource, where true keeps just the cards for
     * which isAvailableNow holds; init sets it to true.
     */
    var fromRegistry: Boolean
    var pickIds: List<String>

    init {
        pickCount = 0
        probabilityA = 0.0
        probabilityB = 0.0
        probabilityC = 0.0
        primaryPool = emptyList()
        secondaryPool = emptyList()
        tertiaryPool = emptyList()
        fallbackPool = emptyList()
        fromRegistry = true
        sourceKey = StringHelper.xorTransform("", 102)

        extraPool = emptyList()
        reservePool = emptyList()
        pickIds = emptyList()
    }

    /**
     * Fills the fields read by pickWeighted and pickAlternating; Number arguments are widened to
     * Double, so integer or fractional chances both work.
     */
    constructor(
        pickCount: Int,
        probabilityA: Number,
        probabilityB: Number,
        primaryPool: List<PlayerRef>,
        secondaryPool: List<PlayerRef>,
        probabilityC: Number,
        tertiaryPool: List<PlayerRef>,
        fallbackPool: List<PlayerRef>
    ) : this() {
        this.pickCount = pickCount
        this.probabilityA = probabilityA.toDouble()
        this.probabilityB = probabilityB.toDouble()
        this.primaryPool = primaryPool
        this.secondaryPool = secondaryPool
        this.probabilityC = probabilityC.toDouble()
        this.tertiaryPool = tertiaryPool
        this.fallbackPool = fallbackPool
    }

    /**
     * Fills the fields read by pickFromSource; the four weighted pools and probabilities B and C
     * keep their init values.
     */
    constructor(
        sourceKey: String,
        pickCount: Int,
        probabilityA: Number,
        extraPool: List<PlayerRef>,
        reservePool: List<PlayerRef>,
        fromRegistry: Boolean
    ) : this() {
        this.sourceKey = sourceKey
        this.pickCount = pickCount
        this.probabilityA = probabilityA.toDouble()
        this.extraPool = extraPool
        this.reservePool = reservePool
        this.fromRegistry = fromRegistry
    }

    /**
     * Sets only the ids read by pickByIds.
     */
    constructor(list: List<String>) : this() {
        pickIds = list
    }

    /** The card list the pick draws from and its listed players, under the names the store reads them by. */
    val group: String get() = sourceKey
    val playerIds: List<String> get() = pickIds

    fun pickFromSource(): List<PlayerCard> {
        val result = mutableListOf<PlayerCard>()
        val usedIds = mutableSetOf<Int>()
        // The two fixed keys select shared pools directly and skip both the cardMap lookup and the
        // fromRegistry filter.
        val pool = when {
            sourceKey == StringHelper.xorTransform("", 159) -> PlayerPool.bronzeCards
            sourceKey == StringHelper.xorTransform("", 92) -> PlayerPool.rareCards
            fromRegistry ->  AppGlobals.instance.cardMap[sourceKey]!!.filter { it.isAvailableNow() }
            else  -> AppGlobals.instance.cardMap[sourceKey]!!
        }

        // Only cards whose hasKnownNationality is false are drawn from, and the cache-filtered
        // subset with extraPool is tried only when the probabilityA roll passes.
        val noNationality = pool.filter { it.hasKnownNationality() == false }
        val primary = noNationality
        val fallbackPool = noNationality.filter { it.isNotInCache() }
        for (i in 0 until pickCount) {
            val chance = randomRoll()
            var card = if (chance <=probabilityA * 10) pickFromPool(fallbackPool, extraPool, usedIds) else null
            if (card == null) card = pickFromPool(primary, reservePool, usedIds)
            // The last resort ignores usedIds, so a repeated card is possible, and random on an
            // empty primary list throws NoSuchElementException.
            if (card == null) card = primary.random()
            result.add(card)
            // Recording the key after each slot makes later pickFromPool calls in this loop skip
            // this card.
            usedIds.add(card.uniqueKey)
        }
        return StringHelper.toResultList(result)
    }

    /**
     * Ids with no matching card are skipped, and an empty id list gives an empty result; null
     * comes back only when the aliased exception is caught.
     */
    fun pickByIds(): List<PlayerCard>? {
        return try {
            val result = mutableListOf<PlayerCard>()
            pickIds.forEach { id ->
                val pc = PlayerCard.find(id)
                if (pc != null) result.add(pc)
            }
            result
        }catch (e: NullPointerException) { null }
    }

    fun pickWeighted(): List<PlayerCard> {
        val result = mutableListOf<PlayerCard>()
        val usedIds = mutableSetOf<Int>()
        // Cards not available now or with a known nationality are excluded from every sub-pool
        // below.
        val all = PlayerPool.allCards.filter { it.isAvailableNow() && !it.hasKnownNationality() }
        // Splits on isNotInNationalityList into two disjoint groups, then narrows each with
        // isNotInCache for the earlier, preferred attempts.
        val totalPrimary = all.filter { it.isNotInNationalityList() }
        val primary = all
        val totalSecondary = primary.filter { !it.isNotInNationalityList() }
        val availableSecondary = totalPrimary.filter { it.isNotInCache() }
        val secondary = totalSecondary.filter { it.isNotInCache() }

        for (i in 0 until pickCount) {
            val rollPrimary = randomRoll() <= probabilityB * 10
            var card = if (rollPrimary) pickFromPool(availableSecondary, primaryPool, usedIds) else null
            if (card == null) card = pickFromPool(secondary, secondaryPool, usedIds)
            // The tertiary step runs only after a passed primary roll. The next step retries the
            // primaryPool pairing without that gate, so its options can still win after a failed
            // roll, each re-rolling its own ratio.
            if (rollPrimary && card == null) card = pickFromPool(totalPrimary, tertiaryPool, usedIds)
            if (card == null) card = pickFromPool(availableSecondary, primaryPool, usedIds)
            if (card == null) card = pickFromPool(totalSecondary, fallbackPool, usedIds)
            if (card == null) card = primary.random()
            result.add(card)
            usedIds.add(card.uniqueKey)
        }
        return StringHelper.toResultList(result)
    }

    // Tries each option whose chance roll passes; returns a random card from the first non-empty rating range.
    fun pickFromPool(pool: List<PlayerCard>, options: List<PlayerRef>, exclude: Set<Int>): PlayerCard? {
        return try {
            var eligible =emptyList<PlayerCard>()
            for (option in options) {
                if (randomRoll() <= option.ratio * 10) {
                    // Bounds are inclusive, so an option with thickness 70 and radius 80 admits
                    // shooting values 70 through 80.
                    eligible = pool.filter { it.shooting >= option.thickness && it.shooting <= option.radius && !exclude.contains(it.uniqueKey) }
                    if (eligible.isNotEmpty()) break
                }
            }
            AnimationUtils.toCollectionList(eligible) as PlayerCard?
        }catch (e: NullPointerException) { null }
    }

    fun pickAlternating(): List<PlayerCard> {
        val result = mutableListOf<PlayerCard>()
        val usedIds = mutableSetOf<Int>()
        val all = PlayerPool.allCards.filter { it.isAvailableNow() && !it.hasKnownNationality() }
        val totalPrimary = all.filter { it.isNotInNationalityList() }
        val primary = all
        val totalSecondaryPrimary = primary.filter { !it.isNotInNationalityList() }

        val filteredSecondary = totalPrimary.filter { it.isNotInCache() }
        val totalSecondary = totalSecondaryPrimary.filter { it.isNotInCache() }

        for (i in 0 until pickCount) {
            var card: PlayerCard? = null
            // Probability A gates the whole first branch, and B gates only its primaryPool try
            // inside it, so the secondaryPool try runs whenever A passes.
            val rollOuter = randomRoll() <= probabilityA * 10
            if (rollOuter) {
                val rollInner = randomRoll() <= probabilityB * 10
                card = if (rollInner) pickFromPool(filteredSecondary, primaryPool, usedIds) else null
                if (card == null) card = pickFromPool(totalSecondary, secondaryPool, usedIds)
            }
            if (card == null) {
                // This branch runs whenever the first branch found nothing, whether its roll
                // failed or its tries came back empty.
                val rollC = randomRoll() <= probabilityC * 10
                if (rollC) card = pickFromPool(totalPrimary, tertiaryPool, usedIds)
                if (card == null) card = pickFromPool(totalSecondaryPrimary, fallbackPool, usedIds)
            }
            if (card == null) card = primary.random()
            result.add(card)
            usedIds.add(card.uniqueKey)
        }
        return StringHelper.toResultList(result)
    }

    // Roll between 1 and 1000; probabilities are compared after scaling by 10.
    fun randomRoll(): Double {
        return try {
            AnimationUtils.randomDouble(1.0, 1000.0)
        } catch (e: NullPointerException) {
            // On the caught exception the roll is 0.0, which is at or below any non-negative
            // scaled chance, so every gate passes.
            0.0
        }
    }
}
