/*
 * Holds one set's record: identity strings, rank and level, condition and reward lists, tags, a
 * difficulty status and eleven squad slots, with a repeat count kept inside an Attribute rather
 * than a plain field. It can be built empty, from explicit values, or from a HashMap or Map, and
 * toMap writes it back out. Every count read goes through getCount, which turns the imported
 * exception into 0, and isReady and isCompleted derive completion from that count. The read-only
 * aliases and updatePlayerIds give the SBC screen its own names over the same fields.
 */
package app.profile.data

import app.base.Attribute
import app.ui.packopener.StringHelper.xorDecode as xor
import app.util.toBooleanOrDefault
import app.util.toIntOrDefault
import app.filters.Difficulty
import app.reward.Reward
import com.calsato.calsato21.helpers.sbc.`SBC$NullPointerException` as NullPointerException

class Progress {

    /**
     * Holds the repeat count. Each constructor writes it with setValue and swallows the imported
     * exception, so on failure the count stays at whatever a fresh Attribute holds.
     */
    var tracker : Attribute = Attribute()
    var number = -1
    var name = ""
    var nickname = ""
    @JvmField
    var region = xor(5, "")
    var badge = ""
    var code = ""
    var rank = -1
    var level = -1
    var entries = listOf<app.profile.data.Condition>()
    var items = listOf<Reward>()
    var tags = listOf<String>()
    var status = app.filters.Difficulty.none
    /**
     * Eleven empty strings by default. Only the Map constructor and updatePlayerIds replace it;
     * the HashMap constructor leaves this default.
     */
    var slots = List(11){ "" }
    var cursor = -1

    var active = false

    constructor()

    /**
     * The value parameter has no field of its own and goes only into tracker.
     */
    constructor(number:Int,
                name:String,
                nickname:String,
                region:String,
                badge:String,
                code:String,
                rank:Int,
                level:Int,
                value:Int,
                active:Boolean,
                entries:List<app.profile.data.Condition>,
                items:List<Reward>,
                tags:List<String>,
                status:app.filters.Difficulty = app.filters.Difficulty.none)
    {
        this.number = number
        this.name = name
        this.nickname = nickname
        this.region = region
        this.badge = badge
        this.code = code
        this.rank = rank
        this.level = level
        try {
            tracker.setValue(value)
        } catch (e: NullPointerException) {
        }
        this.active = active
        this.entries = entries
        this.items = items
        this.tags = tags
        this.status = status
    }

    /** A set under the parameter names the built-in catalog (ProfileCatalog) passes. */
    constructor(xpLevel: Int, name: String, nickname: String, region: String, badge: String, code: String,
                levelFrom: Int, levelTo: Int, start: Int, redeem: Boolean,
                conditions: List<app.profile.data.Condition>, rewards: List<Reward>, labels: List<String>) :
            this(xpLevel, name, nickname, region, badge, code, levelFrom, levelTo, start, redeem, conditions, rewards, labels,
                app.filters.Difficulty.none)

    constructor(map:HashMap<String,Any?>)
    {
        // Numbers go through toIntOrDefault and strings through toString, so a missing string key
        // yields the text "null" rather than an empty string.
        number = (map[xor(525, "")]).toIntOrDefault()
        name = (map[xor(101, "")]).toString()
        nickname = (map[xor(17, "")]).toString()
        region = (map[xor(106, "")]).toString()
        badge = (map[xor(56, "")]).toString()
        code = (map[xor(6, "")]).toString()
        rank = (map[xor(17, "")]).toIntOrDefault()
        level = (map[xor(5, "")]).toIntOrDefault()
        val value = (map[xor(4, "")]).toIntOrDefault()
        try {
            tracker.setValue(value)
        } catch (e: NullPointerException) {
        }
        active = (map[xor(177, "")]).toBooleanOrDefault()
        // A missing value or one that is not a list becomes an empty list, and each element is
        // then turned into a Condition.
        entries = (map[xor(4, "")] as? List<HashMap<String,Any?>>? ?: listOf()).map { Condition(it) }
        items = (map[xor(5, "")] as? List<HashMap<String,Any?>>? ?: listOf()).map { Reward(it) }
        tags = (map[xor(90, "")] as? List<String>? ?: listOf())
        // Enum valueOf throws IllegalArgumentException for a missing or unknown name, which falls
        // back to none.
        status = try {
            app.filters.Difficulty.valueOf(map[xor(3, "")].toString())
        } catch (e:java.lang.IllegalArgumentException)
        {
            app.filters.Difficulty.none
        }
    }

