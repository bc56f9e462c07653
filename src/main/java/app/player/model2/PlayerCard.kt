/*
 * Models one player card stored in Realm: its identity, colour, rating, six card stats and three
 * Fatal stats, with an integrity sum kept in itemId. Getters derive card kinds from the colour,
 * rating, league, position or the card pool, and many extra getters and functions give the same
 * fields under other names for different callers. setItemId and isPassingItemIdCheck compute one
 * expression over id, url, colour, name, position, ids, Fatal stats and rating, so every change to
 * those fields must be followed by setItemId. The companion finder looks cards up by id or name in
 * the shared realm.
 */
package app.player.model2

import app.base.Attribute
import app.cards.PlayerPool
import app.dialogs.AppGlobals as i
import app.filters.AdPrefKey as j
import app.filters.AppState as h
import app.filters.CardStat as d
import app.filters.FatalStat as f
import app.filters.PositionSets as o
import app.view.AppState as f1
import com.google.gson.reflect.TypeToken

import android.util.Log

import com.google.gson.Gson

import io.realm.Case
import io.realm.Realm
import io.realm.RealmObject

import java.util.ArrayList

import kotlin.NoWhenBranchMatchedException

/**
 * Open because Realm subclasses its model classes; each public var is a stored column.
 */
open class PlayerCard : RealmObject {
    var name: String = ""
    /**
     * An empty id marks an empty card (isEmpty), and findOrCreate relies on that.
     */
    var id: String = ""
    var baseId: Int = -1
    var rating: Int = 0
    var position: String = ""
    var color: String = ""
    var clubId: Int = -1
    var leagueId: Int = -1
    var nationId: Int = -1
    /**
     * Nullable; a null url adds 0 to the integrity sum, since Kotlin's hashCode on a null value is
     * 0.
     */
    var url: String? = null
    var totwNumber: Int = -1
    /**
     * Zero or less makes the card packable at once; a positive value is the h.getElapsed() value
     * from which isPackable turns true.
     */
    var packable: Int = -1
    var date: Int = -1
    var PAC: Int = -1
    var SHO: Int = -1
    var PAS: Int = -1
    var DRI: Int = -1
    var DEF: Int = -1
    var PHY: Int = -1
    var attack: Int = -1
    var control: Int = -1
    var defense: Int = -1
    /**
     * Holds the integrity sum from setItemId; isPassingItemIdCheck compares against it.
     */
    var itemId: Int = -1

    /**
     * Every parameter defaults to the field's own initial value, so any subset can be passed by
     * name; setItemId is not called, so itemId stays as passed.
     */
    constructor(
        name: String = "",
        id: String = "",
        baseId: Int = -1,
        rating: Int = 0,
        position: String = "",
        color: String = "",
        clubId: Int = -1,
        leagueId: Int = -1,
        nationId: Int = -1,
        url: String? = null,
        totwNumber: Int = -1,
        packable: Int = -1,
        date: Int = -1,
        PAC: Int = -1,
        SHO: Int = -1,
        PAS: Int = -1,
        DRI: Int = -1,
        DEF: Int = -1,
        PHY: Int = -1,
        attack: Int = -1,
        control: Int = -1,
        defense: Int = -1,
        itemId: Int = -1
    ) {
        this.name = name
        this.id = id
        this.baseId = baseId
        this.rating = rating
        this.position = position
        this.color = color
        this.clubId = clubId
        this.leagueId = leagueId
        this.nationId = nationId
        this.url = url
        this.totwNumber = totwNumber
        this.packable = packable
        this.date = date
        this.PAC = PAC
        this.SHO = SHO
        this.PAS = PAS
        this.DRI = DRI
        this.DEF = DEF
        this.PHY = PHY
        this.attack = attack
        this.control = control
        this.defense = defense
        this.itemId = itemId
    }

    /**
     * Only lowercase ć and č are replaced.
     */
    val nameWithoutC: String
        get() = name.replace("[ćč]".toRegex(), "c")

    /**
     * With rating 85 and attack 80, control 90, defense 70, this gives 85 - 90 = -5.
     */
    val fatalRatingDifference get() = rating - fatalHighest

