/*
 * Defines the shared fields of a store or reward item with defaults, so an implementer only needs
 * to supply id, name and type. Several accessors fall back on those: key on id, stat and the type
 * functions on type, and imageName on image.
 */
package app.base

import app.filters.PickType

/** An item of the store or of a reward: a pack, a player pick or a reward query. */
interface Purchasable {

    val id: String
    val name: String
    val type: PickType
    val position: String get() = ""
    val rating: Int get() = -1
    val level: Int get() = -1
    val image: String get() = ""
    val imageName: String get() = image
    val key: String get() = id
    val height: Int get() = -1
    val baseRating: Int get() = 0
    val potential: Int get() = 0
    val isSelected: Boolean get() = false
    val isInCollection: Boolean get() = false
    val stat: PickType get() = type
    /**
     * The property delegates to price(), so overriding price() changes both. Both default to 0.
     */
    val price: Int get() = price()

    fun type(): PickType = type
    fun currentType(): PickType = type
    fun getRewardType(): PickType = type
    fun price(): Int = 0
    fun buyNowValue(): Int = 0
    fun updatePrice(price: Int) {}
    fun amount(): Int = 1
    fun updateAmount(amount: Int) {}
    fun expiryTime(): Long = 0
    fun isActive(): Boolean = true
    fun isTraded(): Boolean = false
    fun currentClub(): String = ""
    fun currentRating(): Int = rating
    fun currentLevel(): Int = level
    fun currentWeight(): Int = 0

}
