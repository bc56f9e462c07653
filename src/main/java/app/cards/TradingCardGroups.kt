package app.cards

import app.player.model2.PlayerCard

// The card groups a random trading partner offers from, under the names the trading hub imports.

/** The icon cards. */
val icons: List<PlayerCard> get() = PlayerPool.iconCards

/** The special cards. */
val specialCards: List<PlayerCard> get() = PlayerPool.specialCards
