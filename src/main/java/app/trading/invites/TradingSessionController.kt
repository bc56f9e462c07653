/*
 * Matches trade partners through a Firebase Realtime Database slot and then connects a message
 * channel between them. registerListener runs a transaction on listenerRef that either pushes a
 * new room under matchRef and publishes its key, or adopts the key of an inviter who is already
 * waiting. When onDataChange receives a non-null value while the search is live, it wires the
 * shared message channel to children of currentRef, may pick a random card, and sends an intro
 * event. The flags suppressed and busy, inviteCode and currentRef are shared by every step.
 * cancelOpen, stopPolling and abort0 undo the search or the session, and retryTask reruns the
 * search after the delay given to firebase().
 */
package app.trading.invites

import android.util.Log
import app.formatter as account
import app.tradeState as appStateStore
import app.dialogTradingReward as biddingWarDialog
import app.settingsNavigator as cardDatabase
import app.player.model2.PlayerCard
import app.ui.packopener.StringHelper as TextCodec
import app.view.AppState as economy
import app.cards.PlayerPool as PlayerCollection
import app.tradingFragment as home
import app.dialogs.AppGlobals.topBarDialog as mainScreen
import app.dialogs2.BiddingWarDialog
import app.dialogs2.TradingOpponentWishlistDialog as DialogTradingCards
import app.dialogs2.DialogTradingChat
import app.dialogs2.DialogTradingCoins
import app.dialogs.AppGlobals.promptDialog as popup
import app.tradeState as profile
import app.filters.AppState
import app.filters.CardType2
import app.game.core.filters.OnlineMode as TradingMode
import app.tradingOverlay as tradeScreen
import app.dialogTradingOffer as tradingCardsDialog
import app.dialogTradingChat as tradingChatDialog
import app.dialogTradingCoins as tradingCoinsDialog
import app.view.ViewUtils
import app.tradeState as windowState
import app.animation.AnimationUtils as Utils
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import kotlin.random.Random

class TradingSessionController : ValueEventListener {
    /**
     * The init block reads roomRef through getSessionsRef, so this lazy value is resolved during
     * construction; that works only because this property is declared above the init block.
     */
    val roomRefLazy = lazy { FirebaseDatabase.getInstance(TextCodec.unscramble("", 3)).reference }

    /**
     * Parent location under which registerListener pushes new rooms; init sets it to the SESSIONS
     * child.
     */
    var matchRef: DatabaseReference? = null
    /**
     * Room that is open or joined right now; its children carry the messages, and cancelOpen,
     * abort0 and registerListener delete it with removeValue.
     */
    var currentRef: DatabaseReference? = null
    /**
     * Slot read by every transaction here; while it is null, each runTransaction call is skipped
     * by the safe call.
     */
    var listenerRef: DatabaseReference? = null


    /**
     * While true, onDataChange ignores snapshots and the registerListener transaction aborts;
     * cancelOpen sets it, and stopPolling and onDataChange clear it.
     */
    var suppressed = false

    /**
     * Holds either the key of the room pushed here or the inviter id read from the slot;
     * onDataChange acts only while it is non-null.
     */
    var inviteCode: String? = ""
    /**
     * Scheduled by firebase() and cancelled by cancelOpen and stopPolling; the private setter
     * keeps the scheduled instance the same one passed to cancelDelayed.
     */
    var retryTask: Runnable =
        Runnable {
            Log.d(TextCodec.unscramble("", 6), TextCodec.unscramble("", 39))
            registerListener(true)
        }
        private set

    /**
     * Re-entry guard for stopPolling, which sets it; onDataChange, cancelOpen and
     * InviteResponseListener.onComplete clear it.
     */
    var busy = false
    var isHost = false

    var pollCount = 1
    var attempts = 1


