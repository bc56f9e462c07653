/*
 * Five tiers whose raw value is the ordinal, 0 to 4. valueAt(raw) returns the tier again, and an
 * index out of range throws.
 */
package app.filters

/** The Fatal tiers, in the order of their stages. */
enum class CardTier {
    special, bronze, silver, gold, rare;

    val raw: Int get() = ordinal

    companion object {
        fun valueAt(index: Int): CardTier = values()[index]
    }
}
