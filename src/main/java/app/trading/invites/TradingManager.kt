/*
 * Runs one trade's messages over two database nodes. send pushes an event map carrying a sender id
 * to outgoingRef, and onDataChange reads the partner's node, handling each pushed child once and
 * in key order. Incoming events update the partner's state (intro data, coins, card ids, ready,
 * accept) and drive the screens: the intro opens the trade screen, ready may show the completion
 * dialog, and acceptance by both sides runs complete. complete moves the cards and coins, updates
 * the counters, and only then calls disconnect, which resets every per-trade field.
 */
package app.trading.invites

import app.base.FragmentNavigator
import app.base.Tracker
import app.dialogs.AppGlobals
import app.cards.CardListUpdater
import app.cards.DataLoader
import app.cards.PlayerPool
import app.dialogs2.CompleteTradeView
import app.dialogs2.DialogTradingCoins
import app.filters.AdPrefKey
import app.filters.Alignment
import app.game.core.filters.OnlineMode
import app.player.model2.PlayerCard
import app.trading.TradingFragment
import app.trading.TradingMenuFragment
import app.view.AppState
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import java.util.UUID

/**
 * The live trade's messages (the original TradingMessagesHelper): each side writes its events, in order,
 * under its own node of the trade room (outgoingRef) and hears the partner's node (incomingRef), which
 * TradingSessionController sets once a room is joined. The partner's intro is kept in data.
 */
class TradingManager : ValueEventListener {

    /** What one side tells the other (written as the event's name with its value). */
    enum class Event {
        /**
         * Events travel as their names and are matched by name when received, so both sides need
         * the same constants. An unrecognised name is skipped.
         */
        tradingIntro,
        tradingReady,
        tradingCoins,
        tradingStartAnimatingCoins,
        tradingStopAnimatingCoins,
        tradingStopAnimatingOutline,
        tradingMakeChanges,
        tradingEmoteEmoji,
        tradingEmoteText,
        tradingCards,
        tradingAccept
    }

    /** A message as it is written in the room. */
    class Message(val event: Event, val value: Any?)

    /** Marks this side's messages, so that a side sharing one node with the partner skips its own. */
    val senderId: String = UUID.randomUUID().toString()

    var outgoingRef: DatabaseReference? = null
    var incomingRef: DatabaseReference? = null

    /**
     * ready is set by the partner's tradingReady and cleared by tradingMakeChanges; accepted
     * records this side's acceptance.
     */
    var ready = false
    var accepted = false
    var confirmed = false

    /** How the room was found. */
    var mode: OnlineMode = OnlineMode.tradingFriends

    /** The partner's intro (its user, wishlist, message ids and the values they show). */
    var data: Map<String, Any?> = HashMap()

    /** The partner's messages heard so far, by their keys in the room. */
    val received = LinkedHashMap<String, Message>()

    /** The coins the partner offers. */
    var partnerCoins = 0

    /** The ids of the players the partner offers. */
    var partnerCardIds: List<String> = emptyList()

    /** The partner accepted the trade as it stands. */
    var partnerAccepted = false

    /** The card a random partner brings, when the partner is played here. */
    var rewardPlayer: PlayerCard? = null

    val partner = Partner()

    /** The room's side of the trade; TradingFragment sends through it. */
    val session: TradingManager get() = this

    /** The messages' side, as TradingSessionController reads it. */
    val messages: TradingManager get() = this

    /** My own message ids (the hub's trade message). */
    val myMessageIds: List<Int> get() = AppGlobals.getTradeCounts().messageIds

    /** The other side of the trade. */
    inner class Partner {
        /** A partner played here (no room node to hear). */
        val isLocal: Boolean get() = incomingRef == null

        /** Leaves the room: stop hearing the partner and close the room. */
        fun disconnect() {
            // The controller is told to abort first. Then every per-trade field returns to its
            // starting value, while mode and the two refs are left as they are.
            AppGlobals.getTradeCounts().controller.abort0()
            received.clear()
            data = HashMap()
            partnerCoins = 0
            partnerCardIds = emptyList()
            partnerAccepted = false
            ready = false
            accepted = false
            confirmed = false
        }
    }

