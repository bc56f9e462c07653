/*
 * Stateless helpers over PlayerCard collections: a capped chemistry total taken from the user
 * session, conversion of field maps into cards, group filters and distinct counts, an average
 * weighted toward the higher shooting values, and several orderings. Most orderings share one
 * rule, descending shooting, which PositionComparator encodes. Because insertSorted relies on that
 * rule, a list sorted by sortByRating can then take insertions that keep it ordered. Cards with an
 * empty player ID are skipped by the chemistry total and the distinct counts, but the group
 * filters and the averages keep them. The top-level extensions forward to the same object methods.
 */
package app.player.model2

import app.cards.PlayerPool
import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper
import app.util.roundTo
import app.util.toIntInRange
import com.calsato.calsato21.customViews.CardSmall
import com.calsato.calsato21.customViews.CardWithPosition
import com.calsato.calsato21.realm.`PlayerKt$Exception`
import com.calsato.calsato21.realm.`PlayerKt$insertInCorrectPosition$index$1$ArrayOutOfBoundsException`
import kotlin.math.min

object RatingUtils {

    /**
     * Nine decoded strings held as a set, so any equal results collapse into one entry.
     */
    val keys: Set<String> = setOf(
        StringHelper.decode(-75, ""),
        StringHelper.decode(229, ""),
        StringHelper.decode(83, ""),
        StringHelper.decode(1025, ""),
        StringHelper.decode(5, ""),
        StringHelper.decode(18, ""),
        StringHelper.decode(9, ""),
        StringHelper.decode(-16, ""),
        StringHelper.decode(62, "")
    )

    fun computeRating(all: Collection<PlayerCard>, club: String): Int {
        val chem = AppGlobals.getUserSession()
        // The copy gives the session's index-based lookups a fixed, indexed list even when the
        // caller passes a Set.
        val startingList = ArrayList(all)
        var total = 0


        startingList.forEachIndexed { index, playerCard ->
            if (!playerCard.isPlayerIdEmpty()) {
                // Tier and position are both computed from the whole list, the card's index and
                // the club, not from the card alone.
                val tier = chem.getChemistryTier(startingList, index, club)
                val position = chem.getPositionChemistry(startingList, index, club)
                total += chem.getLinkBonus(tier, position)
            }
        }

        // The sum is capped, so bonuses totalling 112 return 100; an empty input returns 0.
        return min(total, 100)
    }

    /** A card from an update's map, as the players update reads them (keys are the field names). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("fromAnyMap")
    fun fromMap(map: HashMap<*, *>): PlayerCard = fromMap(map as HashMap<String, Any>)

    /**
     * Each string field uses toString, so a missing key yields the text "null" instead of failing.
     */
    fun fromMap(map: HashMap<String, Any>): PlayerCard {
        return PlayerCard(
            map[StringHelper.decode(-8, "")].toString(),
            map[StringHelper.decode(86, "")].toString(),
            map[StringHelper.decode(61, "")].toIntInRange(0, 1),
            map[StringHelper.decode(15, "")].toIntInRange(0, 1),
            map[StringHelper.decode(585, "")].toString(),
            map[StringHelper.decode(7, "")].toString(),
            map[StringHelper.decode(-32, "")].toIntInRange(0, 1),
            map[StringHelper.decode(-95, "")].toIntInRange(0, 1),
            map[StringHelper.decode(141, "")].toIntInRange(0, 1),
            // Only kept when the stored value is a String
            map[StringHelper.decode(132, "")] as? String,
            map[StringHelper.decode(130, "")].toIntInRange(0, 1),
            map[StringHelper.decode(37, "")].toIntInRange(0, 1),
            map[StringHelper.decode(66, "")].toIntInRange(0, 1),
            map[StringHelper.decode(102, "")].toIntInRange(0, 1),
            map[StringHelper.decode(159, "")].toIntInRange(0, 1),
            map[StringHelper.decode(115, "")].toIntInRange(0, 1),
            map[StringHelper.decode(-56, "")].toIntInRange(0, 1),
            map[StringHelper.decode(1325, "")].toIntInRange(0, 1),
            map[StringHelper.decode(6, "")].toIntInRange(0, 1),
            map[StringHelper.decode(-19, "")].toIntInRange(0, 1),
            map[StringHelper.decode(2223, "")].toIntInRange(0, 1),
            map[StringHelper.decode(6, "")].toIntInRange(0, 1),
            map[StringHelper.decode(65, "")].toIntInRange(0, 1)
        )
    }

