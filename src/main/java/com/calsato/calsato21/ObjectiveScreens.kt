/*
 * Names the screens an objective can open and the state it waits on. ObjectiveScreen wraps a fixed
 * FragmentNavigator screen name, and fatalScreen and draftScreen are built once from the
 * fragments' SCREEN_NAME constants. packsScreen reads the pack manager from AppGlobals. inProgress
 * tells whether a GaldeRex cup has started but not finished.
 */
package com.calsato.calsato21

import app.base.FragmentNavigator
import app.dialogs.AppGlobals
import app.draft.lineup.GaldeRex
import com.calsato.calsato21.fragments.DraftFragment
import app.model.squad.PackManager
import com.calsato.calsato21.fragments.fatal.FatalSquadFragment

// The screens an objective's cell opens (app.filters2.ObjectivesAdapter), under the names it imports them by.

/** A screen reached by the name FragmentNavigator knows it by. */
class ObjectiveScreen(private val screenName: String) {

    /**
     * Navigates again on every call with the name fixed at construction; open() makes the same
     * call.
     */
    fun start() = FragmentNavigator.navigateTo(screenName, true)

    fun open() = start()
}

/** Fatal mode (its squads and matches). */
val fatalScreen = ObjectiveScreen(FatalSquadFragment.SCREEN_NAME)

/** The draft: the squad drafted pick by pick; its summary leads to the GaldeRex cups. */
val draftScreen = ObjectiveScreen(DraftFragment.SCREEN_NAME)

/** The packs: the objective's pack is selected among them and opened. */
val packsScreen: PackManager get() = AppGlobals.packs()

/** A cup is being played (started and not finished): a draft objective waits for it. */
val GaldeRex.inProgress: Boolean get() = cup != null && !isFinished()
