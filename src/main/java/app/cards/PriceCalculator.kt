/*
 * Prices player cards and maintains the per-player price attributes held in PlayerPool. priceFor
 * picks a price table from the card's nationality and flags, then looks up the card's shooting
 * value in that table, with fixed prices for lower ratings. decrementPrices and recalculateTotal
 * both work on PlayerPool.attributesById: the first lowers stored values by one, and the second
 * sums them over PlayerPool.players into totalPrice. totalPrice reflects lowered values only if
 * recalculateTotal is called after decrementPrices.
 */
package app.cards

import app.base.Attribute
import app.base.value
import app.cards.PlayerPool as ePlayerPool
import app.ui.packopener.StringHelper as StringDecoder
import app.player.model2.PlayerCard
import app.util.ListHelpers

class PriceCalculator {

    var priceValue = Attribute()
    /**
     * Holds the last sum computed by recalculateTotal; it stays 0 until that method runs, and
     * decrementPrices does not update it.
     */
    var totalPrice = 0
    var count = 0

    /**
     * Lowers by one the stored attribute of each card whose playerId has an entry in
     * PlayerPool.attributesById. Cards without an entry are skipped, an empty list changes
     * nothing, and a playerId listed twice is decremented twice.
     */
    fun decrementPrices(players: List<PlayerCard>) {
        val validPlayers = players.filter { ePlayerPool.attributesById[it.playerId] != null }
        for (player in validPlayers) {
            // The filter above ensured the entry existed, so the non-null assertions hold only if
            // nothing removes it between filtering and this loop. Example: a stored value of 5
            // becomes 4.
            ePlayerPool.attributesById[player.playerId]!!.adjust(ePlayerPool.attributesById[player.playerId]!!.value() - 1)
        }
    }

    fun recalculateTotal() {
        // Sums over PlayerPool.players, not over any list passed to decrementPrices, and a player
        // with no attribute entry counts as 0. Example: values 5, missing and 7 give 12.
        totalPrice = ePlayerPool.players.map { ePlayerPool.attributesById[it.playerId]?.value() ?: 0 }.sum()
    }

    // Each entry pairs a price with the rating it applies to.
    val sharedNationPrices = mapOf(
            ListHelpers.entry(30, 75),
            ListHelpers.entry(35, 76),
            ListHelpers.entry(45, 77),
            ListHelpers.entry(60, 78),
            ListHelpers.entry(65, 79),

            ListHelpers.entry(450, 80),
            ListHelpers.entry(900, 81),
            ListHelpers.entry(1300, 82),
            ListHelpers.entry(1800, 83),
            ListHelpers.entry(2500, 84),
            ListHelpers.entry(4000, 85),
            ListHelpers.entry(10000, 86),
            ListHelpers.entry(15000, 87),
            ListHelpers.entry(30000, 88),
            ListHelpers.entry(50000, 89),
            ListHelpers.entry(70000, 90),
            ListHelpers.entry(80000, 91),

            ListHelpers.entry(1500000, 92),
            ListHelpers.entry(1500000, 93),
            ListHelpers.entry(1500000, 94),
            ListHelpers.entry(1500000, 95),
            ListHelpers.entry(1500000, 96),
            ListHelpers.entry(1500000, 97),
            ListHelpers.entry(1500000, 98),
            ListHelpers.entry(1500000, 99)
         )
    /**
     * Used when the card is flagged neutral or carries a nationality code, unless the first
     * nationality check in priceFor already matched.
     */
    val flaggedPrices = mapOf(
            ListHelpers.entry(600, 75),
            ListHelpers.entry(700, 76),
            ListHelpers.entry(800, 77),
            ListHelpers.entry(900, 78),
            ListHelpers.entry(1000, 79),
            ListHelpers.entry(2000, 80),
            ListHelpers.entry(2400, 81),
            ListHelpers.entry(2600, 82),
            ListHelpers.entry(3000, 83),
            ListHelpers.entry(4100, 84),
            ListHelpers.entry(5000, 85),
            ListHelpers.entry(11000, 86),
            ListHelpers.entry(17000, 87),
            ListHelpers.entry(37000, 88),
            ListHelpers.entry(60000, 89),
            ListHelpers.entry(80000, 90),
            ListHelpers.entry(90000, 91),

            ListHelpers.entry(1600000, 92),
            ListHelpers.entry(1800000, 93),
            ListHelpers.entry(1800000, 94),
            ListHelpers.entry(1800000, 95),
            ListHelpers.entry(1800000, 96),
            ListHelpers.entry(1800000, 97),
            ListHelpers.entry(1800000, 98),
            ListHelpers.entry(1800000, 99)

         )
    /**
     * Fallback table for cards with shooting above 74 that matched no nationality branch; a lookup
     * miss here returns 1000 rather than 600.
     */
    val defaultPrices = mapOf(
            ListHelpers.entry(8000, 75),
            ListHelpers.entry(9000, 76),
            ListHelpers.entry(11000, 77),
            ListHelpers.entry(14000, 78),
            ListHelpers.entry(18000, 79),
            ListHelpers.entry(22000, 80),
            ListHelpers.entry(26000, 81),
            ListHelpers.entry(37000, 82),
            ListHelpers.entry(40000, 83),
            ListHelpers.entry(80000, 84),
            ListHelpers.entry(90000, 85),
            ListHelpers.entry(110000, 86),
            ListHelpers.entry(220000, 87),
            ListHelpers.entry(260000, 88),
            ListHelpers.entry(300000, 89),
            ListHelpers.entry(700000, 90),
            ListHelpers.entry(800000, 91),
            ListHelpers.entry(900000, 92),
            ListHelpers.entry(2000000, 93),
            ListHelpers.entry(2100000, 94),
            ListHelpers.entry(2400000, 95),
            ListHelpers.entry(2600000, 96),
            ListHelpers.entry(3000000, 97),
            ListHelpers.entry(3400000, 98),
            ListHelpers.entry(3800000, 99)
    )
    /**
     * Used only when the card's nationality equals the value decoded from 187 and the two earlier
     * checks failed.
     */
    val altNationPrices = mapOf(
            ListHelpers.entry(8000, 75),
            ListHelpers.entry(9000, 76),
            ListHelpers.entry(11000, 77),
            ListHelpers.entry(14000, 78),
            ListHelpers.entry(17000, 79),
            ListHelpers.entry(21000, 80),
            ListHelpers.entry(26000, 81),
            ListHelpers.entry(30000, 82),
            ListHelpers.entry(37000, 83),
            ListHelpers.entry(60000, 84),
            ListHelpers.entry(70000, 85),
            ListHelpers.entry(90000, 86),
            ListHelpers.entry(130000, 87),
            ListHelpers.entry(170000, 88),
            ListHelpers.entry(200000, 89),
            ListHelpers.entry(300000, 90),
            ListHelpers.entry(340000, 91),
            ListHelpers.entry(370000, 92),
            ListHelpers.entry(470000, 93),
            ListHelpers.entry(500000, 94),
            ListHelpers.entry(540000, 95),
            ListHelpers.entry(570000, 96),
            ListHelpers.entry(600000, 97),
            ListHelpers.entry(630000, 98),
            ListHelpers.entry(700000, 99)
    )

