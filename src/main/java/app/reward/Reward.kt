/*
 * Reward holds one reward: a RewardType, an amount kept in an Attribute, a key, and, for some
 * types, a query, pack or player pick object. Four constructors build it from a query, from either
 * of two map layouts, or from a bare key and count. The two HashMap- and key-based constructors
 * also pick the type and key by comparing strings with constants from StringCodec. The display
 * wrappers all route to formatCount, describe and getIconRes, which branch on type. Standard packs
 * and player picks are not stored but looked up by key in AppGlobals.tradeRepository on every
 * call.
 */
package app.reward

import app.base.Attribute
import app.base.Purchasable
import app.ui.packopener.StringHelper as StringCodec
import app.dialogs.AppGlobals
import app.util.abbreviated
import app.util.formatted
import app.view.int
import app.util.string
import app.filters.RewardType
import app.model.squad.Player
import app.player.model.PlayerPick
import app.view.ResourceUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.helpers.rewards.`Reward$ParseException` as ParseException
import com.calsato.calsato21.helpers.rewards.`RewardQuery$ParseException` as RewardQueryParseException

class Reward {

    /**
     * The amount lives here; every write is wrapped to swallow ParseException, and reads go
     * through count, which turns a failure into 0.
     */
    private var counter = Attribute()
    /**
     * Every constructor overwrites this default.
     */
    var type: RewardType = RewardType.coins
    var key: String = ""
        private set
    /**
     * The query and HashMap constructors set at most one of these three; the Map constructor sets
     * all three.
     */
    var query: ItemModelThree? = null
        private set
    var pack: Player? = null
        private set
    var playerPick: PlayerPick? = null
        private set

    /**
     * Writes 0 into the passed query's counter, so afterwards the amount reads from this reward
     * while query.counter reads 0.
     */
    constructor(query: ItemModelThree, count: Int = 1) {
        this.type = RewardType.rewardQuery
        try {
            this.counter.value = count
        } catch (ignored: ParseException) { }
        this.query = query
        try {
            query.counter.value = 0
        } catch (ignored: RewardQueryParseException) { }
        this.key = query.key
    }

    /**
     * Kotlin picks this overload only when the argument's static type is HashMap; a Map-typed
     * argument goes to the Map constructor below.
     */
    constructor(reward: HashMap<String, Any?>) {
        val type = reward.string(StringCodec.decode("", 52))
        val count = reward[StringCodec.decode("", 899)].int()

        // The three custom types return early with their nested object set; every other type
        // string falls through to the if chain and key mapping below.
        when (type) {
            StringCodec.decode("", 147) -> {
                this.type = RewardType.rewardQuery

                try {
                    this.counter.value = count
                } catch (ignored: ParseException) { }

                // A missing or non-map entry yields an empty map, so the nested object is still
                // built, from no data.
                val data = reward[StringCodec.decode("", 22)] as? HashMap<String, Any?> ?: hashMapOf()
                val query = ItemModelThree(data)
                this.query = query
                this.key = query.key
                return
            }
            StringCodec.decode("", 5) -> {
                this.type = RewardType.customPack
                try {
                    this.counter.value = count
                } catch (ignored: ParseException) { }
                val data = reward[StringCodec.decode("", 4)] as? HashMap<String, Any?> ?: hashMapOf()
                val pack = Player(data)
                this.pack = pack
                this.key = pack.key
                return
            }
            StringCodec.decode("", 31) -> {
                this.type = RewardType.customPlayerPick
                try {
                    this.counter.value = count
                } catch (ignored: ParseException) { }

                val data = reward[StringCodec.decode("", 9)] as? HashMap<String, Any?> ?: hashMapOf()
                val playerPick = PlayerPick(data)
                this.playerPick = playerPick
                this.key = playerPick.key
                return
            }
        }

        // Exact matches are tested before the two-character prefix test, so a string equal to one
        // of the first two constants never reaches standardPlayerPick; anything unmatched becomes
        // standardPack.
        if (type == StringCodec.decode("", 159)) {
            this.type = RewardType.coins
        } else if (type == StringCodec.decode("", 3)) {
            this.type = RewardType.fatalUpgrades
        } else if (type.take(2) == StringCodec.decode("", 5)) {
            this.type = RewardType.standardPlayerPick
        } else {
            this.type = RewardType.standardPack
        }
        try {
            this.counter.value = count
        } catch (ignored: ParseException) { }
        // Three type strings are rewritten to other keys; any other type string is used as the key
        // unchanged.
        when (type) {
            StringCodec.decode("", 11) -> {
                this.key = StringCodec.decode("", 405)
            }
            StringCodec.decode("", 105) -> {
                this.key = StringCodec.decode("", -24)
            }
            StringCodec.decode("", 1763) -> {
                this.key = StringCodec.decode("", 26)
            }
            else -> {
                this.key = type
            }
        }
    }