    fun currentMode(): OnlineMode = mode

    /** Writes an event with its value to the partner. */
    fun send(event: Event, value: Any? = null) {
        val message = HashMap<String, Any?>()
        message[KEY_EVENT] = event.name
        message[KEY_VALUE] = value
        // senderId is random for each manager instance, so onDataChange skips exactly the messages
        // this instance wrote.
        message[KEY_FROM] = senderId
        // push gives each message a new key, and Firebase push keys sort by creation time, so the
        // partner reads messages in the order they were sent. With no outgoingRef, for example a
        // local partner, nothing is written.
        outgoingRef?.push()?.setValue(message)
    }

    fun setState(event: Event) = send(event)

    fun changeState(event: Event) = send(event)

    fun sendMessage(event: Event, text: String) = send(event, text)

    /** The texts of message ids, for one side. */
    fun messageTexts(ids: List<Int>, side: Alignment): List<String> =
        ids.mapNotNull { AppGlobals.getEmoteOverlay().labels[it] }

    /** The message ids as one line. */
    fun messageText(ids: List<Int>, side: Alignment): String = messageTexts(ids, side).joinToString(" · ")

    override fun onDataChange(snapshot: DataSnapshot) {
        // the room is gone after the partner was heard: the partner left (my own leaving stops this listener first)
        if (snapshot.value == null && received.isNotEmpty()) {
            received.clear()
            AppGlobals.getTradeCounts().controller.openLack2()
            return
        }
        for (child in snapshot.children) {
            val key = child.key ?: continue
            // Each change delivers the whole node, so keys already in received mark children
            // handled on an earlier snapshot.
            if (received.containsKey(key)) continue
            val map = child.value as? Map<*, *> ?: continue
            // both sides may write to one node: the own messages are not the partner's
            if (map[KEY_FROM] == senderId) continue
            // Children with an unknown event name are skipped.
            val event = Event.values().firstOrNull { it.name == map[KEY_EVENT] } ?: continue
            val value = map[KEY_VALUE]
            received[key] = Message(event, value)
            when (event) {
                Event.tradingIntro -> {
                    // Keys are converted to strings; a value that is not a map leaves an empty
                    // map.
                    data = (value as? Map<*, *>)?.entries?.associate { it.key.toString() to it.value } ?: HashMap()
                    // the partner is here: the trade screen opens with a new table
                    Tracker.needsSetup = true
                    FragmentNavigator.navigateTo(TradingFragment.SCREEN_NAME)
                }
                // emoteId reads the part before the first comma as an int: "12,250" and "12" both
                // give 12. A non-numeric id skips the emote.
                Event.tradingEmoteEmoji -> emoteId(value)?.let { AppGlobals.getEmoteOverlay().showEmoji(it, Alignment.right) }
                Event.tradingEmoteText -> emoteId(value)?.let {
                    // the coins emote carries the amount after its id
                    val coins = if (it == DialogTradingCoins.COINS_EMOTE) value.toString().split(',').getOrNull(1)?.toIntOrNull() else null
                    AppGlobals.getEmoteOverlay().showText(it, Alignment.right, coins)
                }
                Event.tradingCoins -> {
                    // Any value that is not a number counts as 0 coins.
                    partnerCoins = (value as? Number)?.toInt() ?: 0
                    AppGlobals.tradeScreen()?.let { if (it.view != null) it.refresh() }
                }
                Event.tradingCards -> {
                    partnerCardIds = (value as? List<*>)?.map { it.toString() } ?: emptyList()
                    showPartnerCards()
                }
                Event.tradingReady -> {
                    // Only the flag is set here; checkBothReady decides whether the dialog shows.
                    ready = true
                    checkBothReady()
                }
                Event.tradingMakeChanges -> {
                    // A change by the partner cancels readiness and both acceptances, so both
                    // sides must accept again.
                    ready = false
                    accepted = false
                    partnerAccepted = false
                    if (CompleteTradeView.isShowing) AppGlobals.getTradingCompleteTradeDialog().close()
                }
                Event.tradingAccept -> {
                    partnerAccepted = true
                    // The trade completes here only if this side had already accepted; otherwise
                    // accept() completes it later.
                    if (accepted) complete()
                }
                else -> {}
            }
        }
    }

