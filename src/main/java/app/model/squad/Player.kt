/*
 * Holds one player record that can be bought as a Purchasable: identity strings, rating, level,
 * weight, an active flag, two Attribute-backed prices and a Fixture made of configs, a lineup and
 * extras. Instances come from a HashMap, from a plain Map, or from explicit values. The two map
 * constructors fill the same fields, but the first expects action lists of strings and the second
 * expects lists of maps, and only the second sets extras. toMap flattens the record back into
 * nested maps, while copy, updateFrom and copyFrom move values between instances.
 */
package app.model.squad

import android.graphics.Bitmap
import app.ui.packopener.StringHelper
import app.base.Attribute
import app.base.Purchasable
import app.dialogs.AppGlobals
import app.filters.PickType
import app.util.ListHelpers
import app.view.ResourceUtils
import app.util.boolOrDefault
import app.util.doubleOrDefault
import app.util.intOrDefault
import com.calsato.calsato21.helpers.packs.`Pack$IOException`

/**
 * A rating or level of -1 marks an unset value, and isEmptyTrade tests for exactly that. Prices
 * are kept in Attribute objects and are only reached through write and read.
 */
class Player : Purchasable {
    override var id = ""
    override var name = ""
    var club = ""
    /**
     * Starts at -1, the same "unset" marker that isEmptyTrade checks together with level and
     * price.
     */
    override var rating = -1
    override var level = -1
    /**
     * Written by the constructors and updateFrom, but buyNowValue() never reads it and always
     * returns 0. So toMap, copy and updateFrom all see 0, whatever is stored here.
     */
    var buyNowPrice = Attribute()
    var imagePath = ""
    override val image: String get() = imagePath
    var squadData = Fixture()
    /**
     * Backs price() and updatePrice(). A read that throws Pack$IOException is reported by price()
     * as 0.
     */
    var startPrice = Attribute()
    /**
     * Defaults to 0 for the no-arg and explicit constructors, but the HashMap constructor defaults
     * it to 1.
     */
    var weight = 0
    override var type: PickType = PickType.pack
    var active = true
    var modified = false

    constructor()

