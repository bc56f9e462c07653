/*
 * Runs the two-sided trading table screen. It builds the views once in onCreateView. It resets
 * cards, coins, labels and state flags in setupTrading whenever Tracker.needsSetup is set. Once
 * the enter transition ends, it shows pending partner messages and may show a random-trade reward
 * dialog. Taps lead to endEditing, leaveTrade, makeChangesClicked and toggleMessages, while the
 * trade's helper (tradingManager) supplies the partner's data and receives session events. The
 * private flags reach other classes through getters, setter methods and mirroring properties, and
 * every lazy view lookup reads rootView, so none may be touched before onCreateView has inflated
 * it.
 */
package app.trading

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.adsController
import app.base.BaseFragment
import app.base.FragmentNavigator
import app.base.Tracker
import app.core.AppFlags
import app.filters.ScreenMetrics as DisplayInfo
import app.filters.CardType2 as ScreenId
import app.filters.Alignment as Side
import app.game.core.filters.OnlineMode as TradeMode
import app.core.autoShowEnabled
import app.filters.AppState.bannerAdView
import app.filters.AppState.trackScreen as logScreen
import app.filters.AppState.mainHandler
import app.core.setScreen
import app.trading.invites.TradingManager as TradingSession
import app.dialogTradingChat
import app.dialogTradingCoins
import app.dialogTradingOffer
import app.dialogTradingReward
import app.dialogs2.DialogTradingChat
import app.dialogs2.DialogTradingCoins
import app.dialogs2.TradingOpponentWishlistDialog as DialogTradingOffer
import app.dialogs2.BiddingWarDialog as DialogTradingReward
import app.dialogs.RewardDialogStarter
import app.ui.packopener.StringHelper as StringCodec
import app.common.onClick
import app.ui.onTap
import app.view.setBackgroundDrawableId
import app.ui.setBitmap
import app.view.setCenterX
import app.view.setCollapsed
import app.util.setHidden
import app.view.setImageId
import app.view.setTagName
import app.view.setTextColorInt
import app.view.setTouchEnabled
import app.dialogs.AppGlobals.mainActivity
import app.dialogs.AppGlobals.menuBadges
import app.mainMenu
import app.player.model2.PlayerCard as Player
import app.outlineImages
import app.popups
import app.tradeState as stats
import app.auth.tasks.TradingFriend
import app.tradingFragment
import app.tradingManager
import app.tradingOverlay
import app.formatter as userProfile
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.TradingCard
import com.calsato.calsato21.customViews.TradingCoinsButton
import app.animation.animateAlpha
import app.animation.animateHeight
import app.animation.animateX
import app.util.asInt
import app.ui.attachToolbar
import app.animation.cancelDelayed
import app.animation.fadeIn
import app.animation.fadeOut
import app.util.formatCoins
import app.ui.prepareFragment
import app.ui.refreshBanner
import app.animation.runDelayed
import app.ui.showAnimated
import app.ui.toolbarSearchBar
import app.ui.toolbarTitle

/**
 * Keeps one inflated view tree for its whole lifetime and registers itself as the top-level
 * tradingFragment on first inflation.
 */
class TradingFragment : BaseFragment() {

    // Trading state flags
    private var isTradingActive: Boolean = false
    private var hasPendingChanges: Boolean = false
    /**
     * When this is still true on a later onCreateView with no pending setup, a
     * stop-animating-outline event is sent to the session.
     */
    private var isAnimating: Boolean = false
    private var isConfirmed: Boolean = false
    private var isLocked: Boolean = false
    /**
     * Set through setWaitingFlag; the reward setup in finishTransition reads it on the
     * tradingFragment instance, and while it is true the dialog's opponentCoins are not zeroed.
     */
    private var isWaiting: Boolean = false
    /**
     * Other classes read this flag through the top property.
     */
    private var isFinished: Boolean = false
    private var isCancelled: Boolean = false
    private var isStarted: Boolean = false
    private var isReady: Boolean = false

    // Pending message ids, shown once the screen appears
    var pendingTradeId: Int? = null
    var pendingOfferId: Int? = null
    /**
     * Only read together with pendingTradeId; finishTransition leaves it as it is.
     */
    var pendingCoinsId: Int? = null

