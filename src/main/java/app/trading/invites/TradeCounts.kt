/*
 * Holds the trading state that is shared across screens. This covers the random-trade count, the
 * own trade message and wishlist ids (stored as JSON in the preferences), the friends, the blocked
 * users and the current invites, plus the single TradingManager and TradingSessionController
 * instances. The stored lists are read once, when the instance is made, and are written back only
 * through save, saveMessageIds, saveWishlist or update. Several properties are aliases that return
 * the same instance, so a change made through one shows through all of them. userNameForInvite
 * fills messageCache once per id, and a cached text is reused whatever side is passed later.
 */
package app.trading.invites

import app.auth.tasks.TradingFriend
import app.cards.PlayerPool
import app.filters.AdPrefKey
import app.filters.Alignment
import app.game.core.filters.OnlineMode
import app.player.model2.PlayerCard
import app.view.AppState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The trading helper (the original TradingHelper): the matchmakers' counts, whether trading is off, the
 * own trade message and wishlist (kept in the preferences), the friends and the invites, and the parts of a
 * trade: the invites (InvitesSync), the matchmaking (TradingSessionController) and the messages
 * (TradingManager).
 */
class TradeCounts {

    /** The matchmakers' counts, as MatchmakerCountLogger reads them. */
    var firstCount = 1
    var secondCount = 10

    /** Random trades completed since the last bidding war (kept in the preferences; save()). */
    var randomTradesCount: Int = AppState.getInt(AdPrefKey.tradingRandomTradesCount)

    /**
     * Writes the current count. Incrementing randomTradesCount does not persist it until this is
     * called.
     */
    fun save() = AppState.put(randomTradesCount, AdPrefKey.tradingRandomTradesCount)

    /** The random trades counted, as the matchmaking's intro sends them. */
    val tradeCount: Int get() = randomTradesCount

    /** The club's rating, as the own trade message shows it: the average rating of the eleven best cards owned. */
    fun clubRating(): Int {
        // Takes the eleven highest ratings and averages them with integer division. For example,
        // ratings 90, 85 and 84 give 259/3 = 86. With no owned cards the result is 0 instead of a
        // division by zero.
        val best = PlayerPool.owned.map { it.rating }.sortedDescending().take(11)
        return if (best.isEmpty()) 0 else best.sum() / best.size
    }

    /** A trade room is joined (or being joined). */
    var active = false

    /** Trading is switched off (TradingDisabledUpdater). */
    var hasOpenTrades = false

    /** The messages of the trade being played. */
    @JvmField
    val tradingManager = TradingManager()

    /** The same helper, as the room's callers name it. */
    @JvmField
    val manager: TradingManager = tradingManager

    /**
     * tradingManager, manager and messages all return one instance.
     */
    val messages: TradingManager get() = tradingManager

    /** Random matchmaking and the trade room. */
    @JvmField
    val controller = TradingSessionController()

    /** The friends' invites. */
    val invitesRef = InvitesSync()

    /** The node that holds the invites. */
    @JvmField
    val retryTask: String = "invites"

    /** The ids of the own trade message (at most six), as the hub and the intro show them. */
    val messageIds: ArrayList<Int> = readList(AdPrefKey.tradingMessageIds, object : TypeToken<ArrayList<Int>>() {})

    /** The same list, as the message dialog names it. */
    val list: ArrayList<Int> get() = messageIds
    /**
     * list and features are aliases of messageIds, so edits through them change the stored list on
     * the next save.
     */
    val features: ArrayList<Int> get() = messageIds

    /** The ids of the players on the own wishlist. */
    @JvmField
    val wishlistIds: ArrayList<String> = readList(AdPrefKey.tradingWishlistIds, object : TypeToken<ArrayList<String>>() {})

    /**
     * wishlist and cardIds are the same list as wishlistIds.
     */
    val wishlist: ArrayList<String> get() = wishlistIds
    val cardIds: ArrayList<String> get() = wishlistIds

    /** The own message's texts by message id, made once; cleared when a value they show changes. */
    val messageCache = HashMap<Int, String>()

    /** The users who invite me now, by their user summaries. */
    val invites = ArrayList<String>()

    val favorites = ArrayList<TradingFriend>()
    val recents = ArrayList<TradingFriend>()
    val blocked = ArrayList<String>()

    /** The card a random trade brings. */
    var randomCard: PlayerCard = PlayerCard()

    val settings = Settings()

    /** Options of random trades. */
    class Settings {
        var randomCardEnabled = false
    }

    fun mode(): OnlineMode = tradingManager.mode

    fun addFavorite(friend: TradingFriend) {
        // Favourites are kept unique by label. enabled is still set on the passed friend even if
        // an equal entry was already stored.
        if (favorites.none { it.label == friend.label }) favorites.add(friend)
        friend.enabled = true
    }

    fun removeFavorite(friend: TradingFriend) {
        favorites.removeAll { it.label == friend.label }
        friend.enabled = false
    }

    /** A blocked user is taken off the friends and its invites. */
    fun block(friend: TradingFriend) {
        // The label is added again if the user is blocked twice. The removals match by label, so
        // every entry for that user is taken out.
        blocked.add(friend.label)
        favorites.removeAll { it.label == friend.label }
        recents.removeAll { it.label == friend.label }
        // Invites are stored as strings, so each one is wrapped in TradingFriend to compare
        // labels.
        invites.removeAll { TradingFriend(it).label == friend.label }
    }

    /** The own trade message as one line. */
    fun userNameForInvite(ids: List<Int>, side: Alignment): String =
        ids.joinToString(" · ") { id -> messageCache.getOrPut(id) { tradingManager.messageText(listOf(id), side) } }

    fun saveMessageIds() = AppState.put(messageIds, AdPrefKey.tradingMessageIds)

    fun saveWishlist() = AppState.put(wishlistIds, AdPrefKey.tradingWishlistIds)

    /** Stores the message and the wishlist. */
    fun update() {
        // Both lists are written each time, whether or not they changed.
        saveMessageIds()
        saveWishlist()
    }

    private fun <T> readList(key: AdPrefKey, type: TypeToken<ArrayList<T>>): ArrayList<T> {
        // The stored message ids and wishlist ids are read through here, once, when TradeCounts is
        // made. A missing stored value yields a new empty list.
        val json = AppState.getString(key) ?: return ArrayList()
        return try {
            // Gson returns null for empty JSON and throws a RuntimeException on malformed input;
            // both cases fall back to an empty list.
            Gson().fromJson<ArrayList<T>>(json, type.type) ?: ArrayList()
        } catch (e: RuntimeException) {
            ArrayList()
        }
    }
}