    /**
     * Kotlin picks this overload whenever the argument's static type is HashMap, because it is
     * more specific than the Map constructor. Each key comes from StringHelper.textB, called with
     * an integer and a second string chosen by a test on StringHelper.seedB().
     */
    constructor(map: HashMap<String, Any?>) {
        // A missing key yields the text "null", because toString() on a null Any? returns "null".
        // The same applies to name, club and imagePath below.
        updateId(map[StringHelper.textB(-97, StringHelper.seedB().let { seed -> if (seed * 3 % seed != 0) StringHelper.textB(79, "") else "" })].toString())
        updateName(map[StringHelper.textB(4, StringHelper.seedB().let { seed -> if (seed * 2 % seed != 0) StringHelper.textA("", 55) else "" })].toString())
        updateClub(map[StringHelper.textB(-58, StringHelper.seedB().let { seed -> if (seed * 5 % seed == 0) "" else StringHelper.textB(60, "") })].toString())
        imagePath = map[StringHelper.textB(164, StringHelper.seedB().let { seed -> if (seed * 3 % seed != 0) StringHelper.textA("", 22) else "" })].toString()

        // Each numeric field has its own fallback when intOrDefault cannot use the value: 50000
        // for the buy-now price, -1 for rating and level, 0 for the start price and 1 for weight.
        // active falls back to true.
        val parsedBuyNow = intOrDefault(map[StringHelper.textB(4, StringHelper.seedB().let { seed -> if (seed * 4 % seed != 0) StringHelper.textA("", 48) else "" })], 50000)
        try { buyNowPrice.write(parsedBuyNow) } catch (e: `Pack$IOException`) { }

        val parsedRating = intOrDefault(map[StringHelper.textB(52, StringHelper.seedB().let { seed -> if (seed * 4 % seed == 0) "" else StringHelper.textA("", 69) })], -1)
        try { rating = parsedRating } catch (e: `Pack$IOException`) { }

        val parsedLevel = intOrDefault(map[StringHelper.textB(74, StringHelper.seedB().let { seed -> if (seed * 3 % seed == 0) "" else StringHelper.textB(69, "") })], -1)
        try { level = parsedLevel } catch (e: `Pack$IOException`) { }

        val parsedPrice = intOrDefault(map[StringHelper.textB(-17, StringHelper.seedB().let { seed -> if (seed * 2 % seed != 0) StringHelper.textB(15, "") else "" })], 0)
        try { startPrice.write(parsedPrice) } catch (e: `Pack$IOException`) { }

        val parsedWeight = intOrDefault(map[StringHelper.textB(1357, StringHelper.seedB().let { seed -> if (seed * 5 % seed != 0) StringHelper.textB(36, "") else "" })], 1)
        try { weight = parsedWeight } catch (e: `Pack$IOException`) { }

        val parsedActive = boolOrDefault(map[StringHelper.textB(-77, StringHelper.seedB().let { seed -> if (seed * 5 % seed == 0) "" else StringHelper.textB(55, "") })], true)
        try { active = parsedActive } catch (e: `Pack$IOException`) { }

        // A missing or non-list value becomes an empty list through as? and ?:. Every element that
        // is present is cast with as HashMap, which throws ClassCastException for any other type.
        val configs = (map[StringHelper.textB(4, StringHelper.seedB().let { seed -> if (seed * 5 % seed == 0) "" else StringHelper.textA("", 51) })] as? List<*>)?.map { item ->
            (item as HashMap<*, *>).let { historyItem ->
                Config().apply {
                    // title comes from ListHelpers.valueFr with the index 5 and the element map.
                    // count and enabled use intOrDefault and boolOrDefault with no explicit
                    // default.
                    title = ListHelpers.valueFr(StringHelper.seedA().let { seed -> if (seed * 4 % seed == 0) "" else StringHelper.textB(98, "") }, 5, historyItem)
                    // Actions here are plain strings, each wrapped by
                    // TutorialDismissAction(String). A non-string element fails the cast.
                    actions = ((historyItem[StringHelper.textA(StringHelper.seedA().let { seed -> if (seed * 5 % seed == 0) "" else StringHelper.textB(103, "") }, 12)] as? List<*>)
                        ?: emptyList<Any>()).map { playerItem -> TutorialDismissAction(playerItem as String) }
                    count = intOrDefault(historyItem[StringHelper.textA(StringHelper.seedA().let { seed -> if (seed * 4 % seed == 0) "" else StringHelper.textB(71, "") }, -106)])
                    enabled = boolOrDefault(historyItem[StringHelper.textA(StringHelper.seedA().let { seed -> if (seed * 3 % seed != 0) StringHelper.textA("", 34) else "" }, 46)])
                }
            }
        } ?: emptyList()

        // Lineup entries follow the same rule: an absent list gives none, and each element must be
        // a HashMap.
        val entries = (map[StringHelper.textB(3, StringHelper.seedB().let { seed -> if (seed * 3 % seed != 0) StringHelper.textA("", 78) else "" })] as? List<*>)?.map { item ->
            item as HashMap<*, *>
            SquadEntry().apply {
                key = item[StringHelper.textB(3, StringHelper.seedB().let { seed -> if (seed * 2 % seed == 0) "" else StringHelper.textB(59, "") })].toString()
                // The factor falls back to 1.0 here, whereas the Map constructor passes no default
                // to doubleOrDefault.
                factor = doubleOrDefault(item[StringHelper.textB(64, StringHelper.seedB().let { seed -> if (seed * 5 % seed != 0) StringHelper.textA("", 55) else "" })], 1.0)
                actions = ((item[StringHelper.textB(6, StringHelper.seedB().let { seed -> if (seed * 2 % seed != 0) StringHelper.textB(38, "") else "" })] as? List<*>)
                        ?: emptyList<Any>()).map { action -> TutorialDismissAction(action as String) }
                enabled = boolOrDefault(item[StringHelper.textB(1113, StringHelper.seedB().let { seed -> if (seed * 4 % seed != 0) StringHelper.textB(99, "") else "" })])
            }
        } ?: emptyList()

        // Top-level lineup actions, also read as strings.
        val actions = (map[StringHelper.textB(193, StringHelper.seedB().let { seed -> if (seed * 2 % seed != 0) StringHelper.textA("", 5) else "" })] as? List<*>)?.map { item ->
            TutorialDismissAction(item as String)
        } ?: emptyList()

        // Combines the configs and a Lineup built from the entries and actions into one Fixture.
        // extras is not set anywhere in this constructor.
        squadData = Fixture(configs, Lineup(entries, actions))
    }

