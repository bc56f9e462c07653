package app.trading

import android.view.View
import app.base.FragmentNavigator
import app.cards.PlayerPool
import app.dialogs.AppGlobals
import app.filters.AdPrefKey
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
            val auth = FirebaseAuth.getInstance()
            auth.createUserWithEmailAndPassword("invited@example.com", "secret1")
            // the invited user's hub (the main menu reaches it by hidden names; the code's own navigation, as on leaving a trade)
            FragmentNavigator.navigateTo(TradingMenuFragment.SCREEN_NAME, true)
            ShadowLooper.idleMainLooper()
            val hub = FragmentNavigator.fragmentCache[TradingMenuFragment.SCREEN_NAME] as TradingMenuFragment
            assertTrue(hub.isVisible)
            assertEquals(View.INVISIBLE, hub.invitesButton.visibility)

            // another user, on the same database, invites the hub's user as the friends screen's invite does
            val invited = AppGlobals.getFormatter().username()
            auth.signOut()
            auth.createUserWithEmailAndPassword("inviter@example.com", "secret2")
            val inviter = AppGlobals.getFormatter().getUserId()
            val helper = AppGlobals.getTradeCounts()
            helper.invitesRef.listenForInvites(invited)
            ShadowLooper.idleMainLooper()

            // heard by the hub's invites listener: its button and counter show the invite
            assertTrue(inviter.isNotEmpty())
            assertEquals(listOf(inviter), helper.invites)
            assertEquals(View.VISIBLE, hub.invitesButton.visibility)
            assertEquals("1", hub.invitesButtonCounter.text.toString())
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