    // Trading friend info
    var tradingFriend: TradingFriend? = null
    var pendingFriendCard: TradingCard? = null

    /**
     * Inflated once and kept, so returning to the screen reuses the same views and their state.
     * Every lazy view below searches inside it.
     */
    lateinit var rootView: View

    /**
     * Replaced by a fresh empty set on each setupTrading.
     */
    var handledEvents: HashSet<String> = HashSet()

    var onAnimateEnd: Runnable = Runnable {}
    /**
     * A single stored instance, so toggleMessages can cancel the auto-collapse it scheduled
     * earlier.
     */
    var hideMessagesRunnable: Runnable = Runnable { toggleMessages() }

    /**
     * Filled by setupTrading. labelTexts holds one right-side text per id and drives both
     * updateMessageLabels and the expanded stack height.
     */
    var messageIds: List<Int> = emptyList()
    var labelTexts: List<String> = emptyList()

    val backgroundView: View by lazy { rootView.findViewById<View>(R.id.backgroundView) }

    /**
     * Each finder object serves as the lazy initializer: it is built from an index and this
     * fragment and is invoked on first access.
     */
    val myBadgeImage: ImageView by lazy(TradingImageViewFinder(0, this))

    val friendBadgeImage: ImageView by lazy(TradingImageViewFinder(1, this))

    val leftMessageLabel: TextView by lazy(TradingTextViewFinder(1, this))

    val rightMessageLabel: TextView by lazy(TradingTextViewFinder(2, this))

    val messageRightStackView: ConstraintLayout by lazy {
        rootView.findViewById<ConstraintLayout>(R.id.messageRightStackView)
    }

    val messagesArrow: View by lazy { rootView.findViewById<View>(R.id.messagesArrow) }

    val cardsOnTable: List<TradingCard> by lazy {
        // Every child of the container is cast to TradingCard, so the layout must hold only
        // TradingCard children. The list keeps the children's order.
        rootView.findViewById<ViewGroup>(R.id.cardsOnTable).children.map { it as TradingCard }.toList()
    }

    val cardsOnOpponent: List<TradingCard> by lazy {
        rootView.findViewById<ViewGroup>(R.id.cardsOnOpponent).children.map { it as TradingCard }.toList()
    }

    val coinsButton: TradingCoinsButton by lazy(TradingCoinsButtonFinder(0, this))

    /**
     * Invokes the finder inside a lambda, which gives the same result as handing the finder to
     * lazy as coinsButton does.
     */
    val opponentCoinsButton: TradingCoinsButton by lazy {
        TradingCoinsButtonFinder(1, this).invoke()
    }

    val clearButton: ImageView by lazy { rootView.findViewById<ImageView>(R.id.clearButton) }

    val backButton: ImageView by lazy { rootView.findViewById<ImageView>(R.id.backButton) }

    val dimOverlay: View by lazy { rootView.findViewById<View>(R.id.dimOverlay) }

    val outlineImage: ImageView by lazy { rootView.findViewById<ImageView>(R.id.outlineImage) }

    val instructionLabel: TextView by lazy { rootView.findViewById<TextView>(R.id.instructionLabel) }

    val makeChangesButton: View by lazy { rootView.findViewById<View>(R.id.makeChangesButton) }

    val leftPanel: View by lazy { rootView.findViewById<View>(R.id.leftPanel) }

    val rightPanel: View by lazy { rootView.findViewById<View>(R.id.rightPanel) }

    val statusPanel: View by lazy { rootView.findViewById<View>(R.id.statusPanel) }

