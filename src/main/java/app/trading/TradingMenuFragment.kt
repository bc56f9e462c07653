/*
 * Builds and refreshes the trading menu screen: badge, username, a message line, three wishlist
 * card slots and an invites button with a counter. onCreateView inflates the layout, wires the
 * buttons, attaches the invites listener and fills items only while rootView is uninitialized;
 * every later call reuses that view and just refreshes header state and contents from tradeState
 * and formatter. finishTransition runs after the screen transition: it may reload playerRepository
 * and decides, from shared counters, whether to show an interstitial. updateMessageLabel and
 * updateCards are public so other code can redraw those parts after changing tradeState.
 */
package app.trading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseFragment
import app.base.Tracker
import app.messageCache as cache
import app.cards.icons
import app.cards.specialCards
import app.animation.fadeIn
import app.ui.navigationBar
import app.ui.setCurrentFragment
import app.ui.setupHeader
import app.ui.topTitle
import app.filters.AppState as AdConfig
import app.filters.DraftEvent as AdPlacement
import app.filters.AdPrefKey
import app.filters.Alignment
import app.filters.CardType2
import app.filters.AppState.bannerAd
import app.filters.AppState.currentFilter
import app.filters.AppState.loadState
import app.filters.AppState.trackScreen as setScreenName
import app.formatter
import app.interstitialAds
import app.mainMenu
import app.player.model2.PlayerCard
import app.cards.PlayerPool as playerPool
import app.playerRepository
import app.settingsNavigator
import app.trading.invites.InvitesUpdateListener
import app.tradeState
import app.tradingFragment
import app.ui.packopener.StringHelper
import app.view.AppState
import app.view.ResourceUtils
import app.ui.gone
import app.view.setDefaultScaleTouch
import app.view.setImageResourceSafe
import app.view.setInvisible
import app.view.trackViewLayout
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardSmall
import unnamed.TradingActions

class TradingMenuFragment : BaseFragment() {

    /**
     * Kept across onCreateView calls, so every lazy view below resolves once against this single
     * inflated layout; touching any of them before the first onCreateView throws, because rootView
     * is still unassigned.
     */
    lateinit var rootView: View

    private val badge by lazy { rootView.findViewById<ImageView>(R.id.badge) }
    private val username by lazy { rootView.findViewById<TextView>(R.id.username) }
    private val messageLabel by lazy { rootView.findViewById<TextView>(R.id.messageLabel) }
    private val messageEditButton: ImageView by lazy { rootView.findViewById<ImageView>(R.id.messageEditButton) }
    /**
     * Resource names are a prefix from StringHelper.xorDecode plus 1, 2 or 3, so index 0 maps to
     * suffix 1; updateCards assumes exactly three entries.
     */
    val cardImageViews: List<ImageView> by lazy {
        (0..2).map { rootView.findViewById<ImageView>(ResourceUtils.getResourceIdByName("${StringHelper.xorDecode(9, "")}${it + 1}")) }
    }
    /**
     * Same three-slot naming as cardImageViews, paired with it by index: a slot shows either its
     * card or its image, never both.
     */
    val cardViews: List<CardSmall> by lazy {
        (0..2).map { rootView.findViewById<CardSmall>(ResourceUtils.getResourceIdByName("${StringHelper.xorDecode(-43, "")}${it + 1}")) }
    }
    private val wishlistMoreLabel by lazy { rootView.findViewById<TextView>(R.id.wishlistMoreLabel) }
    private val wishlistEditButton: ImageView by lazy { rootView.findViewById<ImageView>(R.id.wishlistEditButton) }
    private val randomButton: View by lazy { rootView.findViewById<View>(R.id.randomButton) }
    private val friendsButton: View by lazy { rootView.findViewById<View>(R.id.friendsButton) }
    private val usernameButton: View by lazy { rootView.findViewById<View>(R.id.usernameButton) }
    val invitesButton: View by lazy { rootView.findViewById<View>(R.id.invitesButton) }
    val invitesButtonCounter: TextView by lazy { rootView.findViewById<TextView>(R.id.invitesButtonCounter) }
    /**
     * Stays empty until the first onCreateView fills it; later calls skip the guarded block and
     * leave it unchanged.
     */
    var items: List<PlayerCard> = listOf()

