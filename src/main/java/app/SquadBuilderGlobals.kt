package app

import app.cards.CardFader
import app.cards.LinkRenderer
import app.dialogs.AppGlobals
import app.game.main.fragments.SquadBuilderFragment

// The squad builder's shared objects under the top-level names its formation picker imports.

/** The squad builder screen. */
fun squadBuilder(): SquadBuilderFragment = AppGlobals.getSquadBuilder()!!

/** Lays a formation's cards out and fades them in. */
fun formationManager(): CardFader = AppGlobals.getAppSettings()

/** Draws a formation's chemistry links and shows the squad's rating. */
fun chemistryCalculator(): LinkRenderer = AppGlobals.chemistryLinks()
