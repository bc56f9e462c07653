/*
 * Describes a reward query card and converts it to and from a string-keyed map. A missing id falls
 * back to the name, and a missing key to the id, so a query given only a name uses it for all
 * three. The map constructor and toMap use the same keys. A store purchase goes through activate,
 * which claims a one-item reward list.
 */
package app.reward

import app.auth.fragment.GameUtils
import app.base.Attribute
import app.base.Purchasable
import app.filters.PickType

/**
 * A reward query (RewardQuery): one random player card, drawn by rating range and by league, club or
 * nation, or from the players it lists. `chance` is the percent shown on its cover.
 */
class ItemModelThree(
    id: String? = null,
    key: String? = null,
    @JvmField
    var playerIds: List<String> = emptyList(),
    override var name: String = "",
    cardDesign: String? = null,
    var minRating: Int = 0,
    var maxRating: Int = 100,
    var leagueId: Int = -1,
    var clubId: Int = -1,
    var nationId: Int = -1,
    var superstar: Boolean = false,
    var chance: Int = 100,
    var goals: Int = -1,
    var assists: Int = -1,
    var tackles: Int = -1,
    var passes: Int = -1
) : Purchasable {

    override var id: String = id ?: name
    /**
     * this.id is the resolved property, while the bare id is the constructor parameter, which may
     * be null.
     */
    override var key: String = key ?: this.id
    @JvmField
    var cardDesign: String = cardDesign ?: ""
    override val type: PickType get() = PickType.rewardQuery
    val counter = Attribute()

    val assetKey: String get() = cardDesign
    val percent: Int get() = chance
    val label: String get() = name

    /**
     * A field of the wrong type falls back to its default, and each playerIds element is turned
     * into its string form.
     */
    constructor(map: Map<String, Any?>) : this(
        map["id"] as? String, map["key"] as? String, (map["playerIds"] as? List<*>)?.map { it.toString() } ?: emptyList(),
        map["name"] as? String ?: "", map["cardDesign"] as? String, map.int("minRating", 0), map.int("maxRating", 100),
        map.int("leagueId", -1), map.int("clubId", -1), map.int("nationId", -1), map["superstar"] as? Boolean ?: false,
        map.int("chance", 100), map.int("goals", -1), map.int("assists", -1), map.int("tackles", -1), map.int("passes", -1)
    )

    /**
     * id and key are written after their defaults are applied, so a map made here builds a query
     * with the same values.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        "id" to id, "key" to key, "playerIds" to playerIds, "name" to name, "cardDesign" to cardDesign,
        "minRating" to minRating, "maxRating" to maxRating, "leagueId" to leagueId, "clubId" to clubId,
        "nationId" to nationId, "superstar" to superstar, "chance" to chance, "goals" to goals,
        "assists" to assists, "tackles" to tackles, "passes" to passes
    )

    /** A card is shown for a query that names its players. */
    fun hasCard(): Boolean = playerIds.isNotEmpty()

    /** Whether the query has players to show, as the sync's refresh of the main menu's covers checks it. */
    fun isReady(): Boolean = hasCard()

    /**
     * An empty name shows the rating range, so minRating 80 and maxRating 84 give 80-84.
     */
    fun describe(): String = if (name != "") name else "$minRating-$maxRating"

    /**
     * short is ignored, so both forms give the same text.
     */
    fun displayName(short: Boolean): String = describe()

    fun displayPosition(): String = ""

    /** The store cell's title and description of a reward query. */
    fun name(short: Boolean): String = displayName(short)

    fun details(): String = "$minRating-$maxRating"

    /** Bought in the store: the query is granted as a reward of one, the way rewards are claimed. */
    fun activate() = GameUtils.claimRewards(listOf(Reward(this)))

    companion object {
        // A missing or non-number field gives the default, and a fractional value is truncated, so
        // 84.9 becomes 84.
        private fun Map<String, Any?>.int(field: String, default: Int): Int = (this[field] as? Number)?.toInt() ?: default
    }
}
