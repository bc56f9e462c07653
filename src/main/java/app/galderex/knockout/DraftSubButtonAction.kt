/*
 * Runs a left-side substitution when a sub button fires. It swaps in the player chosen by the
 * button's tag index, updates the lineup, bench, lineupIds and marked state, and builds a sub
 * MatchEvent. It then updates the fragment's sub counters and views, and posts a MatchTask
 * carrying the event after 200 ms.
 */
package app.galderex.knockout

import app.dialogs.AppGlobals
import app.base.FragmentNavigator
import app.draft.lineup.MatchEvent
import app.filters.Alignment
import app.galderex.match.MatchTask
import app.view.ViewUtils
import com.calsato.calsato21.customViews.GaldeRexMatchSubButton
import app.animation.AnimationUtils
import unnamed.KeyEqualityPredicate

class DraftSubButtonAction(
    private val button: GaldeRexMatchSubButton
) : () -> Unit {

    override fun invoke() {
        handleSubstitution()
    }

    fun handleSubstitution() {
        val fragment = AppGlobals.galdeRexMatchFragment
        val constraintLayout = button.button

        fragment.hideSubs()
        fragment.subsLeft--
        fragment.subMade = true

        val clubData = AppGlobals.galdeRex.clubData
        // The button's tag index picks the entry in fragment.subOptions; the same lookup is
        // repeated below for the event's player and for applySubstitution.
        val player = fragment.subOptions[ViewUtils.tagIndex(constraintLayout)]
        val playerFiltersFilterHelpers =
            clubData.swapCards(player, Alignment.left)
        val playerToSubIn = playerFiltersFilterHelpers.first

        val playerCards = playerFiltersFilterHelpers.second
        val matchEvent = MatchEvent(
            MatchEvent.Type.sub,
            Alignment.left,
            fragment.minute
        )

        matchEvent.setIncomingCard(playerToSubIn)
        matchEvent.position = playerCards
        matchEvent.player = fragment.subOptions[ViewUtils.tagIndex(constraintLayout)]

        val playerList = AppGlobals.galdeRex.clubData.lineup
        playerList.add(playerToSubIn)

        val playerToSubOutList = AppGlobals.galdeRex.clubData.lineup
        AnimationUtils.removeMatching(
            playerToSubOutList,
            KeyEqualityPredicate(0, playerCards)
        )
        val alignedPlayers =
            AppGlobals.galdeRex.clubData.bench
        AnimationUtils.removeMatching(
            alignedPlayers,
            KeyEqualityPredicate(1, playerToSubIn)
        )

        AppGlobals.galdeRex.clubData.lineupIds.remove(playerCards.id())

        AppGlobals.galdeRex.clubData.applySubstitution(
            fragment.subOptions[ViewUtils.tagIndex(constraintLayout)],
            Alignment.left
        )
        if (AppGlobals.galdeRex.clubData.markedIds.contains(playerCards.id()))
            matchEvent.marked = true
        // The non-null assertion relies on position having been set from the pair's second card
        // above.
        AppGlobals.galdeRex
            .clubData
            .markSubbedOff(
                matchEvent.position!!,
                matchEvent.side
            )

        // subsLabel is shown once the decrement above leaves no substitutions, e.g. subsLeft 1
        // becomes 0.
        if (fragment.subsLeft <= 0) {
            ViewUtils.setVisible(
                fragment.subsLabel,
                true
            )
        }
        fragment.refreshSubs()

        // The MatchTask receives the finished event 200 ms later, after the sub views have been
        // refreshed.
        FragmentNavigator.postDelayed(
            200,
            MatchTask(
                fragment,
                matchEvent
            )
        )
    }
}
