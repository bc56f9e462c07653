package app.trading

import android.view.View
import android.widget.TextView
import app.auth.tasks.TradingFriend
import app.base.FragmentNavigator
import app.cards.CardListUpdater
import app.cards.PlayerPool
import app.core.ui.fragments.trading.TradingInvitesFragment
import app.dialogs.AppGlobals
import app.filters.AdPrefKey
import app.filters2.CardTapAction
import app.player.model2.PlayerCard
import app.trading.invites.TradingManager
import app.view.AppState
import com.calsato.calsato21.MainActivity
import com.calsato.calsato21.R
import com.calsato.calsato21.ShippedPlayers
import com.calsato.calsato21.Taps
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Trading through the realtime database stand-in: a friend invited, a trade between two sides, a trade the partner left midway. */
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

            // another user, on the same database, keeps the hub's user and one more as favourite partners (as a row's
            // star keeps them; a friend's record holds its name under a hidden key, "")
            val invited = AppGlobals.getFormatter().username()
            auth.signOut()
            auth.createUserWithEmailAndPassword("inviter@example.com", "secret2")
            val inviter = AppGlobals.getFormatter().getUserId()
            val helper = AppGlobals.getTradeCounts()
            for (name in listOf("another-friend", invited)) helper.addFavorite(TradingFriend(mapOf("" to name)))
            // its friends' screen lists them; a tap on the hub user's row selects it, the invite button invites
            FragmentNavigator.navigateTo(SelectionFragment.SCREEN_NAME, true)
            ShadowLooper.idleMainLooper()
            val friends = FragmentNavigator.fragmentCache[SelectionFragment.SCREEN_NAME] as SelectionFragment
            val favorites = friends.favoritesListView
            val rows = (0 until favorites.childCount).map { favorites.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
            assertEquals(listOf("another-friend", invited), rows)
            favorites.performItemClick(favorites.getChildAt(1), 1, 1L)
            assertEquals(View.VISIBLE, friends.inviteButton.visibility)
            Taps.tap(friends.inviteButton)
            ShadowLooper.idleMainLooper()

            // heard by the hub's invites listener: back on the hub, its button and counter show the invite
            FragmentNavigator.navigateTo(TradingMenuFragment.SCREEN_NAME, true)
            ShadowLooper.idleMainLooper()
            assertTrue(inviter.isNotEmpty())
            assertEquals(listOf(inviter), helper.invites)
            assertEquals(View.VISIBLE, hub.invitesButton.visibility)
            assertEquals("1", hub.invitesButtonCounter.text.toString())

            // the invites screen (its name is hidden; cached under its class name, as the store's): the star on the
            // inviter's row keeps the inviter as a favourite partner
            FragmentNavigator.fragmentCache["TradingInvitesFragment"] = TradingInvitesFragment()
            FragmentNavigator.navigateTo("TradingInvitesFragment", true)
            ShadowLooper.idleMainLooper()
            val invites = FragmentNavigator.fragmentCache["TradingInvitesFragment"] as TradingInvitesFragment
            val inviterRow = invites.invitesListView.adapter.getItem(0) as TradingFriend
            invites.invitesListView.getChildAt(0).findViewById<View>(R.id.buttonFavorite).performClick()
            assertTrue(helper.favorites.any { it.label == inviterRow.label })

            // blocking the inviter (its row's block button, then the prompt's yes) takes the invite away, and a new
            // invite from the blocked user is not shown again
            invites.invitesListView.getChildAt(0).findViewById<View>(R.id.buttonBlock).performClick()
            AppGlobals.getPromptDialog().okButton!!.performClick()
            assertTrue(helper.invites.isEmpty())
            helper.invitesRef.reference().child(invited).child(inviter).setValue(2L)
            ShadowLooper.idleMainLooper()
            assertTrue(helper.invites.isEmpty())
        }
    }

    @Test
    fun bothSidesOfferCardsAndCoinsAndTheyMoveOnceBothAccepted() {
        ShippedPlayers.putInDatabase()
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            ShadowLooper.idleMainLooper()
            // my side is the game's own trade helper, on my trade screen (the code's own navigation, as a partner's intro opens it)
            val (first, second) = room("trade1", AppGlobals.getTradeCounts().messages)
            FragmentNavigator.navigateTo(TradingFragment.SCREEN_NAME, true)
            ShadowLooper.idleMainLooper()
            val screen = AppGlobals.tradeScreen()
            // a shipped player opened twice (a duplicate to trade) and coins in my club
            val mine = PlayerCard.find("200000")
            val theirs = PlayerCard.find("200037")
            repeat(2) { CardListUpdater().updateCardStates(listOf(mine)) }
            AppState.addCoins(100, false)
            val coinsBefore = AppState.getInt(AdPrefKey.coins)
            val firstCardBefore = clubCount(mine.id)

            // my table: its add button opens My Cards, where my card is tapped; 100 coins typed, then a tap beside the field
            screen.cardsOnTable[0].addCardButton.performClick()
            ShadowLooper.idleMainLooper()
            CardTapAction(mine).invoke()
            ShadowLooper.idleMainLooper()
            // an amount past the int range is left as typed, and the field goes on formatting
            screen.coinsButton.editText.setText("99999999999")
            assertEquals("99999999999", screen.coinsButton.editText.text.toString())
            screen.coinsButton.editText.setText("100")
            screen.rootView.performClick()
            second.offerCards(listOf(theirs.id))
            second.send(TradingManager.Event.tradingCoins, 50)
            ShadowLooper.idleMainLooper()
            assertEquals(listOf(mine.id), second.partnerCardIds)
            assertEquals(listOf(theirs.id), first.partnerCardIds)
            assertEquals(100, second.partnerCoins)
            assertEquals(50, first.partnerCoins)

            first.accept()
            ShadowLooper.idleMainLooper()
            // one acceptance moves nothing
            assertEquals(firstCardBefore, clubCount(mine.id))
            assertTrue(PlayerPool.cards.none { it.id == theirs.id })

            // the partner's acceptance as its device sends it (its own completion runs there, on its own table)
            second.send(TradingManager.Event.tradingAccept)
            ShadowLooper.idleMainLooper()
            // my card and coins left my club, the partner's card and coins joined it
            assertEquals(firstCardBefore - 1, clubCount(mine.id))
            assertTrue(PlayerPool.cards.any { it.id == theirs.id })
            assertEquals(0, clubCount(theirs.id))
            assertEquals(coinsBefore - 100 + 50, AppState.getInt(AdPrefKey.coins))
            // the next method starts a new program: the screens made here are forgotten
            FragmentNavigator.fragmentCache.clear()
        }
    }

    @Test
    fun aTradeLeftMidwayLeavesTheClubsAsTheyWere() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            ShadowLooper.idleMainLooper()
            // my side is the game's own trade helper, on my trade screen; the partner offers a card and coins, I accept
            val (first, second) = room("trade2", AppGlobals.getTradeCounts().messages)
            FragmentNavigator.navigateTo(TradingFragment.SCREEN_NAME, true)
            ShadowLooper.idleMainLooper()
            val screen = AppGlobals.tradeScreen()
            val coinsBefore = AppState.getInt(AdPrefKey.coins)
            val cardBefore = clubCount("left-card")

            second.offerCards(listOf("left-card"))
            second.send(TradingManager.Event.tradingCoins, 300)
            first.accept()
            ShadowLooper.idleMainLooper()
            // the partner leaves as its abort0 does: it stops hearing the room, then removes it
            val room = second.incomingRef!!
            room.removeEventListener(second)
            room.removeValue()
            ShadowLooper.idleMainLooper()
            // my side heard it (openLack2): it stopped listening, and its prompt leads off the trade screen
            assertEquals(null, first.incomingRef)
            Taps.tap(AppGlobals.getPromptDialog().okButton!!)
            ShadowLooper.idleMainLooper()
            assertFalse(screen.isVisible)

            assertEquals(cardBefore, clubCount("left-card"))
            assertEquals(coinsBefore, AppState.getInt(AdPrefKey.coins))
            // the screens made here are forgotten, as above
            FragmentNavigator.fragmentCache.clear()
        }
    }
}
