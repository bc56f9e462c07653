/*
 * Runs the pack-opening screen as a fragment: onCreateView inflates the layout once, wires the
 * controls, and hands the drawn cards to showPack, which puts every view back in the covered
 * state. openPack fades the cover and schedules the next phase, while skipAnimation jumps straight
 * to the fully revealed pack. The animation functions in this package read this class's views and
 * set its animating, opened and hidden flags. quickSell, sendToClub, keepCard and closePack each
 * settle the pending cards once, clear pending, and pop the screen.
 */
package app.ui.packopener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.animation.AnimationUtils
import app.cards.CardListUpdater
import app.base.FragmentNavigator
import app.cards.DataLoader
import app.cards.PlayerPool
import app.cards.PriceCalculator
import app.dialogs.AppGlobals
import app.filters.AdPrefKey
import app.filters.AppState
import app.filters.ConnectionMode
import app.galderex.knockout.PotdScreen
import app.player.model2.PlayerCard
import app.view.AppState as Preferences
import app.view.ViewUtils
import com.airbnb.lottie.LottieAnimationView
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardBig
import com.calsato.calsato21.customViews.CardSmall
import com.calsato.calsato21.customViews.GradientView
import com.calsato.calsato21.customViews.MaskableFrameLayout
import com.calsato.calsato21.customViews.OutlineTextView
import game.client.ui.screens.packs.PackOpenerScreen
import game.client.ui.widgets.PackHelper
import unnamed.PackOpenerAction
import unnamed.PackOpenerClick
import unnamed.ShowSaveButtonAction

/**
 * The pack opener (the original PackOpenerFragment): the pack's cover, then a walkout for a high-rated or
 * special top card, the top card itself, the rest of the pack flipped in, and the buttons that send the
 * cards to the club, quick-sell them, keep the new ones or close. Its cards are the ones PackManager drew
 * (AppGlobals.packs().openedCards), best first.
 */
class CardViewHolder : PackOpenerScreen() {

    /** The durations of the opener's phases (ms). */
    object PhaseTimes {
        /**
         * Delay before the top card pops in, and the length of its fade; animateTopCardArea waits
         * twice this (600 ms) before continuePackOpening.
         */
        const val startDelay = 300L
        /**
         * Fade length of the pack and background covers; openPack waits exactly this long before
         * ActionScheduler runs, so the next phase starts as the cover finishes.
         */
        const val coverClose = 400L
        /**
         * Length of each walkout fade, and the gap between walkout steps scheduled through
         * nextWalkoutStep.
         */
        const val walkoutStep = 450L
        /**
         * Gap between small cards flipping in: small card i shows 250 × i ms after
         * continuePackOpening starts.
         */
        const val reveal = 250L
    }

    /**
     * The inflated layout, kept across view re-creation so the cached lookups below stay valid; it
     * is null until the first onCreateView, and every getter that dereferences it throws before
     * then.
     */
    private var root: View? = null

    // The layout's root: the opener's lookups search under it.
    val rootView: View
        /**
         * The getter is renamed on the JVM because its default name, getRootView, would clash with
         * the getRootView() method below, which returns a different view; rootView, rootView2,
         * rootView2() and getRootLayout() all return the same root.
         */
        @JvmName("rootViewValue") get() = root!!
    val rootView2: View
        @JvmName("rootView2Value") get() = root!!

    fun rootView2(): View = root!!
    fun getRootLayout(): View = root!!