    /**
     * Used when the argument is typed as Map rather than HashMap. Top-level strings are read
     * directly. Nested data comes from the single map read below, and the numeric fields go
     * through ListHelpers.intFrom, passing an integer, a seed-chosen string and the whole map.
     */
    constructor(JSONObject: Map<String, Any?>) {
        // String.format with %s turns a missing value into "null", just as toString() does in the
        // HashMap constructor.
        id = String.format		("%s", JSONObject[StringHelper.textB(3, StringHelper.seedB().let { seed -> if (seed * 5 % seed == 0) "" else StringHelper.textB(100, "") })])
        name = String.format	("%s", JSONObject[StringHelper.textB(5, StringHelper.seedB().let { seed -> if (seed * 4 % seed == 0) "" else StringHelper.textA("", 52) })])
        club = String.format	("%s", JSONObject[StringHelper.textB(3, StringHelper.seedB().let { seed -> if (seed * 3 % seed != 0) StringHelper.textA("", 119) else "" })])
        imagePath = String.format("%s", JSONObject[StringHelper.textB(429, StringHelper.seedB().let { seed -> if (seed * 4 % seed == 0) "" else StringHelper.textB(3, "") })])
        
        try {
            buyNowPrice.write(
                ListHelpers.intFrom(
                    144,
                    StringHelper.seedB().let { seed -> if (seed * 2 % seed == 0) "" else StringHelper.textA("", 102) },
                    JSONObject
                ))
        } catch (e: `Pack$IOException`) { }
        
        // A missing or non-map value falls back to an empty map. Configs, lineup entries, lineup
        // actions and extras then all come out as empty lists.
        val data = (JSONObject[StringHelper.textB(-68, StringHelper.seedB().let { seed -> if (seed * 2 % seed == 0) "" else StringHelper.textA("", 98) })] as? Map<*, *>) ?: emptyMap<String, Any>()

        // Starts from a default Fixture and overwrites configs, lineup and extras inside apply.
        squadData = Fixture().apply {
            configs = ((data[StringHelper.textB(6, StringHelper.seedB().let { seed -> if (seed * 2 % seed != 0) StringHelper.textB(30, "") else "" })] as? List<*>) ?: emptyList<Any>()).map { item ->
                (item as Map<*, *>).let { historyItem ->
                    Config().apply {
                        // title, count and enabled come from ListHelpers.listValueFr, intValueFr
                        // and boolValueFr, each given a seed-chosen string, an index and the
                        // element map.
                        title = ListHelpers.listValueFr(StringHelper.seedA().let { seed -> if (seed * 2 % seed == 0) "" else StringHelper.textB(32, "") }, 3, historyItem)
                        // Unlike the HashMap constructor, each action element here must be a map
                        // and is passed to TutorialDismissAction(Map).
                        actions = ((historyItem[StringHelper.textA(StringHelper.seedA().let { seed -> if (seed * 3 % seed != 0) StringHelper.textB(49, "") else "" }, 1935)] as? List<*>)
                            ?: emptyList<Any>()).map { playerItem -> TutorialDismissAction(playerItem as Map<*, *>) }
                        count = ListHelpers.intValueFr(StringHelper.seedA().let { seed -> if (seed * 2 % seed != 0) StringHelper.textA("", 79) else "" }, 2, historyItem)
                        enabled = ListHelpers.boolValueFr(StringHelper.seedA().let { seed -> if (seed * 2 % seed != 0) StringHelper.textB(96, "") else "" }, 5, historyItem)
                    }
                }
            }
            // A missing lineup map gives a Lineup with no entries and no actions.
            lineup = ((data[StringHelper.textB(73, StringHelper.seedB().let { seed -> if (seed * 4 % seed != 0) StringHelper.textA("", 8) else "" })] as? Map<*, *>) ?: emptyMap<String, Any>()).let {
                    Lineup().apply {
                        entries = ((it[StringHelper.textB(-18, StringHelper.seedB().let { seed -> if (seed * 5 % seed != 0) StringHelper.textA("", 57) else "" })] as? List<*>)
                                ?: emptyList<Any>()).map { item ->
                                item as Map<*, *>
                                SquadEntry().apply {
                                    key = item[StringHelper.textB(191, StringHelper.seedB().let { seed -> if (seed * 2 % seed == 0) "" else StringHelper.textA("", 55) })].toString()
                                    // No default is passed, so a missing factor gets whatever
                                    // doubleOrDefault uses on its own. The HashMap path uses 1.0
                                    // instead.
                                    factor = doubleOrDefault(item[StringHelper.textB(-68, StringHelper.seedB().let { seed -> if (seed * 2 % seed == 0) "" else StringHelper.textB(78, "") })])
                                    actions = ((item[StringHelper.textB(-42, StringHelper.seedB().let { seed -> if (seed * 5 % seed == 0) "" else StringHelper.textB(9, "") })] as? List<*>)
                                            ?: emptyList<Any>()).map { historyItem ->
                                        TutorialDismissAction(historyItem as Map<*, *>)
                                    }
                                    enabled = boolOrDefault(item[StringHelper.textB(779, StringHelper.seedB().let { seed -> if (seed * 3 % seed != 0) StringHelper.textB(113, "") else "" })])
                                }
                            }
                        actions = ((it[StringHelper.textB(5, StringHelper.seedB().let { seed -> if (seed * 2 % seed == 0) "" else StringHelper.textA("", 120) })] as? List<*>)
                                ?: emptyList<Any>()).map { item ->
                            TutorialDismissAction(item as Map<*, *>)
                        }
                    }
            }
            // extras is kept as the raw List<*>, and its elements are not converted.
            extras = ((data[StringHelper.textB(6, StringHelper.seedB().let { seed -> if (seed * 2 % seed == 0) "" else StringHelper.textA("", 31) })] as? List<*>) ?: emptyList<Any>())
        }
        // No defaults are given here for rating, level, start price or weight. A missing value
        // yields whatever ListHelpers.intFrom returns.
        try {
            rating = ListHelpers.intFrom(
                5,
                StringHelper.seedB().let { seed -> if (seed * 3 % seed != 0) StringHelper.textB(77, "") else "" },
                JSONObject
            )
        } catch (e: `Pack$IOException`) { }
        
        try {
            level = ListHelpers.intFrom(
                6,
                StringHelper.seedB().let { seed -> if (seed * 2 % seed != 0) StringHelper.textA("", 47) else "" },
                JSONObject
            )
        } catch (e: `Pack$IOException`) { }
        
        try {
            startPrice.write(
                ListHelpers.intFrom(
                    6,
                    StringHelper.seedB().let { seed -> if (seed * 5 % seed == 0) "" else StringHelper.textB(109, "") },
                    JSONObject
                ))
        } catch (e: `Pack$IOException`) { }
        
        try {
            weight = ListHelpers.intFrom(
                24,
                StringHelper.seedB().let { seed -> if (seed * 2 % seed == 0) "" else StringHelper.textB(56, "") },
                JSONObject
            )
        } catch (e: `Pack$IOException`) { }

        try {
            // active still defaults to true, as in the HashMap constructor.
            active = boolOrDefault(JSONObject[StringHelper.textB(16, StringHelper.seedB().let { seed -> if (seed * 3 % seed == 0) "" else StringHelper.textA("", 93) })], true)
        } catch (e: `Pack$IOException`) { }
    }

