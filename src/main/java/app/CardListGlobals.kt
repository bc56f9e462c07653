package app

import app.base.CardFilter
import app.cards.CardColors
import app.cards.CardTally
import app.dialogs.AppGlobals
import app.filters.AppState

// The card lists' shared objects under the top-level names the filter screens import.

/** The card lists' filter (AppState.prefs), that the filter screens set. */
val networkClient: CardFilter get() = AppState.prefs

/** The card tallies by colour, nation, league and club. */
val settingsStore: CardTally get() = AppGlobals.getSettingsStore()

/** The card colours' names and art (the colour filter's grid). */
val dialogBase: CardColors get() = CardColors
