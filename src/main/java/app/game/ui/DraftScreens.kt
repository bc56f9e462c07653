/*
 * Gives the draft summary getters for the activity's toolbar and for the draft fragment, both read
 * from AppGlobals fresh on every call.
 */
package app.game.ui

import androidx.appcompat.widget.Toolbar
import app.dialogs.AppGlobals
import com.calsato.calsato21.fragments.DraftFragment

// The screens the draft's summary (DraftSummaryView) hides and shows again, under the names it reads them by.

/** The activity's parts the summary restores: its top bar. */
class ActivityState {
    val toolbar: Toolbar
        get() = AppGlobals.mainActivity().toolbar()
}

/**
 * One shared ActivityState; appState() always returns this same instance.
 */
private val activityState = ActivityState()

fun appState(): ActivityState = activityState

/** The draft (the "my team" screen), whose rating bar and buttons the summary covers. */
fun myTeamFragment(): DraftFragment = AppGlobals.navigator