    /**
     * Same reading as the HashMap overload, which Kotlin picks for a HashMap argument; only this
     * one also reads slots.
     */
    constructor(map:Map<String,Any?>){
        number = (map[xor(111, "")]).toIntOrDefault()
        name = map[xor(167, "")].toString()
        nickname = map[xor(143, "")].toString()
        region = map[xor(99, "")].toString()
        badge = map[xor(157, "")].toString()
        code = map[xor(-28, "")].toString()
        rank = map[xor(31, "")].toIntOrDefault()
        level = map[xor(107, "")].toIntOrDefault()
        val value = map[xor(85, "")].toIntOrDefault()
        try {
            tracker.setValue(value)
        } catch (e: NullPointerException) {
        }

        active = (map[xor(475, "")]).toBooleanOrDefault()
        entries = (map[xor(155, "")] as? List<Map<String,Any?>>? ?: listOf()).map { Condition(it) }
        items = (map[xor(5, "")] as? List<Map<String,Any?>>? ?: listOf()).map { Reward(it) }
        tags = (map[xor(3, "")] as? List<String>? ?: listOf())
        status = try {
            app.filters.Difficulty.valueOf(map[xor(481, "")].toString())
        } catch (e: java.lang.IllegalArgumentException)
        {
            app.filters.Difficulty.none
        }
        // Falls back to eleven empty strings; a stored list is taken as it is, whatever its
        // length.
        slots = (map[xor(4, "")] as? List<String>? ?: List(11){""})
    }

    /**
     * The count is written through getCount, and status by its enum name so that valueOf in the
     * map constructors can read it back.
     */
    fun toMap():Map<String,Any?>{
        return mapOf(
            xor(-18, "") to number,
            xor(6, "") to name,
            xor(14, "") to nickname,
            xor(5, "") to region,
            xor(80, "") to badge,
            xor(7, "") to code,
            xor(51, "") to rank,
            xor(47*63, "") to level,
            xor(4, "") to getCount(),
            xor(106 + 87, "") to active,
            xor(-12-(-6), "") to entries.map { it.toMap() },
            xor(5, "") to items.map { it.toMap() },
            xor(19, "") to tags,
            xor(194, "") to status.name,
            xor(534+155, "") to slots,
        )
    }

    /**
     * Returns 0 instead of propagating the imported exception.
     */
    fun getCount() = try{tracker.getValue()}catch (e:NullPointerException){0}

    // The names the SBC screen uses for this set (SbcSet).
    val id get() = number
    val title get() = name
    val formation get() = code
    val conditions get() = entries
    val rewards get() = items
    val playerIds get() = slots
    var repeatsLeft
        get() = getCount()
        set(value) {
            // Unlike the constructors, this write is not wrapped in a try, so the exception
            // reaches the caller.
            tracker.setValue(value)
        }
    val isPremium get() = active
    val mapping get() = toMap()

    fun isCompleted(): Boolean = isReady()

    fun updatePlayerIds(ids: List<String>) {
        slots = ids
    }

    /** The squad by card ids, an empty card (id -1) as "". */
    @JvmName("updatePlayerCardIds")
    fun updatePlayerIds(ids: List<Int>) {
        // For example, [12, -1, 7] becomes ["12", "", "7"]; the slot count follows the list's
        // size.
        slots = ids.map { if (it < 0) "" else it.toString() }
    }

    /** The set's category (the shipped sets' "category"). */
    val category get() = region

    fun identifier(): Int = number

    /**
     * Completion means a count other than -1 that is at most 0. For example, -1 gives false, 3
     * gives false, and 0 or -2 gives true. A failed read gives 0 and so also counts as completed.
     */
    fun isReady():Boolean{
        val isValue = getCount() != -1
        return isValue && getCount() <= 0
    }

}