    /** The players the partner wishes for, as the partner's intro gives them (the intro's wishlist entry). */
    fun partnerWishlist(): List<String> = (data[""] as? List<*>)?.map { it.toString() } ?: emptyList()

    /** My offer changed: the partner is told the ids of the players on my table. */
    fun offerCards(ids: List<String>) = send(Event.tradingCards, ids)

    /** The partner's offer on the partner's side of the table. */
    fun showPartnerCards() {
        val screen = AppGlobals.tradeScreen() ?: return
        if (screen.view == null) return
        // Slot i shows the partner's i-th id. Slots past the end of the list are reset, and ids
        // beyond the number of slots are not shown.
        screen.cardsOnOpponent.forEachIndexed { index, place ->
            val id = partnerCardIds.getOrNull(index)
            if (id == null) place.reset() else place.card.set(PlayerCard.find(id))
            place.refreshCard()
        }
    }

    /** Both sides held confirm: the trade's last step shows. */
    fun checkBothReady() {
        val screen = AppGlobals.tradeScreen() ?: return
        // The dialog is never shown twice, and never before the screen has finished setup.
        if (ready && screen.setupDone && !CompleteTradeView.isShowing) {
            AppGlobals.getTradingCompleteTradeDialog().show()
        }
    }

    /** This side accepts; once both did, the trade completes. */
    fun accept() {
        // A second call does nothing, so tradingAccept is sent at most once until disconnect
        // resets the flag.
        if (accepted) return
        accepted = true
        // The accept is sent before the check, so the partner can also complete once it accepts.
        send(Event.tradingAccept)
        if (partnerAccepted) complete()
    }

    /** Both accepted: my offer leaves my club, the partner's joins it, and the coins move. */
    fun complete() {
        val screen = AppGlobals.tradeScreen()
        val myIds = screen?.offeredPlayers()?.map { it.id } ?: emptyList()
        val myCoins = screen?.coinsButton?.value ?: 0
        for (id in myIds) {
            // Each offered card loses one copy and never goes below zero.
            PlayerPool.allCardsByName[id]?.let { if (it.getValue() > 0) it.addValue(-1) }
        }
        // the partner's cards join my club as opened cards do: a new card, or one more of it
        CardListUpdater().updateCardStates(partnerCardIds.map { PlayerCard.find(it) }.filter { !it.isEmpty })
        // Net coins are the partner's offer minus mine: partner 300 and mine 100 gives +200, and a
        // negative result takes coins away.
        AppState.addToInt(partnerCoins - myCoins, AdPrefKey.coins)
        DataLoader().saveSelectionState()
        // The trade counts toward the random or the friends interstitial counter, depending on the
        // trade's mode.
        AppState.addToInt(1, if (mode == OnlineMode.tradingRandom) AdPrefKey.tradingInterstitialTradesRandom else AdPrefKey.tradingInterstitialTradesFriends)
        if (mode == OnlineMode.tradingRandom) {
            AppGlobals.getTradeCounts().randomTradesCount++
            AppGlobals.getTradeCounts().save()
        }
        if (CompleteTradeView.isShowing) AppGlobals.getTradingCompleteTradeDialog().close()
        // This must come after the offers are applied, because disconnect resets partnerCoins and
        // partnerCardIds.
        partner.disconnect()
        // Navigation happens only if the trade screen still has a view.
        if (screen?.view != null) FragmentNavigator.navigateTo(TradingMenuFragment.SCREEN_NAME)
    }

    /** An emote's id, before the mark it was sent with. */
    private fun emoteId(value: Any?): Int? = value?.toString()?.substringBefore(',')?.toIntOrNull()

    override fun onCancelled(error: DatabaseError) {
    }

    companion object {
        const val KEY_EVENT = "event"
        const val KEY_VALUE = "value"
        const val KEY_FROM = "from"

        /** The `send$default` form: the value is left out when bit 2 of the mask is set. */
        @JvmStatic
        fun sendDefault(manager: TradingManager, event: Event, value: Any?, mask: Int) =
            manager.send(event, if (mask and 2 != 0) null else value)
    }
}
