/*
 * Runs once a pack's cards are shown, reading and writing shared state in AppGlobals, AppState and
 * Preferences. It restarts the top bar animation for buying or opening. In free mode with a
 * matching pack name, it feeds the revealed cards into currentPotd's entries. When every entry is
 * flagged, the count rises, is saved and is animated on the text and bar. Reaching the target then
 * updates passes and the consecutive clearance streak and logs an event.
 */
package app.ui.packopener

import app.dialogs.AppGlobals
import app.base.FragmentNavigator.logEvent
import app.animation.animateProgress
import app.helpers.UpdateNotifier
import app.galderex.knockout.MatchHelper
import app.filters.AdPrefKey
import app.filters.AppState
import app.filters.ConnectionMode
import app.view.AppState as Preferences
import app.ui.packopener.StringHelper.decodeText
import app.ui.packopener.StringHelper.xorDecode
import app.util.animateText
import app.card.search.allFlagged
import app.card.search.updateEntries
import app.view.setTapEnabled
import com.calsato.calsato21.customViews.CardSmall

class PackRevealAction(private val fragment: CardViewHolder) : () -> Unit {
    override fun invoke() {
        revealPack()
    }

    private fun revealPack() {
        AppGlobals.topBarDialog.reset()
        // reset comes first so the chosen element plays from a fresh state; store mode picks
        // buyPack, every other mode picks openPack.
        AppGlobals.topBarDialog.play(
            if (AppState.connectionMode == ConnectionMode.store) {
                MatchHelper.Element.buyPack
            } else {
                MatchHelper.Element.openPack
            }
        )
        if (AppState.connectionMode == ConnectionMode.free) {
            if (AppState.settings.packName == xorDecode(12, "")) {
                AppGlobals.squadRepository.show(UpdateNotifier.Event.pack)
                if (!AppGlobals.themeStore.currentPotd.isTargetReached) {
                    val entries = AppGlobals.themeStore.currentPotd.entries
                    entries.updateEntries(fragment.cards)
                    if (AppGlobals.themeStore.currentPotd.entries.allFlagged()) {
                        val potd = AppGlobals.themeStore.currentPotd
                        potd.countPref.set(potd.count + 1)
                        AppGlobals.themeStore.save()
                        // Progress is counted in thousandths with integer division: a count raised
                        // to 3 with target 5 gives from 2*1000/5 = 400 and to 600, animated over
                        // 400 ms.
                        val progressFrom = (AppGlobals.themeStore.currentPotd.count - 1) * 1000 /
                                AppGlobals.themeStore.currentPotd.target
                        fragment.progressText.animateText(
                            "${AppGlobals.themeStore.currentPotd.count}/${AppGlobals.themeStore.currentPotd.target}",
                            200
                        )
                        val progressBar = fragment.progressBar
                        val progressTo = AppGlobals.themeStore.currentPotd.count * 1000 /
                                AppGlobals.themeStore.currentPotd.target
                        progressBar.animateProgress(progressFrom, progressTo, 400)
                    }
                    // Checked after the possible increment above; with the outer guard, this fires
                    // only on the reveal whose increment reaches the target.
                    if (AppGlobals.themeStore.currentPotd.isTargetReached) {
                        fragment.listener?.animateIn()
                        AppGlobals.news().refresh()
                        AppGlobals.topBarDialog.play(MatchHelper.Element.completePOTD)
                        val pStats = AppGlobals.stats
                        pStats.passesPref.set(pStats.getPasses() + 1)
                        // The streak is only tracked while below 10, so it stops growing at 10.
                        if (pStats.getClearances() < 10) {
                            val searchKey = AdPrefKey.potdAchievementLastCompletedId
                            // start again at 1 unless this id directly follows the last completed one
                            if (Preferences.instance.getInt(searchKey) != 0 &&
                                AppGlobals.themeStore.currentPotd.id - Preferences.instance.getInt(searchKey) != 1
                            ) {
                                pStats.clearancesPref.set(1)
                            } else {
                                pStats.clearancesPref.set(pStats.getClearances() + 1)
                            }
                            // Records this id so the next completion can tell whether it directly
                            // follows this one.
                            Preferences.instance.put(
                                AppGlobals.themeStore.currentPotd.id,
                                AdPrefKey.potdAchievementLastCompletedId
                            )
                        }
                        pStats.saveStats()
                        logEvent(decodeText("", -51))
                    }
                }
            }
        }
        // Runs in every mode, so controls and taps come back even when no progress is recorded;
        // each smallCards entry must be a CardSmall or the cast throws.
        fragment.setControlsEnabled(true)
        for (view in fragment.smallCards) {
            val card = view as CardSmall
            card.setTapEnabled(true)
        }
    }
}