    override fun isActive(): Boolean {
        return active
    }

    /**
     * Any Pack$IOException from read() is swallowed, and the price is reported as 0.
     */
    override fun price(): Int {
        return try {
            startPrice.read()
        } catch (ID: `Pack$IOException`) {
            0
        }
    }

    /**
     * Always 0, independent of buyNowPrice. Anything built from it, such as toMap or copy,
     * therefore carries 0.
     */
    override fun buyNowValue(): Int {
        return 0
    }
    
    /**
     * A Pack$IOException thrown by write is dropped without any signal to the caller.
     */
    override fun updatePrice(price: Int) {
        try {
            startPrice.write(price)
        } catch (e: `Pack$IOException`) { }
    }

    override fun currentClub(): String {
        return club
    }

    override fun currentRating(): Int {
        return rating
    }

    override fun currentLevel(): Int {
        return level
    }


    override fun currentWeight(): Int {
        return weight
    }

    /**
     * True only when the trade repository's allPlayers map holds a non-null entry under this id. A
     * Pack$IOException during the lookup gives false.
     */
    override fun isTraded(): Boolean {
        return try {
            AppGlobals.tradeRepository.allPlayers[id] != null
        } catch (e: `Pack$IOException`) {
            false
        }
    }

    override fun currentType(): PickType {
        return type
    }

