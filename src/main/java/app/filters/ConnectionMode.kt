package app.filters

/** Where the pack being opened came from. */
enum class ConnectionMode { free, store, rewardQuery }