    /**
     * Returns a new list, in input order, of the cards for which isInGroupA holds; empty-ID cards
     * are not filtered out here.
     */
    fun selectEligible(in24: Collection<PlayerCard>): List<PlayerCard> {

        val inA = mutableListOf<PlayerCard>()
        in24.forEach { playerCard ->
            if (playerCard.isInGroupA()){
                inA.add(playerCard)
            }
        }
        return inA
    }

    fun countDistinctValues(in24: Collection<PlayerCard>): Int {
        // Empty-ID cards are dropped before counting, so categories 3, 3 and 7 plus one empty card
        // give 2.
        val inBSize = in24.filterNot { it.isPlayerIdEmpty() }.map { it.categoryId }
            .distinct().size
        return inBSize
    }

    fun countDistinctKeys(in24: Collection<PlayerCard>): Int {
        val inBSize = in24.filterNot { it.isPlayerIdEmpty() }.map { it.displayName }
            .distinct().size
        return inBSize
    }

    /**
     * Same pattern as selectEligible, using isInGroupC.
     */
    fun selectWithFlag(in24: Collection<PlayerCard>): List<PlayerCard> {

        val inC = mutableListOf<PlayerCard>()
        in24.forEach { playerCard ->
            if (playerCard.isInGroupC()){
                inC.add(playerCard)
            }
        }
        return inC
    }

    fun countDistinctGroups(in24: Collection<PlayerCard>): Int {
        // distinctBy keeps the first card for each goalkeeping value; only the count of those
        // survivors is returned.
        val inC = in24.filterNot { it.isPlayerIdEmpty() }.distinctBy { it.goalkeeping }.size
        return inC
    }

    /**
     * Same pattern as selectEligible, using isInGroupB.
     */
    fun selectWithOtherFlag(in24: Collection<PlayerCard>): List<PlayerCard>
    {
        val inB = mutableListOf<PlayerCard>()
        in24.forEach { playerCard ->
            if (playerCard.isInGroupB()){
                inB.add(playerCard)
            }
        }
        return inB
    }

    fun countDistinctLevels(in24: Collection<PlayerCard>): Int {
        // Counts distinct skillMoves values among non-empty cards, in the same way as
        // countDistinctGroups.
        val inA = in24.filterNot { it.isPlayerIdEmpty() }.distinctBy { it.skillMoves }.size
        return inA
    }

    fun playersFromSmallCards(cards: Collection<CardSmall>): List<PlayerCard> {

        return cards.map {
            it.player
        }
    }

    fun playersFromPositions(cards: List<CardWithPosition>): List<PlayerCard> {

        return cards.map {
            it.card.player
        }
    }

    fun averageRounded(in24: Collection<PlayerCard>): Int {
        // toInt truncates the rounded value toward zero, so 86.67 becomes 86; if weightedAverage
        // throws PlayerKt$Exception, the result is 0.
        return try {
            weightedAverage(in24).toInt()
        }
        catch (ex: `PlayerKt$Exception`){
            0
        }

    }

    // Mean plus the mean excess of the cards above the mean, rounded to two decimals
    fun weightedAverage(in24: Collection<PlayerCard>): Float
    {
        // Example: shootings 60, 80 and 100 give a mean of 80; only 100 lies above it, with an
        // excess of 20, so 20 / 3 + 80 rounds to 86.67. Every card in the collection counts in the
        // divisor.
        val inA = in24.map { it.shooting }
        val numerator = inA.sum().toFloat()
        val denominator = in24.size.toFloat()
        val weight = numerator / denominator
        val threshold = weight

        val inAbove = in24.filter { it.shooting > threshold }
        val inB = inAbove.map { it.shooting - weight }
        return (inB.sum() / denominator + threshold).roundTo(2).toFloat()
    }