    val fatalHighest: Int
        get() {
            // For attack 80, control 90 and defense 70 this gives 90; with equal stats it gives
            // that shared value.
            val checkStats : Array<Int> = arrayOf(attack, control, defense)
            // The array is never empty, so the attack fallback is never used.
            return checkStats.max() ?: attack
        }

    /**
     * Any type other than defense or control reads attack.
     */
    fun getFatalStat(type: f) : Int {
        return when (type){
            f.defense -> defense
            f.control -> control
            else -> attack
        }
    }

    /**
     * For 80, 90 and 70 this gives 240.
     */
    val fatalTotalStats get() = attack + control + defense

    fun addIdToBeDeleted() {
        // The type token keeps the ArrayList<String> element type that erasure would otherwise
        // drop.
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        // A missing or unparsable stored list becomes an empty list. The id is appended only once,
        // and the list is written back only when it changed.
        var ids : ArrayList<String> = Gson().fromJson<Any>(f1.getString(j.itemIds), listType) as? ArrayList<String> ?: ArrayList()
        if (!ids.contains(id)) {
            Log.i("blah", "Added hacked id $name")
            ids.add(id)
            // Writes the whole list back under j.itemIds, replacing the value stored before.
            f1.put(ids, j.itemIds)
        }
    }

    val shortName: String
        get() {
            // The local copy shadows the property, so the card's own name is never changed.
            var name: String = name
            // An empty first word, as in a name starting with a space or hyphen, throws on [0].
            // The catch then returns the full name.
            try {
                // Hyphens split too, so Pierre-Emerick Aubameyang gives three words and becomes P.
                // Aubameyang.
                val words: List<String> = name.split(" ", "-")
                if (words.size != 1 && name.length > 10)
                    // "Cristiano Ronaldo" (17 chars) becomes "C. Ronaldo". One-word names and
                    // names of 10 chars or fewer are kept whole.
                    name = words.first()[0] + ". " + words.last()
            } catch (ignored: Exception) {
            }
            return name
        }

    val canBeAddedToTrade: Boolean
        get() {
            // A missing pool entry or a count of 0 refuses the card; when i.tradeScreen() is null,
            // the card counts as not offered.
            val count: Attribute? = PlayerPool.allCardsByName[id]
            // The card needs an owned count above zero, must not be on my trade table already and must be tradable.
            return count != null && count.getValue() > 0 && i.tradeScreen()?.offeredPlayers()?.any { it.id == id } != true && isTradable
        }

    val isTradable get() = isPackable && !isInPacksOnly

    /**
     * The rating bands are disjoint: under 65 here, 65 to 74 in isSilver, and 75 and up in
     * isInGroupC.
     */
    val isBronze get() = rating < 65

    /**
     * The Fatal kinds go by colour rather than rating, so a card's rating band and its Fatal kind
     * can differ.
     */
    val isFatalBronze get() = color == "rare_bronze"

    val isSilver get() = rating in 65..74

    val isFatalSilver get() = color == "silver" || color == "rare_silver"

    val isFatalNonrare get() = color == "gold"

    val isFatalSpecial get() = isSpecial

    val isFatalRare get() = color == "rare_gold"

    val isFatalUpgradeAvailable: Boolean
        get() {
            // The card the last upgrade gave is never upgradeable, and no card is while a match is
            // played.
            if (id == i.fatalHelper().lastUpgradedId || i.fatalHelper().inMatch) {
                return false
            }
            // the current upgrade tier decides which card kind can be upgraded
            return when (i.fatalHelper().tier.ordinal) {
                // Tier 0 takes only empty cards, tier 1 rare bronze, tier 2 silver or rare silver,
                // tier 3 plain gold and tier 4 rare gold, so no tier takes a special colour.
                0 -> {
                    isEmpty
                }
                1 -> {
                    isFatalBronze
                }
                2 -> {
                    isFatalSilver
                }
                3 -> {
                    isFatalNonrare
                }
                4 -> {
                    isFatalRare
                }
                else -> {
                    // Ordinals above 4 have no card kind and throw.
                    throw NoWhenBranchMatchedException()
                }
            }
        }