    /**
     * Reacts to a value at a watched location by turning the found match into a live session and
     * announcing this player to the partner.
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        Log.d(
            TextCodec.decode(30, ""),
            TextCodec.decode(147, "") + snapshot.key + TextCodec.decode(31, "") + snapshot.value +
                TextCodec.decode(-20, "") + isHost
        )

        if (!suppressed && inviteCode != null && snapshot.value != null) {
            Log.d(TextCodec.unscramble("", 777), TextCodec.unscramble("", 6))

            windowState.active = true
            // Detaches this controller from the role-chosen child so that later changes there do
            // not send a second intro.
            currentRef?.child(if (isHost) "" else "")?.removeEventListener(this)

            suppressed = false
            busy = false

            // route the trade messages through the room that was just joined
            appStateStore.messages.outgoingRef = currentRef?.child(if (isHost) "" else "")
            // The listener must be attached after incomingRef is assigned, because it is added to
            // the new reference.
            appStateStore.messages.incomingRef = currentRef?.child(if (isHost) "" else "")
            appStateStore.messages.incomingRef?.addValueEventListener(appStateStore.messages)

            val session = appStateStore
            // The random card is chosen only in random trading with the card option enabled and a
            // tradeCount of at least 3.
            if (session.mode() == TradingMode.tradingRandom && session.settings.randomCardEnabled && profile.tradeCount >= 3) {
                // now and then pick one of the own cards instead of one from the pool
                if (Utils.randomInt(1, 10) <= 2 && session.cardIds.isNotEmpty()) {
                    val lowRated = session.cardIds
                        .mapNotNull { PlayerCard.fromId(it) }
                        .filter { it.isRare && it.rating <= 74 }
                    // toFloat avoids integer division: with 10 cards of which 3 are rare and rated
                    // 74 or lower, 0.3 < 0.4 picks from the own cards; with 4 such cards, 0.4 is
                    // not below 0.4, so the pool is used.
                    if (lowRated.size.toFloat() / session.cardIds.size < 0.4f) {
                        // Since && binds tighter than ||, a card qualifies when it is rare and
                        // rated at most 91, or not rare and rated 85 to 91, and in both cases not
                        // special.
                        val candidates = session.cardIds
                            .mapNotNull { PlayerCard.fromId(it) }
                            .filter {
                                (it.isRare && it.rating <= 91 || !it.isRare && it.rating <= 91 && it.rating >= 85) &&
                                    !it.isSpecial
                            }
                        val picked = Utils.randomOrNull(candidates) as PlayerCard?
                        session.randomCard = picked ?: cardDatabase.randomPool.random(Random.Default)
                    } else {
                        session.randomCard = cardDatabase.randomPool.random(Random.Default)
                    }
                } else {
                    session.randomCard = cardDatabase.randomPool.random(Random.Default)
                }
            }

            // Each optional field stays empty unless its feature or mode applies; the collection
            // share uses integer division, so 50 owned of 200 gives 5000 / 200 = 25.
            val intro = mapOf(
                "" to account.userId(),
                "" to session.cardIds,
                "" to session.features,
                "" to if (session.features.contains(11)) mainScreen.levelLabel.text.toString() else "",
                "" to if (session.features.contains(1)) (PlayerCollection.owned.size * 100 / PlayerCollection.all.size).toString() else "",
                "" to if (session.mode() == TradingMode.tradingRandom) profile.tradeCount.toString() else "",
                "" to if (session.mode() == TradingMode.tradingRandom && session.settings.randomCardEnabled) session.randomCard.id else "",
                "" to if (session.features.contains(12)) profile.clubRating().toString() else "",
                "" to if (session.features.contains(13)) economy.coins.toString() else ""
            )
            // Sent only after outgoingRef is set above, so the intro goes into the room that was
            // just joined.
            session.messages.send(TradingManager.Event.tradingIntro, intro)
        }
    }

    /**
     * Only logs the error; no flag or reference is reset here.
     */
    override fun onCancelled(error: DatabaseError) {
        Log.d(
            TextCodec.decode(4, ""),
            TextCodec.decode(5, "") + error.code + TextCodec.decode(6, "") + error.message +
                TextCodec.decode(2537, "") + error.details
        )
    }