    /** The cards a random partner played here brings (items). */
    val randomPool: List<PlayerCard> get() = items

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setScreenName(StringHelper.xorTransform("", 5))
        // Setup that must happen once per inflated view, such as click actions and the database
        // listener, sits in this block so returning to the screen does not repeat it.
        if (!::rootView.isInitialized) {
            settingsNavigator = this
            AdConfig.showAdLoader = true
            rootView = inflater.inflate(R.layout.fragment_trading_menu, container, false)
            rootView.trackViewLayout(StringHelper.xorTransform("", 44))

            messageEditButton.setDefaultScaleTouch(0.95f, ignoreTouch = true, action = TradingActions.onMessageEditClick)
            wishlistEditButton.setDefaultScaleTouch(0.95f, ignoreTouch = true, action = TradingActions.onWishlistEditClick)
            randomButton.setDefaultScaleTouch(0.97f, ignoreTouch = true, action = TradingActions.onRandomClick)
            friendsButton.setDefaultScaleTouch(0.97f, ignoreTouch = true, action = TradingActions.onFriendsClick)
            usernameButton.setDefaultScaleTouch(0.97f, ignoreTouch = true, action = TradingActions.onUsernameClick)
            invitesButton.setDefaultScaleTouch(0.97f, ignoreTouch = true, action = TradingActions.onInvitesClick)

            // Listens under the current username's child of the invites reference; since this is
            // inside the guard, only one listener is added per rootView.
            tradeState.invitesRef.reference().child(formatter.username()).addValueEventListener(InvitesUpdateListener())

            // Collect items
            items = mutableListOf<PlayerCard>().apply {
                // Keeps icons whose shooting is between 84 and 92 inclusive and that have no known
                // nationality.
                this += icons.filter { it.shooting in 84..92 && !it.hasKnownNationality() }
                // subList(2, 28) takes indices 2 to 27, which is 26 cards, and throws if that
                // league has fewer than 28 cards; a missing league key adds nothing.
                this += playerPool.cardsByLeague[StringHelper.xorTransform("", 88)]?.subList(2, 28) ?: listOf()
                // Indices 2 to 112, which is 111 cards; the league needs at least 113 entries.
                this += playerPool.cardsByLeague[StringHelper.xorTransform("", 159)]?.subList(2, 113) ?: listOf()
                this += specialCards
            }
        }

        setCurrentFragment()
        setupHeader()
        mainMenu.refresh()
        bannerAd().fadeIn()
        topTitle().apply {
            text = StringHelper.xorTransform("", 15)
        }
        // The tradingWishlist case is left for finishTransition, which resets loadState and then
        // updates playerRepository.
        if (currentFilter != CardType2.tradingWishlist) loadState = CardType2.none
        if (tradeState.messageIds.contains(13)) cache.clear()

        badge.setImageResourceSafe(formatter.badgeResource())

        username.apply {
            text = formatter.username()
        }
        updateMessageLabel()
        updateCards()
        // The counter text is still set when there are no invites, but the hidden button keeps it
        // out of view.
        invitesButton.setInvisible(tradeState.invites.isEmpty())
        invitesButtonCounter.apply {
            text = tradeState.invites.size.toString()
        }

        return rootView
    }

    override fun finishTransition() {
        Tracker.trackScreen()
        navigationBar().gone(true)
        if (currentFilter == CardType2.tradingWishlist) {
            loadState = CardType2.none
            playerRepository.update()
        }

        if (AdConfig.interstitialsEnabled) {
            // Either the flag or a counter at its threshold triggers an ad: friends 3 with random
            // 0 shows one; friends 2 with random 4 does not.
            val interstitial = tradingFragment.showInterstitial ||
                    (AppState.getInt(AdPrefKey.tradingInterstitialTradesFriends) >= 3 ||
                            AppState.getInt(AdPrefKey.tradingInterstitialTradesRandom) >= 5)
            if (!interstitial) return
            // The flag and both counters are reset before show, so the next trades count from zero
            // whatever the ad does.
            tradingFragment.showInterstitial = false
            AppState.put(0, AdPrefKey.tradingInterstitialTradesFriends)
            AppState.put(0, AdPrefKey.tradingInterstitialTradesRandom)
            interstitialAds.show(AdPlacement.none)
        }
    }

    fun updateMessageLabel() {
        // With no message ids the label gets a fixed string; otherwise
        // tradeState.userNameForInvite builds the text, left aligned.
        messageLabel.text = if (tradeState.messageIds.isEmpty()) StringHelper.xorDecode(169, "") else tradeState.userNameForInvite(tradeState.messageIds, Alignment.left)
        messageLabel.isSelected = true
    }

    /**
     * Example: a wishlist of 2 shows cards in slots 0 and 1 and the placeholder image in slot 2; a
     * wishlist of 5 fills all three slots and the label shows the extra count, 5 - 3 = 2.
     */
    fun updateCards() {
        for (i in 0..2) {
            if (i < tradeState.wishlist.size) {
                cardViews[i].set(PlayerCard.find(tradeState.wishlist[i]))
                cardViews[i].setInvisible(false)
                cardImageViews[i].setInvisible(true)
            } else {
                cardViews[i].setInvisible(true)
                cardImageViews[i].setInvisible(false)
            }
        }
        wishlistMoreLabel.apply {
            // Only the count beyond the three visible cards appears; at three or fewer the label
            // is cleared to null.
            text = if (tradeState.wishlist.size > 3) {
                StringHelper.xorTransform("", 4) + (tradeState.wishlist.size - 3) + StringHelper.xorTransform("", 429)
            } else {
                null
            }
        }
    }

    companion object {
        /** The name FragmentNavigator opens this screen by. */
        const val SCREEN_NAME = "TradingMenuFragment"
    }
}