    fun isUpgradeable(): Boolean = isFatalUpgradeAvailable

    /**
     * A gold 82 is not a flare, a gold 83 is, and so is every special card whatever its rating.
     */
    val isFlare get() = rating >= 83 || isSpecial

    val isWalkoutGold get() = rating >= 88

    /**
     * A non-packable card counts as a walkout whatever its rating.
     */
    val isWalkoutSpecial get() = (isSpecial && rating >= 87) || isIcon || !isPackable

    /**
     * A gold 88 walks out by rating alone; a packable special 86 that is not an icon does not walk
     * out.
     */
    val isWalkout get() = isWalkoutSpecial || isWalkoutGold

    val isIcon get() = leagueId == 2118

    /**
     * With packable 30 this turns true once h.getElapsed() reaches 30.
     */
    val isPackable: Boolean
        get() = packable <= 0 || h.getElapsed() >= packable

    val isConmebol get() = color == "libertadores" || color == "sudamericana"

    val isUclStandard get() = color == "ucl" || color == "ucl_rare"

    /**
     * Any colour outside standardColors counts, including the empty colour of a default card.
     */
    val isSpecial get() = !standardColors.contains(color)

    /**
     * Each entry is "leagueId,nationId" in that order, so swapped ids do not match.
     */
    val isPerfectLeagueNation get() = setOf("13,14", "53,45", "31,27", "19,21", "16,18").contains("$leagueId,$nationId")

    /**
     * Each role check tests the exact position string for membership in one of the o sets; a
     * position found in none of them gives false for all six.
     */
    val isGoalkeeper get() = o.singleKey.contains(position)

    val isDefender get() = o.secondaryKeys.contains(position)

    val isMidfielder get() = o.primaryKeys.contains(position)

    val isAttacker get() = o.didKeys.contains(position)

    val isPotentialDefender get() = o.sevenKeys.contains(position)

    val isPotentialAttacker get() = o.tenKeys.contains(position)

    val isInPacksOnly get() = packsOnlyColors.contains(color)

    /**
     * Only absence from the pool counts: a card present with count 0 is not new, yet
     * isCachedAndValid is false for it.
     */
    val isNew get() = PlayerPool.allCardsByName[id] == null

    // How DataLoader sorts the cards at start.
    val isRare get() = color.startsWith("rare")

    /** A Team of the Week card. */
    val isPromo get() = totwNumber > 0

    /**
     * A special with totwNumber 3 is a promo, not an event.
     */
    val isEvent get() = isSpecial && !isPromo && !isIcon

    /**
     * group, isHidden, number and type are plain aliases of color, isEmpty, baseId and position.
     */
    val group get() = color

    val isHidden get() = isEmpty

    val number get() = baseId

    val type get() = position

    // The other names callers use for these fields.
    var shooting: Int
        /**
         * The JVM names keep these accessors from clashing with getShooting(). The property reads
         * and writes rating, while shooting() returns SHO.
         */
        @JvmName("shootingValue") get() = rating
        @JvmName("shootingValue") set(value) {
            rating = value
        }

    fun getShooting(): Int = rating

    /**
     * Renamed on the JVM to avoid clashing with getPlayerId(); this property gives the String id,
     * while getPlayerId() gives the Int baseId.
     */
    @get:JvmName("playerIdValue")
    val playerId get() = id

    /** The player the card shows, the same for each of his cards. */
    fun getPlayerId(): Int = baseId

    fun baseId(): Int = baseId

    /** The card's slot id: -1 for an empty card. */
    fun getSlot(): Int = baseId

    val uniqueKey get() = baseId

    /** The card's own key (its id), as the pack opener's stored values name it. */
    fun getKey(): String = id

    /** A card that can go on the trading wishlist: a real card that can be traded. */
    fun isAvailableAndValid(): Boolean = !isEmpty && isTradable

    fun getCategory(): String = color