    /**
     * Abandons an open search, deletes the room and clears this player's invite from the slot.
     */
    fun cancelOpen() {
        Log.d(TextCodec.unscramble("", 19), TextCodec.unscramble("", 2091))
        // Set before anything else, so a transaction already running aborts and a late
        // onDataChange is ignored.
        suppressed = true
        busy = false

        windowState.active = false
        Utils.cancelDelayed(retryTask)

        currentRef?.child(if (isHost) "" else "")?.removeEventListener(this)
        currentRef?.removeValue()

        // The slot is cleared only if it still holds this inviteCode; the handler's onComplete
        // then clears busy.
        listenerRef?.runTransaction(InviteResponseListener(this))
    }

    /**
     * Cancelling first leaves at most one pending retry, so repeated calls push the run back
     * instead of stacking runs.
     */
    fun firebase(delay: Number) {
        Log.d(TextCodec.decode(144, ""), TextCodec.decode(100, ""))

        Utils.cancelDelayed(retryTask)
        Utils.runDelayed(retryTask, delay.toLong())
    }

    val roomRef: DatabaseReference
        get() = roomRefLazy.value

    /**
     * Tears down a running session: the listener is removed before incomingRef is nulled, since
     * afterwards the reference to detach it from would be lost.
     */
    fun abort0() {
        Log.d(TextCodec.unscramble("", 2451), TextCodec.unscramble("", 4))

        windowState.active = false
        appStateStore.messages.incomingRef?.removeEventListener(appStateStore.messages)
        appStateStore.messages.incomingRef = null
        appStateStore.messages.outgoingRef = null

        currentRef?.removeValue()
    }

    /**
     * Ends the session and, only on the trading screen while home.top is false, closes any open
     * trade dialogs, refreshes the coins button and shows the leave prompt.
     */
    fun openLack2() {
        Log.d(TextCodec.decode(437, ""), TextCodec.decode(-80, ""))

        abort0()

        when (AppState.screen) {
            CardType2.trading -> {
                Log.d(TextCodec.decode(79, ""), TextCodec.decode(2013, ""))
                if (!home.top) {
                    ViewUtils.setEnabled(popup, true)

                    tradeScreen.hide()

                    if (BiddingWarDialog.isShowing)
                        biddingWarDialog.close()

                    if (DialogTradingChat.isShowing)
                        tradingChatDialog.close()

                    if (DialogTradingCoins.isShowing)
                        tradingCoinsDialog.close()

                    if (DialogTradingCards.isShowing)
                        tradingCardsDialog.close()

                    val tradingButton = home.tradingCoinsButton()
                    tradingButton.update()

                    popup.show(
                        TextCodec.decode(21, ""),
                        TextCodec.decode(46, ""),
                        TextCodec.decode(8, ""),
                        1,
                        secondaryAction = null,
                        primaryAction = LeaveTradeAction
                    )
                }
            }
            else -> {}
        }

    }

    /**
     * Stops the search and resets the handshake flags; while busy is true, further calls return at
     * once.
     */
    fun stopPolling() {
        if (busy)
            return

        busy = true
        suppressed = false
        windowState.active = false

        appStateStore.messages.ready = false
        appStateStore.messages.accepted = false
        appStateStore.messages.confirmed = false

        inviteCode = ""
        Utils.cancelDelayed(retryTask)
    }

