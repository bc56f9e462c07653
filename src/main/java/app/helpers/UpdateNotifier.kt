/*
 * Keeps at most one notification bar on screen. notify appends an event to a first-in, first-out
 * queue unless that event is already queued or shown, and starts the next bar when nothing is
 * shown. Each Event gets one bar instance, created on its first show and reused afterwards. A
 * bar's hide must call onNotificationHidden, which clears shown and starts the next queued event;
 * without that call, shown stays set and the queue stalls. The class also carries two lookups for
 * other screens: the squad builder redraw and the pack opener's POTD panel.
 */
package app.helpers

import app.base.FragmentNavigator
import app.dialogs.AppGlobals
import app.galderex.knockout.LevelUpNotificationBar
import app.galderex.knockout.NotificationBar
import app.galderex.knockout.NotificationBarAchievements
import app.galderex.knockout.NotificationBarBase
import app.galderex.knockout.NotificationBarDotdPotd
import app.galderex.knockout.NotificationBarNewObjectives
import app.galderex.knockout.NotificationBarObjectives
import app.galderex.knockout.PackNotificationBar
import app.galderex.knockout.PotdScreen
import app.galderex.knockout.SbcCoverBar
import app.ui.packopener.CardViewHolder

/**
 * The top notification bars: an event (new cards, a pack, a level up, objectives, achievements, the day's
 * DOTD and POTD, SBCs) queues its bar; the bars slide in one at a time, each filled as it is shown
 * (NotificationBarBase.show calls its onHidden), and the next one comes once the shown one has hidden.
 */
class UpdateNotifier {

    enum class Event { cards, pack, levelUp, objectives, newObjectives, achievements, dotdPotd, sbc }

    private val queue = ArrayList<Event>()
    /**
     * Bars are cached by event, so showing an event again reuses the same bar object.
     */
    private val bars = HashMap<Event, NotificationBarBase>()

    /** The event whose bar is on the screen, if any. */
    var shown: Event? = null
        private set

    /** Queues the bar of [event] (once) and shows it when no other bar is on the screen. */
    fun notify(event: Event) {
        // An event already waiting or on screen is dropped. For example, notify(pack) while the
        // pack bar is showing adds nothing.
        if (event != shown && event !in queue) queue.add(event)
        if (shown == null) showNext()
    }

    fun show(event: Event) = notify(event)

    fun track(event: Event) = notify(event)

    /** The shown bar has slid out (NotificationBarBase.hide): the next queued bar comes. */
    fun onNotificationHidden() {
        // shown is cleared first, so that when the queue is empty a later notify call can start a
        // bar.
        shown = null
        showNext()
    }

    /** The squad builder's squad laid out again, once its view is made (PotdStore.handleUpdate: the day's POTD changed). */
    fun refreshSquad() {
        // refreshSquadViews reads views through the fragment's root view, so it only runs once the
        // squad builder exists and has its view.
        AppGlobals.getSquadBuilder()?.takeIf { it.view != null }?.refreshSquadViews()
    }

    /** The POTD panel, when the pack opener has one. */
    val potdView: PotdScreen?
        get() = FragmentNavigator.fragmentCache.values.filterIsInstance<CardViewHolder>().firstOrNull()?.potdScreen

    private fun showNext() {
        // With an empty queue, nothing is shown and shown stays null.
        val event = queue.firstOrNull() ?: return
        queue.removeAt(0)
        shown = event
        // The bar is created by barFor the first time its event comes up; later shows reuse the
        // stored instance.
        bars.getOrPut(event) { barFor(event) }.show()
    }

    private fun barFor(event: Event): NotificationBarBase = when (event) {
        Event.cards -> NotificationBar()
        Event.pack -> PackNotificationBar()
        Event.levelUp -> LevelUpNotificationBar()
        Event.objectives -> NotificationBarObjectives()
        Event.newObjectives -> NotificationBarNewObjectives()
        Event.achievements -> NotificationBarAchievements()
        Event.dotdPotd -> NotificationBarDotdPotd()
        Event.sbc -> SbcCoverBar()
    }
}