    // The fields the squad-building conditions count.
    val categoryId get() = clubId
    /**
     * goalkeeping, skillMoves and backup are leagueId, nationId and date under other names.
     */
    val goalkeeping get() = leagueId
    val skillMoves get() = nationId
    val backup get() = date

    /**
     * The groups follow the rating bands (A under 65, B 65 to 74, C 75 and up), so each card falls
     * in exactly one.
     */
    fun isInGroupA(): Boolean = isBronze

    fun isInGroupB(): Boolean = isSilver

    fun isInGroupC(): Boolean = rating >= 75

    fun playerId(): String = id

    // The call forms the GaldeRex cup's mini-games and pickers use for these fields.
    fun id(): String = id

    fun rating(): Int = rating

    fun position(): String = position

    fun shortName(): String = shortName

    /** The name a list shows: the short name, else the full one. */
    fun displayNameSafe(): String = shortName.ifEmpty { name }

    fun nationId(): Int = nationId

    fun leagueId(): Int = leagueId

    fun clubId(): Int = clubId

    /** The position the card plays, as the cup's chances and pickers group players. */
    fun positionGroup(): String = position

    /** The shooting stat: a scorer's weight in a cup chance. */
    fun shooting(): Int = SHO

    /** The passing stat: an assister's weight in a cup chance. */
    fun passing(): Int = PAS

    /** One of the six stats, by its kind. */
    fun statValue(stat: d): Int = when (stat) {
        // Matches each constant by name, so unlike valueFromCardStat it does not depend on
        // declaration order.
        d.pac -> PAC
        d.sho -> SHO
        d.pas -> PAS
        d.dri -> DRI
        d.def -> DEF
        d.phy -> PHY
    }

    /** An empty card (no player) takes no part in a chance. */
    fun isUnavailable(): Boolean = isEmpty

    @JvmName("isEmptyCard")
    fun isEmpty(): Boolean = isEmpty

    /** One of the six stats, by its kind (the mini-games' name for statValue). */
    fun getStatByType(stat: d): Int = statValue(stat)

    /** Crossing: the card's passing stat (a chance's pass, the comparators' order). */
    fun getCrossing(): Int = PAS

    /** Volleys: the card's shooting stat. */
    fun getVolleys(): Int = SHO

    // The names the draft's pickers (app.ai: LineupBuilder, SquadSelector) call.
    fun isIconCard(): Boolean = isIcon

    /** The card's id in the players' updates (its base id), as the update's stat fixes look cards up. */
    val numericId get() = baseId

    /** The Team of the Week the card came in, as the players update picks the latest week's cards by. */
    val physical get() = totwNumber

    /** The integrity sum made again after the players update changed the card's stats. */
    fun recalculateOverall() = setItemId()

    fun isSpecialCard(): Boolean = isSpecial

    @JvmName("isSpecialCall")
    fun isSpecial(): Boolean = isSpecial

    fun altPosition(): String = position

    fun positionName(): String = position

    fun overallRating(): Int = rating

    fun displayRating(): Int = rating

    /**
     * Returns rating unchanged, so overallDiff works out to 0 for every card.
     */
    fun computeOverall(): Int = rating

    /** How far the card's rating stands from the overall its stats make (the pickers keep close ones). */
    val overallDiff: Int get() = rating - computeOverall()

    // the squad's make-up by the kind of its cards, as the pickers weigh it (SquadSelector.chemistryTarget)
    fun isTopTier(): Boolean = isSpecial || isIcon
    /**
     * Every non-top card lands in one tier: at 75 and up it splits on isRare, 65 to 74 is low and
     * under 65 is base; for example a rare_gold 80 is high tier and a gold 80 is mid tier.
     */
    fun isHighTier(): Boolean = !isTopTier() && rating >= 75 && isRare
    fun isMidTier(): Boolean = !isTopTier() && rating >= 75 && !isRare
    fun isLowTier(): Boolean = !isTopTier() && isSilver
    fun isBaseTier(): Boolean = !isTopTier() && rating < 65

    fun teamId(): Int = clubId

    fun leagueRef(): Int = leagueId

    fun nationRef(): Int = nationId

    fun cardType(): String = color

