package app.filters

/** The three Fatal-mode stats of a card. */
enum class FatalStat { attack, control, defense }