    /**
     * Lists only ratings 90 to 99; for any shooting value without a key here, priceFor returns
     * 600.
     */
    val topNationPrices = mapOf(
            ListHelpers.entry(1000000, 90),
            ListHelpers.entry(1500000, 91),
            ListHelpers.entry(2500000, 92),
            ListHelpers.entry(4000000, 93),
            ListHelpers.entry(5250000, 94),
            ListHelpers.entry(6000000, 95),
            ListHelpers.entry(6500000, 96),
            ListHelpers.entry(7000000, 97),
            ListHelpers.entry(7250000, 98),
            ListHelpers.entry(7500000, 99)
    )

    /**
     * Checks the nationality conditions first, in order, and tests the shooting thresholds only
     * after all of them fail. So a card matching a nationality branch gets a table price or 600
     * even with low shooting, never 100 or 200.
     */
    fun priceFor(record: PlayerCard): Int {
        // Matches either of two decoded nationalities. This check runs before the flag check, so
        // such a card uses sharedNationPrices even when its neutral or code flags are set.
        if (record.nationality == StringDecoder.decode(-45, "") || record.nationality == StringDecoder.decode(4, "")) {
            return sharedNationPrices[record.shooting]?.value() ?: 600
        }
        else if (record.isNeutralNationality || record.isNationalityCode) {
            return flaggedPrices[record.shooting]?.value() ?: 600
        } else if (record.nationality == StringDecoder.decode(187, "")) {
            return altNationPrices[record.shooting]?.value() ?: 600
        } else if (record.nationality == StringDecoder.decode(21, "")) {
            return topNationPrices[record.shooting]?.value() ?: 600
        } else if (record.shooting <= 64) {
            return 100
        } else if (record.shooting <= 74) {
            // Within the 65 to 74 band, two decoded nationalities get reduced prices, and every
            // other nationality gets 200.
            if (record.nationality == StringDecoder.decode(89, "")) {
                return 100
            } else if (record.nationality == StringDecoder.decode(5, "")){
                return 150
            } else
                return 200
        } else {
            // Every shooting value above 74 that no earlier branch caught lands here.
            return defaultPrices[record.shooting]?.value() ?: 1000
        }
    }
}
