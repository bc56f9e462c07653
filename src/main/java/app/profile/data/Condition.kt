package app.profile.data

import app.player.model2.PlayerCard
import com.calsato.calsato21.helpers.sbc.`SBCCondition$checkSameClub$$inlined$groupingBy$1$NullPointerException` as CheckSameClubNullPointerException
import kotlin.collections.Grouping

class ClubIterableGrouping(val source: Iterable<Int>) : Grouping<Int, Int> {

        override fun keyOf(element: Int): Int {
            return element.toInt()
        }

        override fun sourceIterator(): Iterator<Int> {
            try {
                return source.iterator()
            } catch (e: CheckSameClubNullPointerException) {
            }
            return emptyList<Int>().iterator()
        }
    }

/**
 * A condition of a squad-building challenge (SBCCondition): `type` names the check, `key` and `param`
 * its arguments, `value` the number the squad must reach. [update] checks it against the cards set by
 * [setCards].
 */
class Condition(var type: String = "", var key: String = "", var param: String = "", var value: Int = 0) {

    var count = 0
    var fulfilled = false
    var isMet = false

    constructor(map: Map<String, Any?>) : this(
        map["type"]?.toString() ?: "", map["key"]?.toString() ?: "", map["param"]?.toString() ?: "",
        (map["value"] as? Number)?.toInt() ?: 0
    )

    fun toMap(): Map<String, Any?> = mapOf("type" to type, "key" to key, "param" to param, "value" to value)

    /** The number to reach, as an objective's cell prefixes it. */
    val amount: Int get() = value

    /** The icon of the check (named by its type), as an objective's cell shows it. */
    val image: String get() = type

    /** What the check asks, as an objective's cell shows it. */
    val description: String get() = listOf(type, key, param).filter { it.isNotEmpty() }.joinToString(" ")

    /** Counts what the check counts in the squad and compares it with [value]. */
    fun update() {
        val players = cards.filter { !it.isEmpty }
        count = when (type) {
            "sameClub" -> ClubIterableGrouping(players.map { it.clubId }).eachCount().values.maxOrNull() ?: 0
            "sameLeague" -> SourceIterableGrouping(players.map { it.leagueId }).eachCount().values.maxOrNull() ?: 0
            "sameNation" -> NationIterableGrouping(players.map { it.nationId }).eachCount().values.maxOrNull() ?: 0
            "rating" -> if (players.isEmpty()) 0 else players.sumOf { it.rating } / players.size
            "rare" -> players.count { it.isRare }
            "club" -> players.count { it.clubId.toString() == key }
            "league" -> players.count { it.leagueId.toString() == key }
            "nation" -> players.count { it.nationId.toString() == key }
            else -> players.size
        }
        fulfilled = count >= value
    }

    companion object {
        private var cards: List<PlayerCard> = emptyList()

        fun setCards(cards: List<PlayerCard>) {
            this.cards = cards
        }
    }
}