    /** The name of the card's art in the card images' store (DialogBase): its card type, as the outlines take it. */
    fun imageKey(): String = cardType()

    /** An empty card (no player): left out of the picks. */
    fun isPlaceholder(): Boolean = isEmpty

    fun isExcluded(): Boolean = isEmpty

    /**
     * nationality returns the colour, not nationId.
     */
    val nationality get() = color

    val displayName get() = name

    fun isPlayerIdEmpty(): Boolean = isEmpty

    fun isNotInCache(): Boolean = isNew

    /** The player is in the club (as the partner's wishlist shows what can be offered). */
    fun isCachedAndValid(): Boolean = (PlayerPool.allCardsByName[id]?.getValue() ?: 0) > 0

    @get:JvmName("notInCache")
    val isNotInCache get() = isNew

    // The fields the card lists filter and count by (CardFilter, CardTally): nation, league, club.
    val defending get() = nationId
    /**
     * The property passing is clubId, while the function passing() returns PAS.
     */
    val dribbling get() = leagueId
    val passing get() = clubId

    /** The id SBCs and squads tell cards apart by: the player's. */
    val cardId get() = baseId

    fun cardId(): Int = baseId

    // The card kinds the quick-sell prices and the update sync tell apart: Team of the Week, icon.
    val isNeutralNationality get() = isPromo
    val isNationalityCode get() = isIcon

    /** A collection's missing-cards filter passes the cards not in the club. */
    fun matchesFilter(): Boolean = isNew

    /** The card's chemistry mark in a collection: none (0). */
    fun getChemistry(): Int = 0

    // How My Cards shows a card: a card not in the club is locked (and shows its lock), a tradeable
    // one can go on a trade, an owned one can be picked for a squad.
    fun isLocked(): Boolean = isNew

    /**
     * isRevealed always gives false and unlockLevel always gives -1.
     */
    fun isRevealed(): Boolean = false

    fun unlockLevel(): Int = -1

    fun isTradeable(): Boolean = isTradable

    fun isUntradeable(): Boolean = !isTradable

    fun isSelectable(): Boolean = !isNew

    @get:JvmName("availableNow")
    val isAvailableNow get() = isPackable

    fun isAvailableNow(): Boolean = isPackable

    @get:JvmName("notInNationalityList")
    val isNotInNationalityList get() = isSpecial

    fun isNotInNationalityList(): Boolean = isSpecial

    fun hasKnownNationality(): Boolean = isInPacksOnly

    /**
     * A default PlayerCard() has an empty id and is therefore empty.
     */
    val isEmpty get() = id == ""

    val playerImgUrl: String
        get() {
            // The base portrait path is fixed; only the file name appended below varies.
            var playerImgUrl =
                    "https://www.ea.com/fifa/ultimate-team/web-app/content/21D4F1AC-91A3-458D-A64E-895AA6D871D1/2021/fut/items/images/mobile/portraits/"
            // Icon portraits are keyed by id.take(id.length - 2), all others by baseId.
            playerImgUrl += if (color == "icon")
                // For an icon the last two characters of id are dropped, so 12345678 gives 123456;
                // an id shorter than two characters makes take throw IllegalArgumentException.
                id.take(id.length - 2)
            else baseId
            // A non-icon card with baseId 20801 ends in 20801.png.
            return "$playerImgUrl.png"
        }

    /** The portrait a small card's face falls back to when its image fails to load (CardImageListener). */
    fun faceUrl(): String = playerImgUrl

    /** The portrait a big card's face falls back to when its image fails to load (CardFaceLoadListener). */
    fun fallbackFaceUrl(): String = playerImgUrl

    /**
     * Realm needs a no-argument constructor; all fields keep their declared defaults.
     */
    constructor() {}

