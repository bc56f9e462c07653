package app.trading

import app.cards.PlayerPool
import app.dialogs.AppGlobals
import app.filters.AdPrefKey
import app.trading.invites.InvitesUpdateListener
import app.trading.invites.TradingManager
import app.view.AppState
import com.calsato.calsato21.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Trading through the realtime database stand-in: an invite, a trade between two sides, a trade left midway. */
@RunWith(RobolectricTestRunner::class)
class TradingTest {

    private fun clubCount(id: String): Int = PlayerPool.allCardsByName[id]?.getValue() ?: 0

    /** Two sides of one trade room, as TradingSessionController routes them (both on the room's node). */
    private fun room(name: String, first: TradingManager = TradingManager()): Pair<TradingManager, TradingManager> {
        val room = FirebaseDatabase.getInstance("").reference.child("sessions").child(name)
        val second = TradingManager()
        for (side in listOf(first, second)) {
            side.outgoingRef = room
            side.incomingRef = room
            room.addValueEventListener(side)
        }
        return first to second
    }

    @Test
    fun anInviteReachesTheInvitedUser() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            ShadowLooper.idleMainLooper()
            FirebaseAuth.getInstance().signInAnonymously()
            ShadowLooper.idleMainLooper()
            val inviter = AppGlobals.getFormatter().getUserId()
            val helper = AppGlobals.getTradeCounts()

            // the invited user's hub hears its node of the invites
            helper.invitesRef.reference().child("bob").addValueEventListener(InvitesUpdateListener())
            helper.invitesRef.listenForInvites("bob")
            ShadowLooper.idleMainLooper()

            assertTrue(inviter.isNotEmpty())
            assertEquals(listOf(inviter), helper.invites)
        }
    }

    @Test
    fun bothSidesOfferCardsAndCoinsAndTheyMoveOnceBothAccepted() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            ShadowLooper.idleMainLooper()
            val (first, second) = room("trade1")
            val coinsBefore = AppState.getInt(AdPrefKey.coins)
            val firstCardBefore = clubCount("first-card")
            val secondCardBefore = clubCount("second-card")

            first.offerCards(listOf("first-card"))
            first.send(TradingManager.Event.tradingCoins, 100)
            second.offerCards(listOf("second-card"))
            second.send(TradingManager.Event.tradingCoins, 50)
            ShadowLooper.idleMainLooper()
            assertEquals(listOf("first-card"), second.partnerCardIds)
            assertEquals(listOf("second-card"), first.partnerCardIds)
            assertEquals(100, second.partnerCoins)
            assertEquals(50, first.partnerCoins)

            first.accept()
            ShadowLooper.idleMainLooper()
            // one acceptance moves nothing
            assertEquals(firstCardBefore, clubCount("first-card"))
            assertEquals(secondCardBefore, clubCount("second-card"))

            second.accept()
            ShadowLooper.idleMainLooper()
            // each side's club gets the partner's card and the partner's coins (both sides run here)
            assertEquals(firstCardBefore + 1, clubCount("first-card"))
            assertEquals(secondCardBefore + 1, clubCount("second-card"))
            assertEquals(coinsBefore + 150, AppState.getInt(AdPrefKey.coins))
        }
    }

    @Test
    fun aTradeLeftMidwayLeavesTheClubsAsTheyWere() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            ShadowLooper.idleMainLooper()
            // my side is the game's own trade helper (leaving stops what it hears), the partner offers a card and coins
            val (first, second) = room("trade2", AppGlobals.getTradeCounts().messages)
            val coinsBefore = AppState.getInt(AdPrefKey.coins)
            val cardBefore = clubCount("left-card")

            second.offerCards(listOf("left-card"))
            second.send(TradingManager.Event.tradingCoins, 300)
            first.accept()
            ShadowLooper.idleMainLooper()
            first.partner.disconnect()
            ShadowLooper.idleMainLooper()
            // the partner's acceptance comes after I left: nothing completes on my side
            second.accept()
            ShadowLooper.idleMainLooper()

            assertEquals(cardBefore, clubCount("left-card"))
            assertEquals(coinsBefore, AppState.getInt(AdPrefKey.coins))
            assertEquals(emptyList<String>(), first.partnerCardIds)
        }
    }
}