    /**
     * Reads the slot in a transaction to decide between opening a new room and joining the inviter
     * found there; resetAttempts also drops the room held so far when the slot names someone else.
     */
    fun registerListener(resetAttempts: Boolean) {
        Log.d(TextCodec.unscramble("", 145), TextCodec.unscramble("", 28))

        listenerRef?.runTransaction(object : Transaction.Handler {
            override fun doTransaction(dataSnapshot: MutableData): Transaction.Result {
                val inviterId = dataSnapshot.value as? String
                Log.d(TextCodec.decode(221, ""), TextCodec.decode(86, "") + inviterId)

                // Aborting here lets cancelOpen win over a search still in progress.
                if (suppressed) {
                    return Transaction.abort()
                }

                if (resetAttempts && inviterId != null && inviteCode != inviterId) {
                    currentRef?.child(if (isHost) "" else "")?.removeEventListener(this@TradingSessionController)
                    currentRef?.removeValue()
                }

                // A null slot is committed unchanged and starts no room or join.
                if (inviterId == null) return Transaction.success(dataSnapshot)

                if (inviterId == "") {
                    // nobody is waiting yet: open a new room and publish its key
                    val newRef = matchRef?.push()
                    // currentRef is replaced even if push returns null, which leaves no room to
                    // delete later.
                    currentRef = newRef
                    if (newRef != null) {
                        val key = newRef.key
                        if (key != null) {
                            inviteCode = key
                            Log.d(TextCodec.decode(351, ""), TextCodec.decode(1815, "") + inviteCode)
                            // The server deletes the room if this client disconnects, so an
                            // abandoned room does not remain.
                            currentRef?.onDisconnect()?.removeValue()
                            listenerRef?.runTransaction(NewInviteHandler(this@TradingSessionController))
                        }
                    }
                } else if (inviteCode != inviterId) {
                    inviteCode = inviterId
                    Log.d(TextCodec.decode(3, ""), TextCodec.decode(40, "") + inviteCode)
                    listenerRef?.runTransaction(ReceivedInviteHandler(this@TradingSessionController))
                }

                // Both branches commit the slot value unchanged; the changes to the slot are left
                // to the nested transactions.
                return Transaction.success(dataSnapshot)
            }

            override fun onComplete(error: DatabaseError?, committed: Boolean, snapshot: DataSnapshot?) {
                Log.d(
                    TextCodec.decode(5, ""),
                    TextCodec.decode(-20, "") + error?.message + TextCodec.decode(35, "") + committed +
                        TextCodec.decode(137, "") + snapshot?.value
                )
            }
        })
    }

    /**
     * Transaction that removes this player's own invite from the slot and then releases the busy
     * guard of this0.
     */
    class InviteResponseListener(val this0: TradingSessionController) : Transaction.Handler {
        override fun doTransaction(dataSnapshot: MutableData): Transaction.Result {
            val inviterId = dataSnapshot.value as? String
            Log.d(TextCodec.decode(-2, ""), TextCodec.decode(799, "") + inviterId)

            // the slot still holds the own invite: clear it
            if (inviterId == this0.inviteCode) {
                dataSnapshot.value = ""
            }

            return Transaction.success(dataSnapshot)
        }

        override fun onComplete(
            error: DatabaseError?,
            committed: Boolean,
            snapshot: DataSnapshot?
        ) {
            Log.d(
                TextCodec.unscramble("", 5),
                TextCodec.unscramble("", -5) + error?.message + TextCodec.unscramble("", 371) + committed +
                    TextCodec.unscramble("", 115) + snapshot?.value
            )
            // Cleared whatever the error or committed values are, so stopPolling works again after
            // a cancel.
            this0.busy = false
        }
    }

    init {
        // random partners meet in a new room under the trade rooms
        matchRef = getSessionsRef()
    }

    /** Stops any search and forgets the room's code (before a friend's room is joined). */
    fun reset() = stopPolling()

    /** The trade rooms, by their codes. */
    fun getSessionsRef(): DatabaseReference = roomRef.child(SESSIONS)

    companion object {
        // Child key of the database root under which rooms are pushed; changing it moves every new
        // room.
        const val SESSIONS = "sessions"
    }
}
