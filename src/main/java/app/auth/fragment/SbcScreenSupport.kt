/*
 * Adapts the shared game objects to the calls SBCFragment makes, through extension members. The
 * SBC source lives in a private top-level variable behind an extension property. The three SBC
 * counters read and write the preferences store directly, and removePlayers takes cards out of the
 * pool. No value is held per receiver, so every PlayerStats or state object sees the same stored
 * values.
 */
package app.auth.fragment

import app.cards.DataLoader
import app.cards.PlayerPool
import app.cards.PlayerStats
import app.dialogs2.CardZoomedDialog
import app.filters.AdPrefKey
import app.galderex.knockout.ConfirmDialog
import app.galderex.knockout.DialogManager
import app.game.client.state.Tab
import app.objectives.ObjectiveRepository
import app.player.model2.PlayerCard
import app.view.AppState as Prefs
import com.calsato.calsato21.customViews.CardSmall
import com.calsato.calsato21.customViews.CardWithPosition
import app.filters.AppState as GameState
import app.game.client.state.AppState as SbcSource

// The SBC screen's calls on the game's shared objects, in the forms SBCFragment makes them.

private var currentSbcSource = SbcSource.sbcs

/** Where the SBC being solved comes from: the SBC list or an objective. */
var GameState.sbcSource: SbcSource
    get() = currentSbcSource
    set(value) {
        // An extension property cannot have a backing field, so the value lives in the private
        // top-level currentSbcSource, which starts as SbcSource.sbcs.
        currentSbcSource = value
    }

/**
 * The tab is recorded by its name through trackScreen.
 */
fun GameState.setTab(tab: Tab) = trackScreen(tab.name)

/** The prompt with [buttons] buttons; [onConfirm] runs when it is accepted. */
fun ConfirmDialog.show(title: String, message: String, okText: String, buttons: Int, onConfirm: () -> Unit) =
    show(title, message, okText, buttons, okListener = onConfirm)

/** The toast, shown for [duration] ms. */
fun DialogManager.show(text: String, duration: Long) = DialogManager.show(this, text, null, duration, 0)

fun CardZoomedDialog.dismiss() = close()

/** Empties a squad card; its position stays. */
fun CardWithPosition.clear() = card.reset()

fun CardSmall.clear() = reset()

// the SBC counters of the stats, kept in the preferences store

var PlayerStats.sbcsCompleted: Int
    get() = Prefs.getInt(AdPrefKey.sbcsCompleted)
    set(value) = Prefs.put(value, AdPrefKey.sbcsCompleted)

/**
 * Like sbcsCompleted, each getter reads the store afresh, so a change made elsewhere is seen at
 * once.
 */
var PlayerStats.premiumSbcsCompleted: Int
    get() = Prefs.getInt(AdPrefKey.premiumSbcsCompleted)
    set(value) = Prefs.put(value, AdPrefKey.premiumSbcsCompleted)

var PlayerStats.specialSbcsCompleted: Int
    get() = Prefs.getInt(AdPrefKey.specialSbcsCompleted)
    set(value) = Prefs.put(value, AdPrefKey.specialSbcsCompleted)

fun PlayerStats.save() = saveStats()

fun ObjectiveRepository.save() = saveGroups()

/** The objectives done. */
val ObjectiveRepository.completed get() = completedObjectives

/** Takes one of each card out of the club; a card none of which is left leaves the club's list. */
fun PlayerPool.removePlayers(players: List<PlayerCard>) {
    for (player in players) {
        // A card missing from allCardsByName is skipped. The same card listed twice takes two off
        // its count.
        val count = allCardsByName[player.id] ?: continue
        count.addValue(-1)
        // At zero or below, the card leaves both the name map and the cards list. With a count of
        // 2, one removal leaves 1 and the card stays.
        if (count.getValue() <= 0) {
            allCardsByName.remove(player.id)
            cards.removeAll { it.id == player.id }
        }
    }
}

fun DataLoader.save() = saveSelectionState()