    /**
     * The parameter named type is written into buyNowPrice, not into the type property, which
     * keeps its default. The trailing defaults (rating and level -1, price 0, weight 0, active
     * true) apply when callers omit them.
     */
    constructor(id: String, _name: String, _club: String, imagePath: String, data: Fixture,
                type: Int, rating: Int = -1, level: Int = -1, price: Int = 0, weight: Int = 0, active: Boolean = true) {
        updateId(id)
        updateName(_name)
        updateClub(_club)
        this.imagePath = imagePath
        // Stored by reference, so every instance built from the same Fixture shares it.
        this.squadData = data
        try { this.buyNowPrice.write(type) } catch (ID: `Pack$IOException`) { }

        try { this.rating = rating } catch (ID: `Pack$IOException`) { }

        try { this.level = level } catch (ID: `Pack$IOException`) { }

        try { this.startPrice.write(price) } catch (ID: `Pack$IOException`) {  }

        try { this.weight = weight } catch (ID: `Pack$IOException`) { }

        try { this.active = active } catch (ID: `Pack$IOException`) { }
    }

    /**
     * Tries up to three sources in turn and stops at the first non-null bitmap. The first is
     * ResourceUtils at imagePath plus fileName, then the dialog base's loader at the same path,
     * then ResourceUtils at a fixed prefix plus fileName. It returns null when all three fail.
     */
    fun loadImage(fileName: String): Bitmap? {
        var bitmap: Bitmap? = ResourceUtils.loadBitmap(imagePath + fileName)

        if(bitmap == null)
            bitmap = AppGlobals.getDialogBase().loadBitmap(imagePath + fileName)

        if(bitmap == null) {
                // This last attempt ignores imagePath and prefixes fileName with a string from
                // StringHelper.textA instead.
                bitmap = ResourceUtils.loadBitmap(StringHelper.textA(StringHelper.seedA().let { seed -> if (seed * 3 % seed != 0) StringHelper.textA("", 50) else "" }, 82) + fileName)
        }
        return bitmap
    }
    /**
     * Builds a new Player through the explicit constructor. squadData is passed by reference, so
     * both players share one Fixture. buyNowValue() supplies the type argument, so the copy's
     * buyNowPrice holds 0. For example, a source with startPrice 1200 and buyNowPrice 50000 yields
     * a copy whose price() is 1200 and whose buyNowPrice is 0.
     */
    fun copy(): Player {
        return try {
            Player(
                this.id,
                this.name,
                this.club,
                this.imagePath,
                this.squadData,
                this.buyNowValue(),
                this.rating,
                this.level,
                this.price(),
                this.weight,
                this.active
            )
        } catch (ID: `Pack$IOException`) {
            null!!
        }
    }

