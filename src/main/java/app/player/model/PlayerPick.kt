/*
 * Models a purchasable player pick: its identity fields, rarity, and a Stats block of
 * probabilities and player pools. Three constructors fill it: one takes plain arguments, and two
 * read maps. The HashMap form reads pools as lists of id strings, while the Map form reads them as
 * lists of maps; both wrap each entry in PlayerRef. toMap writes pools back as lists of PlayerRef
 * maps, the shape the Map constructor reads. kind is worked out on each read from which Stats
 * lists are filled, and getBitmap resolves the image through a chain of fallbacks.
 */
package app.player.model

import android.graphics.Bitmap
import app.dialogs.AppGlobals
import app.base.Attribute
import app.base.Purchasable
import app.ui.packopener.StringHelper as StringCrypt
import app.filters.PickType
import app.filters.Rarity
import app.images.ImageFiles
import app.view.decodeBitmap
import app.util.safeToBoolean
import app.util.safeToDouble
import app.util.safeToInt

class PlayerPick : Purchasable {
    var baseRatingValue = Attribute()
    /**
     * Backing holder for potential. The potential property reads and writes through it, so setting
     * either one changes both.
     */
    var potentialValue = Attribute()

    // Always reported as 0; the stored value is only written.
    override val baseRating: Int
        get() = 0

    override var potential: Int
        get() = potentialValue.get()
        set(value) {
            potentialValue.set(value)
        }

    override var id = ""
    override var name = ""
    override var image = ""
    /**
     * -1 is the default here. The HashMap constructor also passes -1 as the safeToInt default for
     * rating and height.
     */
    override var rating = -1
    override var height = -1
    /**
     * Defaults to true, and both map constructors pass true as the safeToBoolean default.
     */
    var selected = true
    override var type = PickType.playerPick
    var imageId = ""
    var rarity = Rarity.standard
    var stats = Stats()
    override var level = 0

    override val isSelected: Boolean
        get() = selected

    /** How the pick draws its players (from its constructor's pools): weighted ranges, a card list, listed players. */
    enum class Kind { weighted, source, ids, alternating }

    /**
     * The checks run in order, so any pickIds win over pools. A pick with both ids and an extra
     * pool reports ids. With no ids and only a two-entry reservePool it reports source, and with
     * none of the three lists filled it is weighted.
     */
    val kind: Kind
        get() = when {
            stats.pickIds.isNotEmpty() -> Kind.ids
            stats.extraPool.isNotEmpty() || stats.reservePool.isNotEmpty() -> Kind.source
            else -> Kind.weighted
        }

    /** The store cell's title and description: the pick's name and how many players it offers. */
    val title: String get() = name
    /**
     * Built straight from pickCount, so a pickCount of 3 gives "3 players".
     */
    val subtitle: String get() = "${stats.pickCount} players"

    /** The pick's rules, as the store checks that it can be bought. */
    val settings: Stats get() = stats

    /**
     * Looks up the shared trade repository's ownedPicks by this id on every read. Any non-null
     * entry counts as owned.
     */
    override val isInCollection: Boolean
        get() {
            return AppGlobals.tradeRepository.ownedPicks[id] != null
        }

    /**
     * Leaves every property at its declared default. The other constructors call it first and then
     * overwrite those defaults.
     */
    constructor()

    /**
     * stats is stored as passed, not duplicated, so later edits through either holder are seen by
     * both.
     */
    constructor(id: String,
                name: String,
                image: String,
                imageId : String,
                rarity: Rarity,
                stats : Stats,
                baseRating: Int = 0,
                rating: Int = -1,
                height: Int = -1,
                potential : Int = 0,
                level : Int = 0,
                selected: Boolean = true) : this() {

            this.id = id
            this.name = name
            this.image = image
            this.imageId = imageId
            this.rarity = rarity
            this.stats = stats
            this.baseRatingValue.set(baseRating)
            this.rating = rating
            this.height = height
            this.potentialValue.set(potential)
            this.level = level
            this.selected = selected
    }

