/*
 * Two rarities: standard at ordinal 0, then dotd10 at ordinal 1.
 */
package app.filters

enum class Rarity { standard, dotd10 }