    // ViewFinder's views
    val backgroundView: View by lazy { ViewFinder(0, this).invoke()!! }
    /**
     * Each lazy runs its lookup on first read and caches the result, and the !! throws if the
     * lookup yields null; root is never reset, so the cached views remain those of the kept
     * layout.
     */
    val freeSpecialPackButton: View by lazy { ViewFinder(1, this).invoke()!! }
    val openMoreButton: View by lazy { ViewFinder(2, this).invoke()!! }
    val potdButton: View by lazy { ViewFinder(3, this).invoke()!! }
    private val saveButtonView: View by lazy { ViewFinder(4, this).invoke()!! }
    val skipButton: View by lazy { ViewFinder(5, this).invoke()!! }
    private val topCardArea: View by lazy { ViewFinder(6, this).invoke()!! }
    private val walkoutBackgroundView: View by lazy { ViewFinder(7, this).invoke()!! }
    private val walkoutBlackGradient: View by lazy { ViewFinder(8, this).invoke()!! }
    private val walkoutEndWall: View by lazy { ViewFinder(9, this).invoke()!! }
    private val walkoutFlare: View by lazy { ViewFinder(10, this).invoke()!! }
    private val walkoutFloorBlueContainer: View by lazy { ViewFinder(11, this).invoke()!! }
    private val walkoutNameArea: View by lazy { ViewFinder(12, this).invoke()!! }
    private val walkoutPerpetual: View by lazy { ViewFinder(13, this).invoke()!! }
    private val walkoutRadialGradient: View by lazy { ViewFinder(14, this).invoke()!! }
    private val walkoutTopScreen: View by lazy { ViewFinder(15, this).invoke()!! }

    // PackOpenerViewLookup's images
    val coverImages: List<ImageView> by lazy { (0..5).map { PackOpenerViewLookup(it, this).invoke()!! } }
    /**
     * Image lookups are cached like the views above; coverImages holds the six images for indices
     * 0 to 5, which animateCoverClose fades in a staggered order.
     */
    private val walkoutBackgroundCover: ImageView by lazy { PackOpenerViewLookup(7, this).invoke()!! }
    private val walkoutExplodingLinework: ImageView by lazy { PackOpenerViewLookup(8, this).invoke()!! }
    private val walkoutFloor: ImageView by lazy { PackOpenerViewLookup(9, this).invoke()!! }
    private val walkoutFloorBlue: ImageView by lazy { PackOpenerViewLookup(10, this).invoke()!! }
    private val walkoutGatesPart1: ImageView by lazy { PackOpenerViewLookup(11, this).invoke()!! }
    private val walkoutGatesPart2: ImageView by lazy { PackOpenerViewLookup(12, this).invoke()!! }
    private val walkoutNineCardsBlob: ImageView by lazy { PackOpenerViewLookup(13, this).invoke()!! }
    private val walkoutPackCover: ImageView by lazy { PackOpenerViewLookup(14, this).invoke()!! }
    private val walkoutPackCoverShadow: ImageView by lazy { PackOpenerViewLookup(15, this).invoke()!! }
    private val walkoutReflection: ImageView by lazy { PackOpenerViewLookup(20, this).invoke()!! }
    private val walkoutSparkles: ImageView by lazy { PackOpenerViewLookup(21, this).invoke()!! }
    private val walkoutTopScreenClub: ImageView by lazy { PackOpenerViewLookup(22, this).invoke()!! }
    private val walkoutTopScreenNation: ImageView by lazy { PackOpenerViewLookup(23, this).invoke()!! }

    // PackOpenerTextViewLookup's labels
    val openMoreCounterLabel: TextView by lazy { PackOpenerTextViewLookup(0, this).invoke()!! }
    val potdButtonLabel: TextView by lazy { PackOpenerTextViewLookup(1, this).invoke()!! }
    val progressText: TextView by lazy { PackOpenerTextViewLookup(2, this).invoke()!! }
    val walkoutNameSolid: TextView by lazy { PackOpenerTextViewLookup(3, this).invoke()!! }
    /**
     * walkoutNames and lotties keep null entries instead of failing; walkout steps 5 and 6 skip or
     * null-check them.
     */
    val walkoutNames: List<OutlineTextView?> by lazy { (0..1).map { OutlineTextViewLocator(it, this).invoke() } }
    val lotties: List<LottieAnimationView?> by lazy { (0..5).map { LottieViewLocator(it, this).invoke() } }

