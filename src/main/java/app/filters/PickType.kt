package app.filters

enum class PickType { pack, playerPick }
