package app.filters

/** Which screen a card list belongs to. */
enum class CardType2 { none, latestPlayers, squadBuilder, sbc, potd, fatal, trading, tradingWishlist }
