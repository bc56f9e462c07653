/*
 * Shows player cards in a grid, sizing each cell from the screen width and column count, and
 * setting each card's look and tap behavior from the shared AppState.currentFilter mode. Binding
 * reads that filter, the trade manager's wishlist set and PlayerPool duplicate counts.
 * CardViewHolder's selection code writes the picked card into AppState.selectedCard(), redraws
 * chemistry links and rating on the SBC or squad builder fragment, and navigates back. A press
 * darkens the card and schedules a long-press runnable; the release cancels it and, if it has not
 * fired, runs a short-tap action for the mode.
 */
package app.filters2

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.AppGlobals
import app.view.BoolUtils
import app.view.AppState as Prefs
import app.view.ViewUtils
import app.player.model2.PlayerCard
import app.base.FragmentNavigator
import app.base.Haptics
import app.base.TouchListener
import app.cards.PlayerPool
import app.filters.AdPrefKey
import app.filters.AppState
import app.filters.CardType2
import app.filters.ScreenMetrics
import app.ui.packopener.StringHelper
import app.util.ListHelpers
import app.animation.AnimationUtils
import unnamed.WishlistAction
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardSmall

/**
 * Holds the list reference as given; setCards and setItems swap the reference without calling any
 * notify method, so rows change only when the RecyclerView next rebinds.
 */