    /**
     * Produces nested maps. Top-level keys hold id, name, club, imagePath, buyNowValue(), rating,
     * level, price() and weight, plus active. One more key holds a map containing the config list,
     * a lineup map (its entry list and action list) and extras.
     */
    fun toMap(): Map<String, Any?> {
        // Every key is generated by StringHelper.textA or textB. Actions are written through
        // toValue(), while configs and entries become small maps of their fields. The buy-now
        // entry is always 0, because it comes from buyNowValue().
        return mapOf(
            StringHelper.textB(
                32,
                StringHelper.seedB().let { seed -> if (seed * 5 % seed == 0) "" else StringHelper.textB(42, "") }
            ) to id,
            StringHelper.textB(
                -74,
                StringHelper.seedB().let { seed -> if (seed * 4 % seed == 0) "" else StringHelper.textA("", 78) }
            ) to name,
            StringHelper.textB(
                3,
                StringHelper.seedB().let { seed -> if (seed * 5 % seed == 0) "" else StringHelper.textB(55, "") }
            ) to club,
            StringHelper.textB(
                -8,
                StringHelper.seedB().let { seed -> if (seed * 5 % seed == 0) "" else StringHelper.textA("", 84) }
            ) to imagePath,
            StringHelper.textB(
                1769,
                StringHelper.seedB().let { seed -> if (seed * 3 % seed != 0) StringHelper.textA("", 119) else "" }
            ) to buyNowValue(),
            StringHelper.textB(5, StringHelper.seedB().let { seed -> if (seed * 4 % seed == 0) "" else StringHelper.textA("", 85) }) to mapOf(
                StringHelper.textB(5, StringHelper.seedB().let { seed -> if (seed * 5 % seed != 0) StringHelper.textB(103, "") else "" }) to squadData.configs.map { config ->
                    mapOf(
                        StringHelper.textA(
                            StringHelper.seedA().let { seed -> if (seed * 3 % seed != 0) StringHelper.textA(
                                "",
                                100
                            ) else "" }, 1209
                        ) to config.title,
                        StringHelper.textA(
                            StringHelper.seedA().let { seed -> if (seed * 3 % seed != 0) StringHelper.textA(
                                "",
                                89
                            ) else "" }, 377
                        ) to config.actions.map { player -> player.toValue() },
                        StringHelper.textA(
                            StringHelper.seedA().let { seed -> if (seed * 4 % seed != 0) StringHelper.textB(
                                46,
                                ""
                            ) else "" }, -24
                        ) to config.count,
                        StringHelper.textA(
                            StringHelper.seedA().let { seed -> if (seed * 4 % seed != 0) StringHelper.textB(
                                103,
                                ""
                            ) else "" }, 945
                        ) to config.enabled
                    )
                },
                StringHelper.textB(
                    87,
                    StringHelper.seedB().let { seed -> if (seed * 4 % seed != 0) StringHelper.textA("", 29) else "" }
                ) to mapOf(
                    StringHelper.textA(
                        StringHelper.seedA().let { seed -> if (seed * 5 % seed == 0) "" else StringHelper.textA(
                            "",
                            100
                        ) }, 51
                    ) to squadData.lineup.entries.map { squadEntry ->
                        mapOf(
                            StringHelper.textB(
                                10,
                                StringHelper.seedB().let { seed -> if (seed * 2 % seed == 0) "" else StringHelper.textB(
                                    12,
                                    ""
                                ) }
                            ) to squadEntry.key,
                            StringHelper.textB(
                                441,
                                StringHelper.seedB().let { seed -> if (seed * 2 % seed != 0) StringHelper.textB(
                                    35,
                                    ""
                                ) else "" }
                            ) to squadEntry.factor,
                            StringHelper.textB(
                                10 - 47,
                                StringHelper.seedB().let { seed -> if (seed * 4 % seed != 0) StringHelper.textA(
                                    "",
                                    33
                                ) else "" }
                            ) to squadEntry.actions.map { action ->
                                action.toValue()
                            },
                            StringHelper.textB(
                                130,
                                StringHelper.seedB().let { seed -> if (seed * 4 % seed == 0) "" else StringHelper.textB(
                                    80,
                                    ""
                                ) }
                            ) to squadEntry.enabled
                        )
                    },
                    StringHelper.textA(
                        StringHelper.seedA().let { seed -> if (seed * 3 % seed == 0) "" else StringHelper.textA(
                            "",
                            10
                        ) }, 91
                    ) to squadData.lineup.actions.map { formation -> formation.toValue() }
                ),
                StringHelper.textB(
                    3025,
                    StringHelper.seedB().let { seed -> if (seed * 3 % seed != 0) StringHelper.textA("", 66) else "" }
                ) to squadData.extras
            ),
            StringHelper.textB(
                106,
                StringHelper.seedB().let { seed -> if (seed * 4 % seed == 0) "" else StringHelper.textB(94, "") }
            ) to rating,
            StringHelper.textB(
                46,
                StringHelper.seedB().let { seed -> if (seed * 4 % seed != 0) StringHelper.textA("", 23) else "" }
            ) to level,
            StringHelper.textB(
                6,
                StringHelper.seedB().let { seed -> if (seed * 3 % seed == 0) "" else StringHelper.textA("", 11) }
            ) to price(),
            StringHelper.textB(
                5,
                StringHelper.seedB().let { seed -> if (seed * 4 % seed != 0) StringHelper.textA("", 67) else "" }
            ) to weight,
            StringHelper.textB(
                961,
                StringHelper.seedB().let { seed -> if (seed * 3 % seed == 0) "" else StringHelper.textB(36, "") }
            ) to active
        )
    }