    @Suppress("UNCHECKED_CAST")
    constructor(map: HashMap<String, Any>) : this() {
        this.id = map[StringCrypt.decrypt(3, "")].toString()
        this.name = map[StringCrypt.decrypt(5, "")].toString()
        this.image = map[StringCrypt.decrypt(248, "")].toString()
        this.imageId = map[StringCrypt.decrypt(-96, "")].toString()
        val rarityName = map[StringCrypt.decrypt(75, "")].toString()
        // An unknown or missing rarity name, including the text "null", makes enumValueOf throw
        // IllegalArgumentException. That error is caught here so the rarity falls back to
        // Rarity.standard.
        val parsedRarity = try {
            enumValueOf<Rarity>(rarityName)
        } catch (e: IllegalArgumentException) {
            null
        }
        this.rarity = parsedRarity ?: Rarity.standard
        // If the stats entry is absent or is not a HashMap, an empty map is used, so every Stats
        // field below takes its empty or default value.
        val statsMap : HashMap<String, Any> = (map[StringCrypt.decrypt(4, "")] as? HashMap<String, Any>) ?: HashMap()
        val parsed = Stats()
        parsed.pickCount = statsMap[StringCrypt.decryptText("", -63)].safeToInt()
        parsed.probabilityA = statsMap[StringCrypt.decryptText("", 142)].safeToDouble()
        parsed.probabilityB = statsMap[StringCrypt.decryptText("", 1551)].safeToDouble()
        // The as? cast checks only that the value is a List, since element types are erased. A
        // non-string element therefore fails later, inside the map lambda, not here.
        parsed.primaryPool = ((statsMap[StringCrypt.decryptText("", 5)] as? List<String>) ?: emptyList()).map { PlayerRef(it) }
        parsed.secondaryPool = ((statsMap[StringCrypt.decryptText("", 915)] as? List<String>) ?: emptyList()).map { PlayerRef(it) }
        parsed.probabilityC = statsMap[StringCrypt.decryptText("", 819)].safeToDouble()
        parsed.tertiaryPool = ((statsMap[StringCrypt.decryptText("", 3)] as? List<String>) ?: emptyList()).map { PlayerRef(it) }
        parsed.fallbackPool = ((statsMap[StringCrypt.decryptText("", 114)] as? List<String>) ?: emptyList()).map { PlayerRef(it) }
        parsed.fromRegistry = statsMap[StringCrypt.decryptText("", 5)].safeToBoolean()
        parsed.sourceKey = statsMap[StringCrypt.decryptText("", 5)].toString()
        parsed.extraPool = ((statsMap[StringCrypt.decryptText("", 26)] as? List<String>) ?: emptyList()).map { PlayerRef(it) }
        parsed.reservePool = ((statsMap[StringCrypt.decryptText("", 101)] as? List<String>) ?: emptyList()).map { PlayerRef(it) }
        // Ids are kept as raw strings and not wrapped in PlayerRef. Once any are present, kind
        // reports ids.
        parsed.pickIds = (statsMap[StringCrypt.decryptText("", 44)] as? List<String>) ?: emptyList()
        this.stats = parsed
        this.baseRatingValue.set(map[StringCrypt.decrypt(141, "")].safeToInt(50000))
        this.rating = map[StringCrypt.decrypt(495, "")].safeToInt(-1)
        this.height = map[StringCrypt.decrypt(101, "")].safeToInt(-1)
        this.potentialValue.set(map[StringCrypt.decrypt(275, "")].safeToInt(0))
        this.level = map[StringCrypt.decrypt(6, "")].safeToInt(1)
        this.selected = map[StringCrypt.decrypt(114, "")].safeToBoolean(true)
    }

    @Suppress("UNCHECKED_CAST")
    constructor(map : Map<String, Any?>) : this() {
        this.id = map[StringCrypt.decryptText("", 4)].toString()
        this.name = map[StringCrypt.decryptText("", 6)].toString()
        this.image = map[StringCrypt.decryptText("", 2989)].toString()
        this.imageId = map[StringCrypt.decryptText("", 825)].toString()
        this.baseRatingValue.set(map[StringCrypt.decryptText("", 13)].safeToInt())
        val rarityName = map[StringCrypt.decryptText("", 3)].toString()
        val parsedRarity = try {
            enumValueOf<Rarity>(rarityName)
        } catch (e: IllegalArgumentException) {
            null
        }
        this.rarity = parsedRarity ?: Rarity.standard
        // If the stats entry is missing or is not a Map, an empty map is used, and the parsed
        // Stats keeps its defaults.
        val statsMap : Map<String, Any?> = (map[StringCrypt.decryptText("", 1295)] as? Map<String, Any?>) ?: emptyMap()
        val parsed = Stats()
        parsed.pickCount = statsMap[StringCrypt.decrypt(104, "")].safeToInt()
        parsed.probabilityA = statsMap[StringCrypt.decrypt(315, "")].safeToDouble()
        parsed.probabilityB = statsMap[StringCrypt.decrypt(1287, "")].safeToDouble()
        parsed.primaryPool = ((statsMap[StringCrypt.decrypt(441, "")] as? List<Map<String, Any?>>) ?: emptyList()).map { PlayerRef(it) }
        parsed.secondaryPool = ((statsMap[StringCrypt.decrypt(172, "")] as? List<Map<String, Any?>>) ?: emptyList()).map { PlayerRef(it) }
        parsed.probabilityC = statsMap[StringCrypt.decrypt(81, "")].safeToDouble()
        parsed.tertiaryPool = ((statsMap[StringCrypt.decrypt(13, "")] as? List<Map<String, Any?>>) ?: emptyList()).map { PlayerRef(it) }
        parsed.fallbackPool = ((statsMap[StringCrypt.decrypt(783, "")] as? List<Map<String, Any?>>) ?: emptyList()).map { PlayerRef(it) }
        parsed.fromRegistry = statsMap[StringCrypt.decrypt(1071, "")].safeToBoolean()
        parsed.sourceKey = statsMap[StringCrypt.decrypt(6, "")].toString()
        parsed.extraPool = ((statsMap[StringCrypt.decrypt(4, "")] as? List<Map<String, Any?>>) ?: emptyList()).map { PlayerRef(it) }
        parsed.reservePool = ((statsMap[StringCrypt.decrypt(173, "")] as? List<Map<String, Any?>>) ?: emptyList()).map { PlayerRef(it) }
        // Unlike the pools, pickIds stay a list of strings in this form as well.
        parsed.pickIds = (statsMap[StringCrypt.decrypt(1715, "")] as? List<String>) ?: emptyList()
        this.stats = parsed
        this.rating = map[StringCrypt.decryptText("", 4)].safeToInt()
        this.height = map[StringCrypt.decryptText("", 49)].safeToInt()
        this.potentialValue.set(map[StringCrypt.decryptText("", 4)].safeToInt())
        this.level = map[StringCrypt.decryptText("", 198)].safeToInt()
        this.selected = map[StringCrypt.decryptText("", 25)].safeToBoolean(true)
    }

