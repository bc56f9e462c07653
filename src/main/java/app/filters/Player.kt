package app.filters

// Line pairings that share the attacking side.
val attackGroup: () -> Set<Player> = {
    setOf(Player.attAtt, Player.midAtt, Player.defAtt, Player.attMid, Player.attDef)
}

// Remaining line pairings.
val defenceGroup: () -> Set<Player> = {
    setOf(Player.defMid, Player.midMid, Player.midDef, Player.defDef)
}

/** The pairing of the line a substitute comes on in with the line he goes off from. */
enum class Player { attAtt, midAtt, defAtt, defMid, attMid, attDef, midMid, midDef, defDef }
