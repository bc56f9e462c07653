/*
 * Lists the two ways of finding a trade room as enum constants.
 */
package app.game.core.filters

/** How a trade room is found: a friend's invite, or matchmaking with a random player. */
enum class OnlineMode {
    tradingFriends,
    tradingRandom
}
