package app.filters

/** The six card stats, in the order a card shows them. */
enum class CardStat { pac, sho, pas, dri, def, phy }
