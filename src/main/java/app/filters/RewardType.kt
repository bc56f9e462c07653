/*
 * Seven reward kinds. Any code that compares their ordinals depends on this declared order.
 */
package app.filters

enum class RewardType { coins, fatalUpgrades, standardPack, customPack, rewardQuery, standardPlayerPick, customPlayerPick }