    /**
     * Expects the enum name, the form toMap writes via type.toString(); an unknown name makes
     * valueOf throw IllegalArgumentException, which is mapped to null and then to coins.
     */
    constructor(reward: Map<String, Any?>) {
        val rawType = reward.string(StringCodec.decode("", 146))
        this.type = try {
            RewardType.valueOf(rawType)
        } catch (e: IllegalArgumentException) {
            null
        } ?: RewardType.coins

        try {
            this.counter.value = reward[StringCodec.decode("", 3)].int()
        } catch (ignored: ParseException) { }

        // pack, query and playerPick are always constructed here, from empty maps when absent, so
        // after this constructor none of them is null.
        val packData = reward[StringCodec.decode("", 4)] as? Map<String, Any?> ?: emptyMap()
        this.pack = Player(packData)

        val queryData = reward[StringCodec.decode("", 194)] as? Map<String, Any?> ?: emptyMap()
        this.query = ItemModelThree(queryData)

        val playerPickData = reward[StringCodec.decode("", 1147)] as? Map<String, Any?> ?: emptyMap()
        this.playerPick = PlayerPick(playerPickData)

        // query was just assigned a non-null object, so this branch depends only on the type.
        if (this.type == RewardType.rewardQuery && query != null) {
            this.key = query?.key ?: reward.string(StringCodec.decode("", 130))
        } else {
            this.key = reward.string(StringCodec.decode("", 40))
        }
    }

    /**
     * Can only produce coins, fatalUpgrades, standardPlayerPick or standardPack; the custom types
     * and rewardQuery need a map.
     */
    constructor(key: String, count: Int) {
        if (key == StringCodec.decode("", 429)) {
            this.type = RewardType.coins
        } else if (key == StringCodec.decode("", 855)) {
            this.type = RewardType.fatalUpgrades
        } else if (key.take(2) == StringCodec.decode("", 5)) {
            this.type = RewardType.standardPlayerPick
        } else {
            this.type = RewardType.standardPack
        }

        try {
            this.counter.value = count
        } catch (ignored: ParseException) { }

        // Three keys are replaced by other keys; every other key is stored as given.
        when (key) {
            StringCodec.decode("", 4) -> this.key = StringCodec.decode("", -36)
            StringCodec.decode("", 6) -> this.key = StringCodec.decode("", 147)
            StringCodec.decode("", 3) -> this.key = StringCodec.decode("", 4)
            else -> this.key = key
        }
    }

    /** A reward query with players: the covers show it as a card. */
    fun isPlayer(): Boolean = type == RewardType.rewardQuery && query?.hasCard() == true

    /**
     * Never throws ParseException: a failed read yields 0, which then flows into formatCount,
     * describe and toMap.
     */
    val count: Int
        get() = try {
            counter.value
        } catch (e: ParseException) {
            0
        }

    /** The amount as the rewards dialogs show it. */
    fun amountText(abbreviate: Boolean, prefix: String): String = formatCount(abbreviate, prefix) ?: ""

    /** The amount as the achievements bar shows it. */
    fun formatAmount(abbreviate: Boolean, prefix: String = ""): String = amountText(abbreviate, prefix)

    /** The amount with no prefix, as the objectives notification bar shows the coins. */
    fun amountText(abbreviate: Boolean): String = amountText(abbreviate, "")

    /** The amount as the objectives screen's cells show it. */
    fun formatted(abbreviate: Boolean, prefix: String = ""): String = amountText(abbreviate, prefix)

    /** The reward's name on the POTD and DOTD panels' covers. */
    fun displayName(pluralize: Boolean, withCount: Boolean): String = describe(pluralize, withCount)

    /** The reward's icon in the panels' small reward slots. */
    fun imageResource(small: Boolean): Int = getIconRes(small)

    /**
     * Same as imageResource: the flag is passed through as alt.
     */
    fun imageRes(highlighted: Boolean): Int = getIconRes(highlighted)

    /** The reward's name, plural when [pluralize]. */
    fun nameText(pluralize: Boolean): String = describe(pluralize)

    /**
     * Coins ignore prefix and suffix and use the abbreviated or grouped formatter; other types
     * give e.g. prefix "x", count 1500, doubled true → "x3000".
     */
    fun formatCount(
        abbreviate: Boolean = false,
        prefix: String = "",
        suffix: String = "",
        doubled: Boolean = false
    ): String? {
        return try {
            // count * 2 is plain Int arithmetic and wraps for counts above Int.MAX_VALUE / 2.
            val amount = if (doubled) count * 2 else count
            if (this.type == RewardType.coins) {
                if (abbreviate) amount.abbreviated() else amount.formatted()
            } else {
                "$prefix$amount$suffix"
            }
        } catch (e: ParseException) {
            // A null here becomes "" in amountText.
            null
        }
    }