    // Binary search for the insertion index so the list stays ordered by PositionComparator
    fun insertSorted(list: MutableList<PlayerCard>, card: PlayerCard) {
        // The list must already be in descending shooting order. Inserting 75 into 90, 80, 70
        // moves lo to 2 and hi to 1, so 75 lands at index 2. An equal value is placed at the
        // matching index, ahead of that equal card.
        var lo = 0
        var hi: Int = list.size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = list[mid]
            val cmp = PositionComparator.compare(midVal, card)
            if (cmp < 0) {
                lo = mid + 1
            } else if (cmp > 0) {
                hi = mid - 1
            } else {
                list.add(mid, card)
                return
            }
        }
        list.add(lo, card)
    }

    fun sortByRating(in24: MutableList<PlayerCard>) {
        // Sorts in place; cards with equal shooting keep their relative order.
        in24.sortWith(compareByDescending { it.shooting })
    }

    /** The objectives' names for the same steps: a new player into the ordered list, the club's cards reordered. */
    fun insert(list: MutableList<PlayerCard>, card: PlayerCard) = insertSorted(list, card)

    /**
     * Only reorders in place by descending shooting; nothing beyond the list is touched.
     */
    fun persist(cards: MutableList<PlayerCard>) = sortByRating(cards)

    fun sortByPosition(in24: Collection<PlayerCard>): List<PlayerCard> {
        // Returns a new list ordered by descending backup; the input is unchanged.
        return in24.sortedByDescending { it.backup }
    }

    fun sortByName(in24: Collection<PlayerCard>, inBNow: Boolean): List<PlayerCard> {
        // With the flag set, any card whose playerId is absent from PlayerPool.cardsByName makes
        // the !! throw. Without the flag, the result is an unsorted copy.
        return if (inBNow) in24.sortedByDescending { PlayerPool.cardsByName[it.playerId]!!.value } else
            in24.toList()
    }

    /**
     * Same order as sortByRating, but it returns a new list instead of mutating the input.
     */
    fun sortByRatingDesc(in24: Collection<PlayerCard>): List<PlayerCard> {
        return in24.sortedByDescending { it.shooting }
    }

    fun sortedByDate(in24: Collection<PlayerCard>): List<PlayerCard> = sortByPosition(in24)

    fun sortedByRating(in24: Collection<PlayerCard>): List<PlayerCard> = sortByRatingDesc(in24)

    /** The standard colours: the card filter's "other" option passes the rest. */
    val allowedNames: Set<String> get() = PlayerCard.standardColors

    /** The club's special colours (the colour filter counts the standard cards without them). */
    fun specialColorKeys(): List<String> = AppGlobals.getSettingsStore().clubCounts.keys.filter { it !in PlayerCard.standardColors }
}

// The same helpers in the forms ChemistryBarUpdater and CardListUpdater call them.
fun Collection<CardSmall>.toPlayers(): List<PlayerCard> = RatingUtils.playersFromSmallCards(this)

fun List<CardWithPosition>.positions(): List<PlayerCard> = RatingUtils.playersFromPositions(this)

fun Collection<PlayerCard>.averageRounded(): Int = RatingUtils.averageRounded(this)

fun MutableList<PlayerCard>.insertSorted(card: PlayerCard) = RatingUtils.insertSorted(this, card)

// Orders cards by descending shooting
object PositionComparator : Comparator<PlayerCard>{
    // A negative result places card1 first, so higher shooting comes earlier. A null argument
    // throws through !!, and only the named exception is turned into a tie.
    override fun compare(card1: PlayerCard?, card2:PlayerCard?): Int {
        var simple = try {
            card2!!.shooting.compareTo(card1!!.shooting)
        } catch (ex: `PlayerKt$insertInCorrectPosition$index$1$ArrayOutOfBoundsException`) {
                0
        }
        return simple
    }
}