    /**
     * maskFrame is the wall that getWall() returns and walkout step 7 fades in; hideWalkoutViews
     * zeroes both mask layouts.
     */
    val maskableLayout: MaskableFrameLayout by lazy { MaskFrameLayoutLocator(1, this).invoke()!! }
    val maskFrame: MaskableFrameLayout by lazy { MaskFrameLayoutLocator(0, this).invoke()!! }
    /**
     * maskLayout and backMaskFrame use findViewById without !!, so either is null if the layout
     * lacks its id; showPack and animateCoverClose handle a null backMaskFrame. The getter is
     * renamed so it does not clash with getMaskLayout() on the JVM.
     */
    @get:JvmName("maskLayoutView")
    val maskLayout: MaskableFrameLayout? by lazy { root!!.findViewById<MaskableFrameLayout>(R.id.walkoutCardMaskFrame) }
    val backMaskFrame: MaskableFrameLayout? by lazy { root!!.findViewById<MaskableFrameLayout>(R.id.walkoutCardCoverMaskFrame) }
    val progressBar: ProgressBar by lazy { root!!.findViewById<ProgressBar>(R.id.potdProgressBar) }

    val cardBig: CardBig
        /**
         * This getter is not lazy: each read calls findViewById again. It is renamed so it does
         * not clash with getCardBig() on the JVM.
         */
        @JvmName("cardBigView") get() = root!!.findViewById(R.id.cardBig)

    /**
     * Nine slots for the cards after the top one: smallCards[i] shows cards[i + 1], so at most ten
     * cards of a pack appear on screen.
     */
    val smallCards: List<CardSmall> by lazy {
        listOf<CardSmall>(
            root!!.findViewById(R.id.smallCard1),
            root!!.findViewById(R.id.smallCard2),
            root!!.findViewById(R.id.smallCard3),
            root!!.findViewById(R.id.smallCard4),
            root!!.findViewById(R.id.smallCard5),
            root!!.findViewById(R.id.smallCard6),
            root!!.findViewById(R.id.smallCard7),
            root!!.findViewById(R.id.smallCard8),
            root!!.findViewById(R.id.smallCard9)
        )
    }
    private val quickSellButton: View by lazy { root!!.findViewById<View>(R.id.quickSellButton) }
    private val keepButton: View by lazy { root!!.findViewById<View>(R.id.keepButton) }
    private val closeButton: View by lazy { root!!.findViewById<View>(R.id.closeButton) }
    /**
     * getFirstDetailView to getThirdDetailView index this list in the order of the three ids.
     */
    private val detailViews: List<ImageView> by lazy {
        listOf(R.id.walkoutPart2Detail1, R.id.walkoutPart2Detail2, R.id.walkoutPart2Detail3).map { root!!.findViewById<ImageView>(it) }
    }

    /** The fourth detail image, looked up at its first use. */
    @JvmField val extraDetailView: Lazy<ImageView?> = lazy { root!!.findViewById<ImageView>(R.id.walkoutPart2Detail0) }

    // The names the opener's lambdas give these views
    val packImage: ImageView
        /**
         * These aliases only rename views declared above: packImage and playerImage are both
         * walkoutPackCover, and imageView and cardIcon are both walkoutSparkles, so fading one
         * fades the other.
         */
        @JvmName("packImageView") get() = walkoutPackCover
    val imageView: ImageView get() = walkoutSparkles
    val lightImage: View
        @JvmName("lightImageView") get() = walkoutFlare
    val frontView: View
        @JvmName("frontViewValue") get() = walkoutTopScreen
    val frameView: View
        @JvmName("frameViewValue") get() = walkoutPackCoverShadow
    val loadingView: View get() = backgroundView
    val shadowView: View get() = walkoutReflection
    val shadowView3: View get() = walkoutFloorBlueContainer
    val glowView2: View get() = walkoutFloorBlue
    val playerImage: ImageView get() = walkoutPackCover
    val cardIcon: ImageView get() = walkoutSparkles
    val teamLogo: ImageView get() = walkoutTopScreenNation
    val rewardIcon: ImageView get() = walkoutGatesPart2
    val topIcon: ImageView get() = walkoutNineCardsBlob
    val badgeImage: ImageView get() = walkoutTopScreenClub