    // ---------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logged on every view creation, including when the kept view tree is returned again.
        logScreen(StringCodec.decode("", -24))
        // onCreateView can run again for the same fragment; this guard wires listeners and sets
        // sizes only on the first inflation.
        if (!::rootView.isInitialized) {
            tradingFragment = this
            AppFlags.tradingOpened = true
            rootView = inflater.inflate(R.layout.fragment_trading, container, false)
            rootView.setTagName(StringCodec.decode("", 1287))
            rootView.onClick { endEditing() }
            clearButton.onTap(0.95f, true, action = { endEditing() })
            backButton.onTap(0.95f, true, action = { leaveTrade() })
            makeChangesButton.onTap(0.97f, true, action = { makeChangesClicked() })
            messagesArrow.onClick { toggleMessages() }
            rightMessageLabel.onClick { toggleMessages() }
            messageRightStackView.onClick { toggleMessages() }
            leftPanel.alpha = 1f
            rightPanel.alpha = 1f
            // Every child of the message stack is treated as a TextView. Those children and the
            // two single labels get one text size from the screen height: a 1920 px height gives
            // 32.64 px.
            val messageLabels = messageRightStackView.children.toList() as List<TextView>
            for (label in messageLabels + listOf(leftMessageLabel, rightMessageLabel)) {
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayInfo.height * 0.017f)
            }
        }
        // From here on, the steps run on every view creation, first or repeated.
        prepareFragment(this)
        attachToolbar(this)
        adsController.refresh()
        bannerAdView().refreshBanner()
        toolbarTitle(this).text = StringCodec.decode("", 187)
        // A pending setup comes first. setupTrading clears isAnimating, so the stop-outline event
        // is only sent when returning to a table that was left mid-animation.
        if (Tracker.needsSetup) {
            setupTrading()
        } else if (isAnimating) {
            tradingManager.session.send(TradingSession.Event.tradingStopAnimatingOutline)
        }
        // Installs a fresh listener on dimOverlay each time; makeChangesClicked installs one again
        // after its fade.
        attachTouchListener()
        // Re-setting the text and selecting restarts the marquee of both labels
        mainHandler.post {
            leftMessageLabel.text = leftMessageLabel.text
            rightMessageLabel.text = rightMessageLabel.text
            leftMessageLabel.isSelected = true
            rightMessageLabel.isSelected = true
        }
        return rootView
    }

    override fun onPause() {
        super.onPause()
        // Sets the window's soft-input mode while the screen is away; finishTransition switches it
        // back to another mode once the screen is shown.
        mainActivity.window.setSoftInputMode(48)
    }

    override fun onResume() {
        super.onResume()
        // Rewrites both coin fields from their numeric values, so the shown text matches value
        // after returning.
        coinsButton.editText.setText(formatCoins(coinsButton.value))
        opponentCoinsButton.editText.setText(formatCoins(opponentCoinsButton.value))
    }

    override fun finishTransition() {
        FragmentNavigator.update()
        toolbarSearchBar(this).setCollapsed(true)
        setScreen(ScreenId.trading)
        // A text message with coins takes precedence over an offer message. Both ids are cleared
        // either way, so each message shows once.
        if (pendingTradeId != null) {
            popups.showMessageWithCoins(pendingTradeId!!, Side.right, pendingCoinsId)
        } else if (pendingOfferId != null) {
            popups.showMessage(pendingOfferId!!, Side.right)
        }
        pendingTradeId = null
        pendingOfferId = null
        // The reward flow runs only in random trading, once at least 3 random trades are counted
        // and the helper's data entry reaches 3.
        if (tradingManager.currentMode() == TradeMode.tradingRandom) {
            if (stats.randomTradesCount >= 3) {
                if (tradingManager.data[""].asInt() >= 3) {
                    // A local partner supplies the reward player directly; otherwise the player is
                    // parsed from a string in the helper's data. A null player skips the dialog.
                    val player = if (tradingManager.partner.isLocal) {
                        tradingManager.rewardPlayer
                    } else {
                        Player.fromString(tradingManager.data[""] as? String)
                    }
                    val dialog = dialogTradingReward
                    if (player != null) {
                        dialog.player = player
                        // dialogTradingReward is a shared top-level value, so each of its views
                        // and counters is put back to a start state before it is shown.
                        autoShowEnabled = false
                        dialog.backgroundView.setTouchEnabled(true)
                        dialog.card.set(dialog.player)
                        dialog.outlinePurple.setBitmap(outlineImages.bitmapFor(dialog.player.cardType()))
                        dialog.outlineBlack.setBitmap(outlineImages.bitmapFor(dialog.player.cardType()))
                        dialog.editText.setText("")
                        dialog.blockingView.setHidden(true)
                        dialog.youWon.setHidden(true)
                        dialog.youLost.setHidden(true)
                        dialog.waitingForOpponentLabel.setHidden(true)
                        dialog.confirmButton.setHidden(false)
                        dialog.setElapsedTime(0L)
                        // Stops any timer still scheduled from an earlier round before the elapsed
                        // time restarts at zero.
                        cancelDelayed(dialog.timerRunnable)
                        dialog.isTimerRunning = false
                        dialog.timerLabel.text = StringCodec.decode("", 2065)
                        dialog.timerLabel.setTextColorInt(-1)
                        dialog.timerProgressRing.progress = 100f
                        dialog.myCoins = 0
                        if (!tradingFragment.isWaiting) {
                            dialog.opponentCoins = 0
                        }
                        dialog.showAnimated(dialog.dialog, dialog.backgroundView, completion = RewardDialogStarter(dialog))
                    }
                    // The counter is reset and saved whenever the data check passes, even when no
                    // player was found and no dialog opened.
                    stats.randomTradesCount = 0
                    stats.save()
                }
            }
        }
        mainActivity.window.setSoftInputMode(32)
    }

    // ---------------------------------------------------------
    // Trading logic
    // ---------------------------------------------------------

    fun makeChangesClicked() {
        // Takes back this side's readiness. The confirmed, setup-done and locked flags drop before
        // the session is told, so refresh and the coin button see an editable offer.
        isConfirmed = false
        setupDone = false
        tradeLocked = false
        tradingManager.session.send(TradingSession.Event.tradingMakeChanges)
        makeChangesButton.setTouchEnabled(false)
        makeChangesButton.fadeOut(200)
        // The clear button works only when at least one table card holds a player; otherwise it
        // stays dimmed at 0.4 alpha.
        clearButton.setTouchEnabled(cardsOnTable.any { it.hasPlayer() })
        clearButton.animateAlpha(200, alpha = if (cardsOnTable.any { it.hasPlayer() }) 1f else 0.4f)
        // The left panel slides from x 0 to minus half the screen width in 200 ms (-540 on a 1080
        // px screen). Only after that is it hidden, the overlay and instruction fade to 0.5, and
        // the touch listener is attached again.
        leftPanel.animateX(0, -DisplayInfo.width / 2, 200, completion = {
            leftPanel.setHidden(true)
            dimOverlay.fadeIn(0.5f, 200, completion = { attachTouchListener() })
            instructionLabel.fadeIn(0.5f, 200)
        })
    }

    fun attachTouchListener() {
        // The listener is built with this fragment, so it can reach the fragment's state.
        dimOverlay.setOnTouchListener(TradingTouchListener(this))
    }

    fun updateMessageLabels() {
        // Needs at least 6 TextView children in the stack. Label i shows labelTexts[i] or nothing,
        // and each shown text except the last gets the bottom-line background. With 3 texts,
        // labels 0 and 1 get the line, label 2 gets text only, and labels 3 to 5 are blank with no
        // background.
        for (i in 0 until 6) {
            (messageRightStackView.getChildAt(i) as TextView).text = if (i < labelTexts.size) labelTexts[i] else null
            (messageRightStackView.getChildAt(i) as TextView).setBackgroundDrawableId(
                if (i < labelTexts.size - 1) R.drawable.gradient_trading_messages_bottom_line else 0
            )
        }
        // Height 0 is the collapsed state that toggleMessages tests for, so refreshed labels
        // always start collapsed.
        messageRightStackView.layoutParams.height = 0
    }

    /**
     * These setter methods only store the value; they update no view.
     */
    fun setMakeChangesFlag(value: Boolean) {
        hasPendingChanges = value
    }

    fun setWaitingFlag(value: Boolean) {
        isWaiting = value
    }

    fun setLockedFlag(value: Boolean) {
        isLocked = value
    }

    /**
     * Clears Tracker.needsSetup first, so the next onCreateView will not run this reset again.
     */
    fun setupTrading() {
        Tracker.needsSetup = false
        // When the helper's data has no friend key string, a fixed fallback key is used.
        val friendKey = tradingManager.data[""] as? String ?: StringCodec.decode("", 315)
        tradingFriend = TradingFriend(friendKey)
        // A missing or non-list entry yields no message ids, which hides the messages arrow below.
        messageIds = tradingManager.data[""] as? List<Int> ?: emptyList()
        labelTexts = tradingManager.messageTexts(messageIds, Side.right)
        myBadgeImage.setImageId(userProfile.badgeImage())
        friendBadgeImage.setImageId(tradingFriend?.imageResource())
        leftMessageLabel.text = tradingManager.messageText(tradingManager.myMessageIds, Side.left)
        rightMessageLabel.text = tradingManager.messageText(messageIds, Side.right)
        messagesArrow.setHidden(messageIds.isEmpty())
        messagesArrow.rotation = 0f
        for (card in cardsOnTable) {
            card.reset()
        }
        for (card in cardsOnOpponent) {
            card.reset()
        }
        coinsButton.reset()
        opponentCoinsButton.reset()
        // Every flag, the public trade flags included, goes back to false, so a new trade starts
        // unconfirmed, unlocked and not ready.
        handledEvents = HashSet()
        isConfirmed = false
        hasPendingChanges = false
        isReady = false
        isTradingActive = false
        isStarted = false
        isLocked = false
        isCancelled = false
        isWaiting = false
        isFinished = false
        isAnimating = false
        setupDone = false
        tradeLocked = false
        tradeAccepted = false
        leftPanel.setHidden(true)
        rightPanel.setHidden(true)
        statusPanel.setHidden(true)
        clearButton.alpha = 1f
        clearButton.setTouchEnabled(true)
        coinsButton.setTouchEnabled(true)
        pendingTradeId = null
        pendingOfferId = null
        dimOverlay.animateAlpha(0)
        instructionLabel.animateAlpha(0)
        // Both side panels are parked off-screen: the left one at minus half the width, the right
        // one at the full width (-540 and 1080 on a 1080 px screen).
        leftPanel.x = -DisplayInfo.width.toFloat() / 2f
        rightPanel.x = DisplayInfo.width.toFloat()
        // Cards are re-centred only after layout has given them a width. My cards centre at a
        // quarter of the width and the opponent's at three quarters: 270 and 810 px on a 1080 px
        // screen.
        if (cardsOnTable[0].width != 0) {
            for (card in cardsOnTable) {
                card.setCenterX(DisplayInfo.width * 0.25f)
            }
            for (card in cardsOnOpponent) {
                card.setCenterX(DisplayInfo.width * 0.75f)
            }
        }
        for (card in cardsOnTable) {
            card.elevation = 0f
        }
        for (card in cardsOnOpponent) {
            card.elevation = 0f
        }
        updateMessageLabels()
        if (AppFlags.needsRefresh) {
            menuBadges().update()
        }
        Tracker.logEvent(StringCodec.decode("", 4))
    }

    fun hideOpponentCardLoaders() {
        for (card in cardsOnOpponent) {
            card.loading.setHidden(true)
        }
    }

    // Expands or collapses the opponent's message stack; an expanded stack collapses again after 7 seconds
    fun toggleMessages() {
        // Any pending auto-collapse is cancelled first, so it cannot fire right after a manual
        // toggle.
        cancelDelayed(hideMessagesRunnable)
        for (card in cardsOnTable) {
            card.closeOptions()
        }
        val count = labelTexts.size
        // The stack counts as collapsed when its layout height is 0. Expanding uses one
        // single-label height per text: 3 texts with a 40 px label animate to 120 px over 300 ms.
        val isCollapsed = messageRightStackView.layoutParams.height == 0
        val targetHeight = if (isCollapsed) rightMessageLabel.height * count else 0
        messageRightStackView.animateHeight(messageRightStackView.layoutParams.height, targetHeight, 300)
        messagesArrow.rotation = if (isCollapsed) 180f else 0f
        if (isCollapsed) {
            // Only an expand schedules the delayed call. The stored runnable calls toggleMessages,
            // which then sees a non-zero height and collapses the stack.
            runDelayed(hideMessagesRunnable, 7000)
        }
    }

    /**
     * Lists the players of my filled table cards in table order and skips empty cards.
     */
    fun offeredPlayers(): List<Player> =
        cardsOnTable.filter { !it.card.isEmpty() }.map { it.card.player }

    fun endEditing() {
        coinsButton.animateCoins()
        for (card in cardsOnTable) {
            card.closeOptions()
        }
    }

    /**
     * True while trading is active or this side has confirmed; it only reads the flags and changes
     * nothing.
     */
    fun checkCanSubmit(): Boolean = (isTradingActive || isConfirmed)

    fun isTradingActive(): Boolean {
        return isTradingActive
    }

    fun isConfirmed(): Boolean {
        return isConfirmed
    }

    fun isLocked(): Boolean {
        return isLocked
    }

    fun isCancelled(): Boolean {
        return isCancelled
    }

    fun isStarted(): Boolean {
        return isStarted
    }

    fun isReady(): Boolean {
        return isReady
    }

    fun leaveTrade() {
        // The partner is disconnected first. Then the overlay is hidden and each trading dialog
        // that is currently showing is dismissed.
        tradingManager.partner.disconnect()
        tradingOverlay.hide()
        if (DialogTradingOffer.isShowing) {
            dialogTradingOffer.dismiss()
        }
        if (DialogTradingCoins.isShowing) {
            dialogTradingCoins.dismiss()
        }
        if (DialogTradingReward.isShowing) {
            dialogTradingReward.dismiss()
        }
        if (DialogTradingChat.isShowing) {
            dialogTradingChat.dismiss()
        }
        coinsButton.animateCoins()
        Tracker.track(name = StringCodec.decode("", 4))
    }

    // ---------------------------------------------------------
    // Views and members its lambdas use (TradingAction, TradingSetupTask, TradingTouchListener, the finders)
    // ---------------------------------------------------------

    /** The confirm-done fade ends with a refresh of the trade's helper. */
    var shouldRefresh: Boolean = false

    /** The hold-to-confirm finished: this side is ready. */
    var setupDone: Boolean = false

    /** The hub shows an interstitial when it comes back. */
    var showInterstitial: Boolean = false

    /** This side is ready: its offer no longer changes (the coin button reads it). */
    @JvmField
    var tradeLocked: Boolean = false

    /** This side accepted the trade. */
    @JvmField
    var tradeAccepted: Boolean = false

    /**
     * A property view of the private isReady flag; tradingActive below does the same for
     * isTradingActive.
     */
    var tradeReady: Boolean
        get() = isReady
        set(value) {
            isReady = value
        }

    /**
     * These seven views, together with one label and three images below, come from the finders by
     * index on first access.
     */
    val blockingView: View by lazy(TradingViewFinder(0, this))
    val cancelButton: View by lazy(TradingViewFinder(1, this))
    val confirmButton: View by lazy(TradingViewFinder(2, this))
    val mainArea: View by lazy(TradingViewFinder(3, this))
    val messageExpandButton: View by lazy(TradingViewFinder(4, this))
    val readyLeft: View by lazy(TradingViewFinder(5, this))
    val readyRight: View by lazy(TradingViewFinder(6, this))
    val holdToConfirmLabel: TextView by lazy(TradingTextViewFinder(0, this))
    val chatButton: ImageView by lazy(TradingImageViewFinder(2, this))
    val confirmButtonMiddleLayer: ImageView by lazy(TradingImageViewFinder(3, this))
    val wishlistButton: ImageView by lazy(TradingImageViewFinder(4, this))

    /** The place of my table a picker fills (My Cards for a player, the store for an item). */
    var activeCard: TradingCard? = null

    val cardView: TradingCard? get() = activeCard

    /** The store is open to pick an item for the trade. */
    var pickerOpen: Boolean = false

    var tradingActive: Boolean
        get() = isTradingActive
        set(value) {
            isTradingActive = value
        }

    /** The trade ended on this side, so the partner leaving needs no word (the matchmaking reads it). */
    val top: Boolean get() = isFinished

    /** My coins on the table, as the matchmaking commits them when the partner left. */
    fun tradingCoinsButton(): TradingCoinsButton = coinsButton

    /** My offer can no longer change (this side is ready). */
    fun isTradeInProgress(): Boolean = tradeLocked

    /** The view the partner's messages hide (TradingViewRefresh). */
    val dialogView: View get() = blockingView

    /** Holding the confirm button this long makes this side ready. */
    val holdRunnable: Runnable = TradingSetupTask(1, this)

    /** The options of the own cards, closed by a press on the confirm button. */
    inner class CardOptions {
        // Open when any of my table cards has its options open.
        val isOpen: Boolean get() = cardsOnTable.any { it.optionsOpen }

        fun close() {
            for (card in cardsOnTable) {
                card.closeOptions()
            }
        }
    }

    /**
     * One instance per fragment, handed out by overlay().
     */
    private val cardOptions = CardOptions()

    fun overlay(): CardOptions = cardOptions

    fun confirmButton(): View = confirmButton

    fun holdProgressView(): View = confirmButtonMiddleLayer

    /** Released before the hold was done: nothing is sent. */
    fun onHoldReleased() {
        // A release after the hold completed leaves the progress layer unchanged; otherwise the
        // layer shrinks to 0.01 scale, almost invisible.
        if (!setupDone) {
            holdProgressView().scaleX = 0.01f
            holdProgressView().scaleY = 0.01f
        }
    }

    /**
     * Unlike rootView, requireView throws when the fragment has no view at the moment of the call.
     */
    fun requireRootView(): View = requireView()

    /**
     * Looks up the container on each call, separately from the lazy card list.
     */
    fun getCardsView(): View = rootView.findViewById(R.id.cardsOnTable)

    fun getCards(): List<TradingCard> = cardsOnTable

    fun getTradingCards(): List<TradingCard> = cardsOnTable

    fun getOverlay(): View = dimOverlay

    fun getTitleLabel(): TextView = instructionLabel

    fun getContainer(): View = mainArea

    fun getIconLeft(): View = clearButton

    fun getPanel(): View = leftPanel

    /** Loads the trade table again from the trade's helper. */
    fun loadTrading() {
        // Runs the full reset whether or not Tracker.needsSetup is set; setupTrading clears that
        // flag anyway.
        setupTrading()
    }

    /** Shows the partner's side as the trade's helper has it: its coins and whether it is ready. */
    fun refresh() {
        opponentCoinsButton.editText.setText(formatCoins(tradingManager.partnerCoins))
        readyLeft.alpha = if (setupDone) 1f else 0f
        readyRight.alpha = if (tradingManager.ready) 1f else 0f
        tradeLocked = setupDone
        tradeAccepted = tradingManager.accepted
        checkCanSubmit()
        // The helper checks both sides only after the local flags have been updated.
        tradingManager.checkBothReady()
    }

    // ---------------------------------------------------------
    // What the emotes (EmoteOverlay) keep and find on this screen
    // ---------------------------------------------------------

    /** The partner's text emote, shown once the screen appears. */
    var pendingTextId: Int?
        get() = pendingTradeId
        set(value) {
            // Stores into pendingTradeId, so a pending text takes precedence over a pending emoji
            // in finishTransition.
            pendingTradeId = value
        }

    /**
     * An alias of pendingCoinsId; it is shown only together with a pending text.
     */
    var pendingCoins: Int?
        get() = pendingCoinsId
        set(value) {
            pendingCoinsId = value
        }

    /** The partner's emoji, shown once the screen appears. */
    var pendingEmojiId: Int?
        get() = pendingOfferId
        set(value) {
            // Stores into pendingOfferId, so the emoji is shown only when no text is pending.
            pendingOfferId = value
        }

    // the taps' handlers under the names TradingViewHandler calls

    /** A tap on the screen: editing ends. */
    fun resetSelection() = endEditing()

    /** The make-changes button's action, as TradingStepRunner calls it. */
    fun startTrade() = makeChangesClicked()

    /** A tap on the partner's messages or their arrow: the stack opens or closes. */
    fun refreshViews() = toggleMessages()

    fun leftLabel(): TextView = leftMessageLabel

    fun rightLabel(): TextView = rightMessageLabel

    companion object {
        /** The name FragmentNavigator opens this screen by. */
        const val SCREEN_NAME = "TradingFragment"
    }
}