    /**
     * Builds a new pick through the argument constructor. The same Stats instance is passed along,
     * so edits to the copy's stats also show in the original.
     */
    fun copy() : PlayerPick {
        return PlayerPick(id, name, image, imageId, rarity, stats, baseRating, rating, height, potential, level, selected)
    }

    /**
     * Writes Stats as a nested map under its own key. Each pool becomes a list of PlayerRef maps,
     * and rarity is stored as its toString text, which the map constructors then feed to
     * enumValueOf.
     */
    fun toMap() : Map<String, Any> {
        return mapOf(
                StringCrypt.decrypt(-66, "") to id,
                StringCrypt.decrypt(-26, "") to name,
                StringCrypt.decrypt(725, "") to image,
                StringCrypt.decrypt(1, "") to imageId,
                StringCrypt.decrypt(187, "") to baseRating,
                StringCrypt.decrypt(2773, "") to rarity.toString(),
                StringCrypt.decrypt(5, "") to mapOf<String, Any?>(
                        StringCrypt.decryptText("", 62) to stats.pickCount,
                        StringCrypt.decryptText("", -33) to stats.probabilityA,
                        StringCrypt.decryptText("", 1281) to stats.probabilityB,
                        StringCrypt.decryptText("", -4) to stats.primaryPool.map { it.toMap() },
                        StringCrypt.decryptText("", 2193) to stats.secondaryPool.map { it.toMap() },
                        StringCrypt.decryptText("", 9) to stats.probabilityC,
                        StringCrypt.decryptText("", 4) to stats.tertiaryPool.map { it.toMap() },
                        StringCrypt.decryptText("", 6) to stats.fallbackPool.map { it.toMap() },
                        StringCrypt.decryptText("", 459) to stats.fromRegistry,
                        StringCrypt.decryptText("", -100) to stats.sourceKey,
                        StringCrypt.decryptText("", -53) to stats.extraPool.map { it.toMap() },
                        StringCrypt.decryptText("", 36) to stats.reservePool.map { it.toMap() },
                        StringCrypt.decryptText("", -127) to stats.pickIds,
                ),
                StringCrypt.decrypt(54, "") to rating,
                StringCrypt.decrypt(5, "") to height,
                StringCrypt.decrypt(75, "") to potential,
                StringCrypt.decrypt(175, "") to level,
                StringCrypt.decrypt(4, "") to selected,
                )
    }

    /**
     * Tries three sources in order and stops at the first non-null one. It first decodes the file
     * for imageId, then asks promptStyle.loadBitmap, then decodes a fixed fallback image file. The
     * result is null only when all three fail.
     */
    fun getBitmap() : Bitmap? {
        var bitmap = decodeBitmap(ImageFiles.pathFor(this.imageId))
        if (bitmap == null) {
            bitmap = AppGlobals.promptStyle.loadBitmap(this.imageId)
        }
        if (bitmap == null) {
            bitmap = decodeBitmap(ImageFiles.pathFor(StringCrypt.decryptText("", 2745)))
        }
        return bitmap
    }

    /**
     * Overwrites only base rating, rating, height, potential and level. Id, name, images, rarity,
     * stats and selected stay unchanged. It returns this, so the call can be chained or used as an
     * expression.
     */
    fun copyFrom(other : PlayerPick) : PlayerPick {
        this.baseRatingValue.set(other.baseRating)
        this.rating = other.rating
        this.height = other.height
        this.potentialValue.set(other.potential)
        val value = other.level
        this.level = value
        return this
    }
}