    /** The pack, shine, flag, position, rating and club images, in the order of initialPositions. */
    val itemImages: List<ImageView> get() = PackOpenerImageViewList(this).invoke()

    /** The stored start positions (PackOpenerAction 1 records them once the layout is measured). */
    val alphas: List<Float> get() = initialPositions

    /**
     * The PackOpenerScreen accessors map onto the same images as the aliases. For example,
     * getFlagImage() and teamLogo are both walkoutTopScreenNation, which walkout step 2 fills with
     * the nation and step 4 fades out.
     */
    override fun getPackImage(): ImageView = walkoutPackCover
    override fun getShineImage(): ImageView = walkoutSparkles
    override fun getFlagImage(): ImageView = walkoutTopScreenNation
    override fun getPositionImage(): ImageView = walkoutGatesPart2
    override fun getRatingImage(): ImageView = walkoutNineCardsBlob
    override fun getClubImage(): ImageView = walkoutTopScreenClub
    override fun getCard(): CardBig = cardBig
    override fun getCardOverlay(): View = walkoutPackCoverShadow

    /**
     * getRootView() returns the walkout background, not the layout root held in root;
     * animateRating fades it in as the walkout's backdrop.
     */
    fun getRootView(): View = walkoutBackgroundView
    fun getWalkoutBackground(): View = walkoutBackgroundView
    fun getCardBig(): CardBig = cardBig
    fun getCardView(): CardBig = cardBig
    /**
     * Four names for topCardArea. showPack sets it to alpha 0; animateTopCardArea,
     * continuePackOpening or walkout step 7 fade it in, and skipAnimation sets it to 1.
     */
    fun getTopCardView(): View = topCardArea
    fun getCardArea(): View = topCardArea
    fun getTopView(): View = topCardArea
    fun getPackView(): View = topCardArea
    fun getLightImage(): View = walkoutFlare
    fun getFrontView(): View = walkoutTopScreen
    fun getFrameView(): View = walkoutPackCoverShadow
    fun getOverlayView3(): View = walkoutBlackGradient
    fun getBottomImage(): ImageView = walkoutFloor
    fun getGlowView(): View = walkoutRadialGradient
    fun getGlowImage(): ImageView = walkoutExplodingLinework
    fun getShadowView2(): View = walkoutPerpetual
    fun getBackImage(): ImageView = walkoutGatesPart1
    fun getOverlayImage(): ImageView = walkoutBackgroundCover
    fun getWalkoutView(): View = walkoutNameArea
    fun getWall(): MaskableFrameLayout = maskFrame
    fun getRaritiesContainer(): View = walkoutEndWall
    fun getMaskLayout(): MaskableFrameLayout? = maskLayout
    fun getFirstDetailView(): ImageView = detailViews[0]
    fun getSecondDetailView(): ImageView = detailViews[1]
    fun getThirdDetailView(): ImageView = detailViews[2]
    /**
     * The cast throws ClassCastException if the flare view is not a GradientView.
     */
    fun getFlareView(): GradientView = walkoutFlare as GradientView
    fun getSaveButton(): View = saveButtonView
    /**
     * getEditButton() returns the keep button.
     */
    fun getEditButton(): View = keepButton

    /** The pack's cards, best first; the first is the top card. */
    var cards: List<PlayerCard> = emptyList()

    /** The top card. */
    val cardPlayer: PlayerCard get() = cards.firstOrNull() ?: PlayerCard()

    /**
     * With an empty pack, cardPlayer and this method return a fresh PlayerCard() rather than null.
     */
    fun getPlayerCard(): PlayerCard = cardPlayer

