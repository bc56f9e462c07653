package app

import app.dialogs.AppGlobals
import app.draft.lineup.GaldeRex

/** The running GaldeRex cup, under the name the hub's page choice reads (its round). */
val currentMatch: GaldeRex
    get() = AppGlobals.galdeRex