    // card stats are taken in order: PAC, SHO, PAS, DRI, DEF, PHY
    public fun valueFromCardStat(cardStat: d): Int {
        // Maps by ordinal, so it relies on ordinals 0 to 5 lining up with pac to phy as statValue
        // names them.
        return when (cardStat.ordinal) {
            0 -> PAC
            1 -> SHO
            2 -> PAS
            3 -> DRI
            4 -> DEF
            5 -> PHY
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Must equal the value setItemId computes from the same fields. PAC to PHY, color-independent
     * stats and date are left out. The sum is Int arithmetic and may wrap, and
     * Math.abs(Int.MIN_VALUE) stays negative.
     */
    val isPassingItemIdCheck: Boolean
        get() = itemId == Math.abs(id.hashCode() + url.hashCode().minus(color.hashCode()) + name.hashCode().minus(position.hashCode()) + clubId.minus(baseId) + nationId.minus(leagueId) + (attack * control * defense).minus(rating * rating))

    /** The integrity sum holds: the zoomed card is shown only then (the card lists' tap). */
    fun hasMatchingChecksum(): Boolean = isPassingItemIdCheck

    /**
     * Call this after changing any field that feeds the sum, or isPassingItemIdCheck turns false.
     * updateUrl and updateFatalStats already do.
     */
    fun setItemId() {
        // For a worked part of the sum: clubId 10 minus baseId 4 adds 6, nationId 14 minus
        // leagueId 13 adds 1, and stats 80, 90, 70 with rating 85 add 504000 - 7225 = 496775. The
        // hash terms are added to these, and Math.abs is applied last.
        itemId = Math.abs(id.hashCode() + url.hashCode().minus(color.hashCode()) + name.hashCode().minus(position.hashCode()) + clubId.minus(baseId) + nationId.minus(leagueId) + (attack * control * defense).minus(rating * rating))
    }

    /**
     * Each setter here and in setSkillInt changes a field that feeds the sum, then refreshes
     * itemId so the integrity check keeps holding.
     */
    fun setPhotoUrlAndRecalc(newUrl: String) {
        url = newUrl
        setItemId()
    }

    fun setStatsAndRecalc(newAttack: Int, newControl: Int, newDefense: Int) {
        attack = newAttack
        control = newControl
        defense = newDefense
        setItemId()
    }

    /** A card's nation fixed by an update (the skill moves field, as [skillMoves] reads it), like the two fixes above. */
    fun setSkillInt(newNationId: Int) {
        // nationId enters the sum through nationId minus leagueId, so the sum is recalculated.
        nationId = newNationId
        setItemId()
    }

    /**
     * The companion is named finder, so Java reaches these members through PlayerCard.finder.
     */
    companion object finder {
        /** The colours of the standard cards; any other colour is a special card. */
        val standardColors = setOf("bronze", "rare_bronze", "silver", "rare_silver", "gold", "rare_gold")

        /** The colours of the cards that are only found in packs. */
        val packsOnlyColors = setOf<String>()

        /**
         * Queries h.realm, so it must be called on that realm's thread; the result is a managed
         * object, or null when no id matches exactly.
         */
        fun findFirst(id: String?): PlayerCard? {
            val realm: Realm = h.realm
            val query = realm.where(PlayerCard::class.java)
            query.equalTo("id", id, Case.SENSITIVE)
            return query.findFirst()
        }

        /**
         * find and create never return null, while fromId and fromString may.
         */
        fun find(id: String?): PlayerCard = findOrCreate(id)

        /**
         * Returns the first card whose name matches exactly, or null when no card has that name.
         */
        fun findByName(name: String?): PlayerCard? = h.realm.where(PlayerCard::class.java).equalTo("name", name).findFirst()

        fun fromId(id: String?): PlayerCard? = findFirst(id)

        /** A card by the id a trading partner sent. */
        fun fromString(id: String?): PlayerCard? = findFirst(id)

        /**
         * Nothing is written to the realm: with no match the result is an unmanaged empty card.
         */
        fun create(id: String?): PlayerCard = findOrCreate(id)

        fun findOrCreate(id: String?): PlayerCard {
            val realm: Realm = h.realm
            val query = realm.where(PlayerCard::class.java)
            // Case.SENSITIVE means an id that differs only in letter case does not match.
            query.equalTo("id", id, Case.SENSITIVE)
            // No match yields an empty Player, whose id is "", so isEmpty is true.
            return query.findFirst()
                    ?: PlayerCard()
        }
    }

}