    /** The cards not yet sent to the club, sold or kept. */
    private var pending: List<PlayerCard> = emptyList()

    /**
     * Only openPack sets animating; showPack, skipAnimation, animateTopCardArea,
     * continuePackOpening and exitPackOpener clear it. opened blocks a second openPack until
     * showPack resets it.
     */
    var animating = false
    var opened = false

    /** The top card's details are not shown (CardAnimator leaves the card's face alone then). */
    @JvmField var hidden = false

    /** The POTD panel the POTD button shows, made with the screen. */
    @JvmField var potdScreen: PotdScreen? = null
    /**
     * Another name for potdScreen; it is null until initialize has run.
     */
    val listener: PotdScreen? get() = potdScreen

    /**
     * onCreateView can run again when the fragment's view is re-created. The layout and its
     * listeners are built only the first time, but showPack runs on every call, so the cover
     * returns over whatever AppGlobals.packs().openedCards holds now.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_pack_opener, container, false)
            // packHelper is created before initialize, so it exists for every later showPack.
            packHelper = PackHelper(this)
            initialize()
        }
        showPack(AppGlobals.packs().openedCards)
        return root!!
    }

    /**
     * Wires each control once. root.post defers PackOpenerAction(1) to a later main-thread turn,
     * after the view is attached; per the alphas note, that is when the start positions are
     * recorded.
     */
    private fun initialize() {
        ViewUtils.setClickListener(backgroundView, PackOpenerAction(2, this))
        ViewUtils.setClickListener(skipButton, PackOpenerAction(3, this))
        ViewUtils.setClickListener(quickSellButton, PackOpenerAction(4, this))
        ViewUtils.setClickListener(saveButtonView, PackOpenerAction(5, this))
        ViewUtils.setClickListener(keepButton, PackOpenerAction(6, this))
        ViewUtils.setClickListener(closeButton, PackOpenerAction(7, this))
        openMoreButton.setOnClickListener(PackOpenerClick(0, this))
        potdButton.setOnClickListener(PackOpenerClick(1, this))
        // The POTD panel is appended as root's last child, so it draws above the rest of the
        // layout; the cast requires the layout root to be a ViewGroup.
        potdScreen = PotdScreen(requireContext(), null).also { (root as ViewGroup).addView(it) }
        // Each small card gets its own PlayerCardAction, bound to that card view.
        smallCards.forEach { card -> ViewUtils.setClickListener(card, PlayerCardAction(card, this)) }
        ViewUtils.setClickListener(cardBig, TopCardZoomAction(this))
        root!!.post { PackOpenerAction(1, this).invoke() }
    }

    /** Puts the cover back up over a newly drawn pack. */
    fun showPack(drawn: List<PlayerCard>) {
        // cards and pending both take the new list; pending is what the end buttons settle.
        cards = drawn
        pending = drawn
        opened = false
        animating = false
        // initialPositions stays empty until the start positions are recorded. The first showPack
        // runs before the posted recording, so it skips the reset.
        if (initialPositions.isNotEmpty()) {
            packHelper?.reset()
        }
        coverImages.forEach { it.alpha = 1f }
        walkoutPackCover.alpha = 1f
        backgroundView.alpha = 1f
        ViewUtils.setHidden(backgroundView, false)
        backMaskFrame?.alpha = 1f
        ViewUtils.setHidden(backMaskFrame, false)
        topCardArea.alpha = 0f
        // With an empty pack, cardBig keeps whatever it showed before.
        cards.firstOrNull()?.let { cardBig.set(it) }
        // Small card i takes cards[i + 1], and every slot starts at alpha 0 for the flip-in. With
        // a 5-card pack, slots 0 to 3 get cards 1 to 4 and slots 4 to 8 are hidden.
        smallCards.forEachIndexed { i, card ->
            card.alpha = 0f
            val player = cards.getOrNull(i + 1)
            if (player != null) card.set(player)
            ViewUtils.setHidden(card, player == null)
        }
        // The end buttons stay untappable and invisible until the reveal; only the skip button is
        // shown.
        setControlsEnabled(false)
        ViewUtils.setHidden(skipButton, false)
    }