    /**
     * Sets the field directly. The HashMap and explicit constructors use these setters, while the
     * Map constructor assigns the fields itself.
     */
    fun updateId(value: String) { id = value }
    fun updateName(value: String) { name = value }
    fun updateClub(value: String) { club = value }

    /**
     * Copies buy-now, rating, level, start price and weight from other, and leaves id, name, club,
     * imagePath, squadData, type and active untouched. Unlike the constructors, a Pack$IOException
     * from write propagates to the caller. The buy-now value always becomes 0, because it comes
     * from other.buyNowValue().
     */
    fun updateFrom(other: Player): Player {
        buyNowPrice.write(other.buyNowValue())
        rating = other.currentRating()
        level = other.level
        startPrice.write(other.price())
        weight = other.weight
        return this
    }

    /**
     * Requires a repository entry for this id and exactly -1 for rating, level and price(). For
     * example, a player from the HashMap constructor with no price keeps startPrice 0, so this
     * returns false even when rating and level are -1. A failed read also returns 0, so it never
     * counts as empty.
     */
    fun isEmptyTrade(): Boolean {
        return isTraded() && rating == -1 && level == -1 && price() == -1
    }

    /** Bought through the trading screen's store (StoreAdapter). */
    var fromTrading = false

    /** The store cell's title and description. */
    val title: String get() = name
    val subtitle: String get() = club

    /** The pack's name, as the pack opener compares it. */
    val packName: String get() = name

    /** A pack the store already holds (by its id). */
    val isSaved: Boolean get() = isTraded()

    /** A stored pack with no rating, level or price yet. */
    val isEmpty: Boolean get() = isEmptyTrade()

    /**
     * Delegates to updateFrom. It changes this instance in place and returns it, rather than
     * creating a new one.
     */
    fun copyFrom(other: Player): Player = updateFrom(other)

}