    /**
     * alt only affects coins and fatalUpgrades; standardPP only affects packs, adding a decoded
     * suffix to the image name before the resource lookup.
     */
    fun getIconRes(alt: Boolean = false, standardPP: Boolean = false): Int {
        return try {
            when (this.type) {
                RewardType.coins -> {
                    return if (alt) {
                        R.drawable.reward_coins
                    } else R.drawable.ic_coins
                }
                RewardType.fatalUpgrades -> {
                    return if (alt) {
                        R.drawable.reward_fatal_upgrades
                    } else R.drawable.ic_fatal_upgrades
                }
                RewardType.standardPack -> {
                    var key = if (standardPP) {
                        findPack().imageName + StringCodec.decode("", 172) } else { findPack().imageName
                    }
                    return ResourceUtils.getResourceId(key)
                }
                // Requires pack to be non-null; a null pack throws NullPointerException, which the
                // ParseException catch does not cover.
                RewardType.customPack -> {
                    var key = if (standardPP) {
                        this.pack!!.imageName + StringCodec.decode("", -79) } else { this.pack!!.imageName
                    }
                    return ResourceUtils.getResourceId(key)
                }
                // Query rewards have no icon here, so callers get 0.
                RewardType.rewardQuery -> {
                    return 0
                }
                RewardType.standardPlayerPick -> {
                    return ResourceUtils.getResourceId(findPlayerPick().imageName)
                }
                RewardType.customPlayerPick -> {
                    return ResourceUtils.getResourceId(this.playerPick!!.imageName)
                }
            }
        } catch (e: ParseException) {
            return 0
        }
    }

    /**
     * Builds the base name per type, then asks ResourceUtils.pluralize with the count, or 0 when
     * pluralize is false; withCount prepends the formatted count and a space, e.g. count 3 with
     * both flags gives "3 " followed by the pluralized name.
     */
    fun describe(pluralize: Boolean = false, withCount: Boolean = false): String {
        var desc = ""
        when (this.type) {
            RewardType.coins -> {
                desc = StringCodec.decipher(621, "")
            }
            RewardType.fatalUpgrades -> {
                desc = StringCodec.decipher(69, "")
            }
            RewardType.standardPack -> {
                desc = findPack().name
            }
            RewardType.customPack -> {
                desc = pack!!.name
            }
            // Requires query to be non-null, so this branch fails for rewards with no query
            // object.
            RewardType.rewardQuery -> {
                val query = query!!
                desc = query.describe()
            }
            RewardType.standardPlayerPick -> {
                desc = findPlayerPick().name
            }
            RewardType.customPlayerPick -> {
                desc = playerPick!!.name
            }
        }
        val prefix = if (withCount) "${count.formatted()} " else ""
        var c = count
        if (!pluralize) {
            c = 0
        }
        return prefix + ResourceUtils.pluralize(desc, c)
    }

    /**
     * coins and fatalUpgrades fall to the else branch and return query, which is null unless the
     * Map constructor built the reward.
     */
    val source: Purchasable?
        get() {
            return when (this.type) {
                RewardType.standardPack -> findPack()
                RewardType.customPack -> {
                    this.pack
                }
                RewardType.standardPlayerPick -> findPlayerPick()
                RewardType.customPlayerPick -> {
                    this.playerPick
                }
                else -> {
                    this.query
                }
            }
        }

    /**
     * Nested entries are null when that object is absent, and count goes through the getter, so a
     * failed read is written as 0.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            StringCodec.decipher(-76, "") to type.toString(), StringCodec.decipher(42, "") to count,
            StringCodec.decipher(-97, "") to key,
            StringCodec.decipher(6, "") to pack?.toMap(), StringCodec.decipher(112, "") to query?.toMap(),
            StringCodec.decipher(33, "") to playerPick?.toMap()
        )
    }

    // Unknown keys fall back to a fixed default entry
    fun findPack(): Player {
        // Not cached: each call reads the repository; the default entry's !! throws if that entry
        // is missing too.
        return AppGlobals.tradeRepository.packsById[key]
            ?: AppGlobals.tradeRepository.packsById[StringCodec.decipher(5, "")]!!
    }

    // Unknown keys fall back to a fixed default entry
    fun findPlayerPick(): PlayerPick {
        // Same lookup and fallback scheme as findPack, over the player pick table.
        return AppGlobals.tradeRepository.playerPicksById[key]
            ?: AppGlobals.tradeRepository.playerPicksById[StringCodec.decode("", 361)]!!
    }

    /**
     * Prefers the source object's id and falls back to key when there is no source; a
     * ParseException yields null.
     */
    val id: String?
        get() {
            return try {
                source?.id ?: key
            } catch (e: ParseException) {
                null
            }
        }
}