    /** Opens the pack: the cover closes, then the walkout or the top card. */
    override fun openPack() {
        // A second call while the pack is open, or a call with no cards, does nothing.
        if (opened || cards.isEmpty()) return
        opened = true
        animating = true
        // Background taps are switched off as the cover starts to close.
        ViewUtils.setTapEnabled(backgroundView, false)
        AnimationUtils.animateCoverClose(this)
        // ActionScheduler runs once the 400 ms cover fade has finished.
        FragmentNavigator.runDelayed(PhaseTimes.coverClose, ActionScheduler(this))
    }

    /** Shows the whole pack at once. */
    override fun skipAnimation() {
        // Skipping before opening still closes the cover; skipping after opening does not replay
        // it.
        if (!opened) {
            opened = true
            AnimationUtils.animateCoverClose(this)
        }
        animating = false
        // All walkout views drop to alpha 0, wherever the walkout had reached.
        hideWalkoutViews()
        topCardArea.alpha = 1f
        // This follows the same slot rule as showPack: slot i is visible only when cards[i + 1]
        // exists.
        smallCards.forEachIndexed { i, card -> card.alpha = if (i + 1 < cards.size) 1f else 0f }
        ViewUtils.setHidden(skipButton, true)
        // PackRevealAction is the same action continuePackOpening schedules at the end of the
        // flip-in.
        PackRevealAction(this).invoke()
    }

    /** Sells the pending cards for their quick-sell prices. */
    override fun quickSell() {
        val calculator = PriceCalculator()
        // Each pending card is priced by priceFor, and the total goes to Preferences.addToInt
        // under AdPrefKey.coins; for example, cards priced 100, 250 and 50 add 400.
        val value = pending.sumOf { calculator.priceFor(it) }
        Preferences.addToInt(value, AdPrefKey.coins)
        // pending is cleared before leaving, so the same cards cannot be settled twice.
        pending = emptyList()
        exitPackOpener(false)
    }

    /** Adds the pending cards to the club. */
    override fun sendToClub() {
        addToClub(pending)
        pending = emptyList()
        exitPackOpener(false)
    }

    /** Keeps the pending cards the club does not hold yet and quick-sells the duplicates. */
    override fun keepCard() {
        // keptIds records the ids kept from this pack, so a second copy within the same pack is
        // sold. Because of the &&, the set grows only for ids absent from
        // PlayerPool.allCardsByName. Example: ids A, B, A with B already held give kept [A] and
        // duplicates [B, A].
        val keptIds = HashSet<String>()
        val (kept, duplicates) = pending.partition {
            PlayerPool.allCardsByName[it.id] == null && keptIds.add(it.id)
        }
        addToClub(kept)
        val calculator = PriceCalculator()
        // Duplicates are priced the same way as in quickSell.
        Preferences.addToInt(duplicates.sumOf { calculator.priceFor(it) }, AdPrefKey.coins)
        pending = emptyList()
        exitPackOpener(false)
    }

    /** Leaves the opener; cards not yet dealt with go to the club. */
    override fun closePack() {
        // Cards still pending go to the club, exactly as sendToClub does.
        addToClub(pending)
        pending = emptyList()
        exitPackOpener(false)
    }

    /** The club's way in for opened cards: a card's count is its duplicates beside the first copy. */
    private fun addToClub(added: List<PlayerCard>) {
        // An empty list writes nothing, so a settle after pending was cleared does no work.
        if (added.isEmpty()) return
        CardListUpdater().updateCardStates(added)
        DataLoader().saveSelectionState()
    }