class MyCardsAdapter(list: List<PlayerCard> = emptyList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var list: List<PlayerCard>
    /**
     * The JvmName on both accessors keeps them from having the same JVM signatures as the explicit
     * getColumnCount and setColumnCount declared below, which would not compile.
     */
    @get:JvmName("columnCountValue") @set:JvmName("columnCountValue")
    var columnCount: Int

    init {
        this.list = list
        // Starts from the device's default column count, which getItemViewType compares against.
        columnCount = ScreenMetrics.columnCount()
    }

    /** Kotlin's default-argument form (StateFactory): a null list with bit 1 set takes the default. */
    constructor(list: List<PlayerCard>?, mask: Int) : this(if (list == null || mask and 1 != 0) emptyList() else list)

    fun getColumnCount(): Int = columnCount

    fun setColumnCount(count: Int) {
        columnCount = count
    }

    fun setItems(list: List<PlayerCard>) = setCards(list)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createCardHolder(parent)
    }

    fun createCardHolder(parent: ViewGroup): CardViewHolder {
        val view = ListHelpers.inflate(parent, R.layout.cell_my_cards, parent, false)
        // Height is width / 0.853, so a 340 px wide cell becomes about 399 px tall.
        ViewUtils.setSize(view, computeCellWidth(), computeCellWidth() / 0.853)
        return CardViewHolder(view)
    }

    /**
     * Example: a 1080 px screen at density 3 (5dp = 15 px) with 3 columns gives (1080 - 15 * 4) /
     * 3 = 340 px. Integer division drops any remainder, and a column count of 0 throws
     * ArithmeticException.
     */
    fun computeCellWidth(): Int {
        // screen width minus a 5dp gap around every column, shared by the columns
        var width = ScreenMetrics.screenWidth() - AnimationUtils.dpToPx(5) * (columnCount + 1)
        width /= columnCount
        return width
    }

    override fun getItemViewType(position: Int): Int {
        // Returns 1 when the column count equals the screen default and 0 otherwise. RecyclerView
        // keeps a separate pool per view type, so holders sized for one column count are not
        // handed out for the other, though both types are built by the same createCardHolder.
        return BoolUtils.toInt(columnCount == ScreenMetrics.columnCount())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindCard(holder as CardViewHolder, position)
    }

    fun bindCard(holder: CardViewHolder, position: Int) {
        val player = list[position]
        val card = holder.card
        card.tag = (if (AppGlobals.settings()?.useAltTag == true) 222 else 111)
        // In the wishlist mode a locked player is drawn with setLocked instead of set.
        if (AppState.currentFilter === CardType2.tradingWishlist && player.isLocked()) {
            holder.card.setLocked(player)
        } else {
            holder.card.set(player)
        }
        holder.card.sbcBubble?.let {
            ViewUtils.setViewAlpha(it,
                if (AppState.currentFilter === CardType2.latestPlayers)
                    1f
                else
                    0.7f
            )
        }
        // && binds tighter than ||, so this dims the card in two cases: a non-tradeable player in
        // trading mode, or a player whose id is already in the wishlist set in wishlist mode.
        if (AppState.currentFilter === CardType2.trading && !player.isTradeable() || AppState.currentFilter === CardType2.tradingWishlist &&
            AppGlobals.tradeManager().wishlistSet.contains(player.playerId())) {
            holder.card.shadow?.let { ViewUtils.setHidden(it, true) }
            holder.card.sbcBubble?.let { ViewUtils.setHidden(it, true) }
            holder.card.dupCounter?.let { ViewUtils.setHidden(it, true) }
            holder.card.alpha = 0.3f
            ViewUtils.setInteractive(holder.card.bottomCard, false)
        } else {
            // Holders are recycled, so alpha must be reset here after a previous dimmed bind.
            holder.card.alpha = 1f
            // Example: an unlocked player with a pool count of 3 in trading mode gives false, and
            // the counter shows "3"; a count of 0, a locked player, or the squad builder or latest
            // players mode hides it.
            val hideCounter = player.isLocked() || (PlayerPool.cardsByName[player.playerId()]!!.count() <= 0 ||
                    AppState.currentFilter === CardType2.squadBuilder || AppState.currentFilter === CardType2.latestPlayers)
            holder.card.dupCounter?.let { ViewUtils.setHidden(it, hideCounter) }
            // The text is cleared to null while hidden so a recycled counter keeps no old number.
            holder.card.dupCounter?.text = if (hideCounter) null else (PlayerPool.cardsByName[player.playerId()]?.count()).toString()
            holder.card.sbcBubble?.let {
                ViewUtils.setViewAlpha(it, if (AppState.currentFilter
                    === CardType2.latestPlayers) 1f else 0.7f)
            }
            // The first matching branch picks the bubble image.
            if (!player.isLocked() && AppState.currentFilter === CardType2.latestPlayers) {
                holder.card.sbcBubble?.let {
                    ListHelpers.setImageEncoded(20, "", it)
                }
            } else if (!(!player.isLocked() || player.isRevealed())) {
                holder.card.sbcBubble?.let {
                    ListHelpers.setImageNamed(StringHelper.decrypt(if (player.unlockLevel() == -1) 5 else 2703, ""), it)
                }
            } else if (player.isUntradeable() || AppState.currentFilter === CardType2.latestPlayers || AppState.currentFilter !== CardType2.tradingWishlist && AppState.currentFilter !== CardType2.trading) {
                holder.card.sbcBubble?.let {
                    ViewUtils.setImageRes(it, 0)
                }
            } else {
                holder.card.sbcBubble?.let {
                    ListHelpers.setImageEncoded(-12, "", it)
                }
            }
            // Runs after the image chain, so in fatal mode the counter stays hidden and the bubble
            // empty whatever was chosen above.
            if (AppState.currentFilter === CardType2.fatal) {
                holder.card.dupCounter?.let { ViewUtils.setHidden(it, true) }
                holder.card.sbcBubble?.let {
                    ViewUtils.setImageRes(it, 0)
                }
            }
            // what a tap on the card does depends on the current mode (the original's ordinals: 0 the club, 3 SBC,
            // 4 squad builder, 10 fatal, 8 trading wishlist, 9 trading; 6 takes the listener away, taken here
            // for the latest players)
            when (AppState.currentFilter) {
                CardType2.none -> ViewUtils.onTap(holder.card.bottomCard, action = WishlistAction(1, holder, player))
                // These three modes share CardTouchListener, which handles both the short tap and
                // the long press.
                CardType2.sbc, CardType2.squadBuilder, CardType2.fatal -> holder.card.bottomCard.setOnTouchListener(holder.CardTouchListener())
                // Passing null removes a touch listener that a recycled view may still carry from
                // another mode.
                CardType2.latestPlayers -> holder.card.bottomCard.setOnTouchListener(null)
                CardType2.tradingWishlist -> ViewUtils.onTap(holder.card.bottomCard, action = WishlistAction(0, holder, player))
                CardType2.trading -> ViewUtils.onTap(holder.card.bottomCard, action = CardTapAction(player))
                else -> {}
            }
        }
    }

    fun setCards(list: List<PlayerCard>) {
        this.list = list
    }

    class CardViewHolder(val cardView: View) : RecyclerView.ViewHolder(cardView) {
        val card: CardSmall by lazy { cardView.findViewById<CardSmall>(R.id.card) }
        /**
         * Assigned on every down event and read on the matching up or cancel.
         */
        lateinit var animator: ObjectAnimator
        /**
         * Set by the runnable and cleared at the end of each up or cancel, so a fired long press
         * stops that release from also running the short-tap action.
         */
        var longPressed = false
        val longPressRunnable: Runnable = Runnable {
            longPressed = true
            commitSelection(this)
        }

        companion object {
            /**
             * Removes the old slot's card id before set and adds the new id after it, so
             * usedCardIds keeps exactly the slot's current card; links and rating are redrawn
             * after set so they reflect the new card. The cardChanged flag and goBack(true) run
             * for every mode, including modes with no branch here.
             */
            fun commitSelection(holder: CardViewHolder) {
                Haptics.shared.vibrate()
                if (AppState.currentFilter === CardType2.sbc) {
                    val sbc = AppGlobals.sbcFragment()
                    val player = holder.card.player
                    // put the card into the selected slot, then redraw links and rating
                    sbc.usedCardIds.remove(AppState.selectedCard().player.cardId())
                    AppState.selectedCard().set(player)
                    AppGlobals.chemistryLinks().drawLinks(sbc.cardViews(), sbc.linesLayout(), sbc.formation, sbc.ratingBar())
                    AppGlobals.ratingCalculator().updateRating(sbc.cardViews(), sbc.ratingBar())
                    sbc.usedCardIds.add(AppState.selectedCard().player.cardId())
                    sbc.onSquadChanged()
                } else if (AppState.currentFilter === CardType2.squadBuilder) {
                    val squadBuilder = AppGlobals.squadBuilderFragment()
                    val player2 = holder.card.player
                    squadBuilder.usedCardIds.remove(AppState.selectedCard().player.cardId())
                    AppState.selectedCard().set(player2)
                    AppGlobals.chemistryLinks().drawLinks(squadBuilder.cardViews(), squadBuilder.linesLayout(), squadBuilder.formation, squadBuilder.ratingBar())
                    AppGlobals.ratingCalculator().updateRating(squadBuilder.cardViews(), squadBuilder.ratingBar())
                    squadBuilder.usedCardIds.add(AppState.selectedCard().player.cardId())
                } else if (AppState.currentFilter === CardType2.fatal) {
                    // In fatal mode a long press adds 1 to the fatalPreviewCount preference and
                    // hands the player to the fatal fragment.
                    Prefs.shared.increment(1, AdPrefKey.fatalPreviewCount)
                    AppGlobals.fatalFragment().onPlayerPicked(holder.card.player)
                }
                AppState.cardChanged = true
                FragmentNavigator.goBack(true)
            }
        }

        inner class CardTouchListener : TouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Null arguments or a fully transparent view leave the event unconsumed.
                if (v == null || event == null || v.alpha == 0F) return false

                // Computed for every event but used only on release, where sliding the finger off
                // the card blocks the short tap.
                val inside = ViewUtils.isInside(v, event)

                return when {
                    AnimationUtils.isDown(event) -> {
                        AnimationUtils.hideKeyboard(AppGlobals.toolbar().searchBar().editText)
                        // darken on press
                        animator =
                            ObjectAnimator.ofFloat(card.bottomCard, StringHelper.decryptWithKey("", -12), 0.7f)
                                .setDuration(300)
                        animator.start()
                        // If no up or cancel arrives within 300 ms, the runnable marks a long
                        // press and commits the selection.
                        AnimationUtils.runDelayed(longPressRunnable, 300)
                        true
                    }
                    AnimationUtils.isUp(event) || AnimationUtils.isCancel(event) -> {
                        // restore alpha
                        animator.end()
                        animator.cancel()
                        card.bottomCard.alpha = 1f

                        // A release within 300 ms removes the pending long press.
                        AnimationUtils.cancelDelayed(longPressRunnable)

                        // A short tap needs no long press, a finger still inside the view, an up
                        // rather than a cancel, and a selectable player.
                        if (!longPressed && inside && !AnimationUtils.isCancel(event) && card.player.isSelectable()) {
                            when (AppState.currentFilter) {
                                CardType2.sbc -> {
                                    // Unlike commitSelection, this goes back first, then updates
                                    // the slot, and does not set AppState.cardChanged.
                                    FragmentNavigator.goBack()
                                    val sbcFragment = AppGlobals.sbcFragment()
                                    val cardSelected = card.player
                                    sbcFragment.usedCardIds.remove(AppState.selectedCard().player.cardId())
                                    AppState.selectedCard().set(cardSelected)
                                    AppGlobals.chemistryLinks().drawLinks(sbcFragment.cardViews(), sbcFragment.linesLayout(), sbcFragment.formation, sbcFragment.ratingBar())
                                    AppGlobals.ratingCalculator().updateRating(sbcFragment.cardViews(), sbcFragment.ratingBar())
                                    sbcFragment.usedCardIds.add(AppState.selectedCard().player.cardId())
                                    sbcFragment.onSquadChanged()
                                }
                                CardType2.squadBuilder -> {
                                    FragmentNavigator.goBack()
                                    val squadBuilderFragment = AppGlobals.squadBuilderFragment()
                                    val cardSelected = card.player
                                    squadBuilderFragment.usedCardIds.remove(AppState.selectedCard().player.cardId())
                                    AppState.selectedCard().set(cardSelected)
                                    AppGlobals.chemistryLinks().drawLinks(squadBuilderFragment.cardViews(), squadBuilderFragment.linesLayout(), squadBuilderFragment.formation, squadBuilderFragment.ratingBar())
                                    AppGlobals.ratingCalculator().updateRating(squadBuilderFragment.cardViews(), squadBuilderFragment.ratingBar())
                                    squadBuilderFragment.usedCardIds.add(AppState.selectedCard().player.cardId())
                                    // squad rating achievements
                                    if (squadBuilderFragment.ratingBar().total >= 193) {
                                        Prefs.shared.put(true, AdPrefKey.achievementsSquad193)
                                        Prefs.shared.put(true, AdPrefKey.achievementsSquad191)
                                        AppGlobals.achievements().update()
                                    } else if (squadBuilderFragment.ratingBar().total >= 191) {
                                        Prefs.shared.put(true, AdPrefKey.achievementsSquad191)
                                        AppGlobals.achievements().update()
                                    }
                                }
                                CardType2.fatal -> {
                                    AnimationUtils.hideKeyboard(AppGlobals.toolbar().searchBar().editText)
                                    // In fatal mode a short tap only shows the card dialog;
                                    // picking the player happens only through a long press.
                                    AppGlobals.cardDialog().show(card.player)
                                }
                                else -> {
                                }
                            }
                        }
                        // Cleared so the next gesture starts without a long press; returning true
                        // consumes the up or cancel event.
                        longPressed = false
                        true
                    }
                    else -> false
                }
            }
        }
    }
}
