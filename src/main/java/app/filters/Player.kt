package app.filters

// Line pairings that share the attacking side.
val attackGroup: () -> Set<Player> = {
    setOf(Player.attAtt, Player.midAtt, Player.defAtt, Player.defMid)
}

// Remaining line pairings.
val defenceGroup: () -> Set<Player> = {
    setOf(Player.attMid, Player.attDef, Player.midMid, Player.midDef, Player.defDef)
}
