/*
 * Because raw mirrors the ordinal, pack is 0, playerPick is 1 and rewardQuery is 2. StoreAdapter
 * branches on these numbers.
 */
package app.filters

/** The kinds of store item, in the order RewardCover draws them. */
enum class PickType {
    pack, playerPick, rewardQuery;

    val raw: Int get() = ordinal
}
