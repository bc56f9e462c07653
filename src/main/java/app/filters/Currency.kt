/*
 * Two currencies, with coins at ordinal 0 and fatalUpgrades at ordinal 1.
 */
package app.filters

enum class Currency { coins, fatalUpgrades }
