/*
 * Exposes the trading screens' shared objects as top-level properties that the trading screens
 * import. Almost every getter asks AppGlobals again on each read, so callers get whatever instance
 * AppGlobals holds at that moment. Only two objects are held in this file: the trade screen, in a
 * private field behind a fallback chain, and the hub, in a lateinit var. Reading the hub before
 * the hub's view has set it throws UninitializedPropertyAccessException. Several names reach the
 * same object: mainMenu and adsController both return AppGlobals.getTopBarDialog(), and
 * tradingManager and messageCache are both read through getTradeCounts().
 */
package app

import app.auth.tasks.UsernameManager
import app.cards.EmoteOverlay
import app.dialogs2.BiddingWarDialog
import app.dialogs2.CompleteTradeView
import app.dialogs2.DialogTradingChat
import app.dialogs2.DialogTradingCoins
import app.dialogs2.TradingOpponentWishlistDialog
import app.dialogs.AppGlobals
import app.dialogs2.TradingWishlistDialog
import app.galderex.knockout.MatchHelper
import app.main.core.base.DialogBase
import app.trading.TradingFragment
import app.trading.TradingMenuFragment
import app.trading.invites.TradeCounts
import app.trading.invites.TradingManager

// The trading objects under the top-level names the trading screens import.

/** The trading helper: the own message and wishlist, the friends and the invites. */
val tradeState: TradeCounts get() = AppGlobals.getTradeCounts()

/** The messages of the trade being played. */
val tradingManager: TradingManager get() = AppGlobals.getTradeCounts().tradingManager

/**
 * Backing field for tradingFragment, null until something is stored. The getter first returns this
 * field. If it is null, it returns AppGlobals.getErrorState(). Only when both are null does it
 * build a new TradingFragment and store it here, so later reads get that same instance until the
 * setter replaces it.
 */
private var shownTradingFragment: TradingFragment? = null

/** The live trade screen (set by the screen when it makes its view). */
var tradingFragment: TradingFragment
    get() = shownTradingFragment ?: AppGlobals.getErrorState() ?: TradingFragment().also { shownTradingFragment = it }
    set(value) {
        // A stored screen overrides the rest of the fallback chain: from now on, reads return this
        // value even when AppGlobals.getErrorState() would give another.
        shownTradingFragment = value
    }

/** The trade's last step over the trade screen (both ready: accept or change); leaving the trade hides it. */
val tradingOverlay: CompleteTradeView get() = AppGlobals.getTradingCompleteTradeDialog()

/** The emotes and messages shown over the trading screen. */
val popups: EmoteOverlay get() = AppGlobals.getEmoteOverlay()

/** The user's name, nation badge and id. */
val formatter: UsernameManager get() = AppGlobals.getFormatter()

/** The own trade message's texts by message id (the hub clears it when the message shows the coins). */
val messageCache: HashMap<Int, String> get() = AppGlobals.getTradeCounts().messageCache

/** The trading hub (set by the hub when it makes its view); it holds the random partners' cards. */
lateinit var settingsNavigator: TradingMenuFragment

/** The bidding war for a player card (the trade screen's reward dialog). */
val dialogTradingReward: BiddingWarDialog get() = AppGlobals.getBiddingWarDialog()

/** The trade's chat. */
val dialogTradingChat: DialogTradingChat get() = AppGlobals.getTradingChatDialog()

/** The chat's coins message. */
val dialogTradingCoins: DialogTradingCoins get() = AppGlobals.getTradingCoinsDialog()

/** The partner's wishlist during a trade. */
val dialogTradingOffer: TradingOpponentWishlistDialog get() = AppGlobals.getTradingOpponentWishlistDialog()

/** The top bar over the screens (coins, cards, level): the trading screens refresh it as they show. */
val mainMenu: MatchHelper get() = AppGlobals.getTopBarDialog()

/** The same top bar, under the name the trade screen refreshes it by. */
val adsController: MatchHelper get() = AppGlobals.getTopBarDialog()

/** The card images' store: the bidding war's card outlines by the card's type. */
val outlineImages: DialogBase get() = AppGlobals.getDialogBase()

/** The own wishlist, updated when the hub comes back from the wishlist's card picker. */
val playerRepository: TradingWishlistDialog get() = AppGlobals.getTradingWishlistDialog()
