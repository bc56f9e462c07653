package app.animation

import app.draft.lineup.MatchEvent
import app.galderex.match.GaldeRexMatchFragment

/** The match screen's kick-off: the clock starts. */
fun GaldeRexMatchFragment.playIntro() = kickOff()

/** An event (goal, sub) joins the match's list and its mark the timeline. */
fun GaldeRexMatchFragment.animateField(event: MatchEvent) = addEvent(event)
