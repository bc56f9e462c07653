package app

import app.dialogs.AppGlobals
import app.galderex.knockout.MatchHelper

// The top bar under the top-level name the store screen imports.

/** The top bar over the screens (AppGlobals.getTopBarDialog()). */
fun getHeader(): MatchHelper = AppGlobals.getTopBarDialog()