    /**
     * Toggles taps on the four end buttons. Enabling also runs ShowSaveButtonAction 0 and 1, makes
     * quick-sell and close visible, and sets all four to full alpha; disabling makes all four
     * invisible.
     */
    fun setControlsEnabled(enabled: Boolean) {
        listOf(saveButtonView, quickSellButton, keepButton, closeButton).forEach {
            ViewUtils.setTapEnabled(it, enabled)
        }
        if (enabled) {
            ShowSaveButtonAction(0, this).invoke()
            ShowSaveButtonAction(1, this).invoke()
            ViewUtils.setVisible(quickSellButton, true)
            ViewUtils.setVisible(closeButton, true)
            listOf(saveButtonView, quickSellButton, keepButton, closeButton).forEach { it.alpha = 1f }
        } else {
            listOf(saveButtonView, quickSellButton, keepButton, closeButton).forEach { ViewUtils.setViewInvisible(it, true) }
        }
    }

    /** Leaves the pack opener for the screen that opened it. */
    fun exitPackOpener(animated: Boolean) {
        // animating is cleared and the controls disabled before leaving, whether or not a pop
        // follows.
        animating = false
        setControlsEnabled(false)
        // Nothing is popped once the fragment is no longer added to its activity.
        if (isAdded) {
            FragmentNavigator.popBackStack(false, animated)
        }
    }

    /**
     * Only alpha is set to 0; the views keep their visibility and layout, so a later fade-in
     * brings them back.
     */
    fun hideWalkoutViews() {
        listOf(walkoutBackgroundView, walkoutBackgroundCover, walkoutFloor, walkoutFloorBlueContainer, walkoutRadialGradient,
            walkoutBlackGradient, walkoutReflection, walkoutExplodingLinework, walkoutGatesPart1, walkoutGatesPart2,
            walkoutPerpetual, walkoutFlare, maskableLayout, maskFrame, walkoutTopScreen, walkoutNameArea, walkoutSparkles,
            walkoutNineCardsBlob, walkoutPackCoverShadow).forEach { it.alpha = 0f }
    }

    companion object {

        /** Puts the screen back to its cover over the cards PackManager holds now (after "open more"). */
        @JvmStatic
        fun clear(holder: CardViewHolder) {
            // Same as the showPack call in onCreateView, reading the current opened cards again.
            holder.showPack(AppGlobals.packs().openedCards)
        }

        /** The step after the top card area's detail images (TopCardAnimation.java's kind 1). */
        @JvmStatic
        fun nextWalkoutStep(holder: CardViewHolder) = AnimationUtils.continuePackOpening(holder)

        /** The walkout goes on once the wall is in (WallAnimationTask's kind 1). */
        @JvmStatic
        fun continueWallAnimation(holder: CardViewHolder) = nextWalkoutStep(holder, 8)

        /** The top card pops up (FlareAnimationAction's kind 2). */
        @JvmStatic
        fun animateCard(holder: CardViewHolder) {
            // Pops the top card in with 0.8f and the 300 ms start delay, then runs
            // BigCardShowAction.
            AnimationUtils.popIn(holder.cardBig, 0.8f, PhaseTimes.startDelay, BigCardShowAction(holder))
        }

        /** Puts the top card back to its resting size and place (FlareAnimationAction). */
        @JvmStatic
        fun resetCard(holder: CardViewHolder) {
            // Undoes the pop-in and fades: scale 1, no vertical offset, and every direct child of
            // cardBig back at alpha 1.
            ViewUtils.setScale(holder.cardBig, 1f)
            holder.cardBig.translationY = 0f
            for (i in 0 until holder.cardBig.childCount) {
                holder.cardBig.getChildAt(i).alpha = 1f
            }
        }
    }
}

/** A tap on the top card shows it zoomed, as a tap on a small card does. */
private class TopCardZoomAction(private val fragment: CardViewHolder) : () -> Unit {
    override fun invoke() {
        // With an empty pack, this zooms the fallback PlayerCard().
        AppGlobals.cardZoomedDialog.showPlayer(fragment.cardPlayer)
    }
}
