/*
 * Builds the main menu screen and keeps it current. The first onCreateView inflates the layout,
 * registers this fragment as AppGlobals.currentDialog, wires every tile with a press-scale effect
 * and a MainMenuInitializer click handler, and sets style-dependent backgrounds; later calls reuse
 * that view. Each call then sets up the toolbar and reruns the update methods, which fill covers,
 * cards, badges and rings from AppGlobals, AppState, PlayerPool and Preferences. Most of them
 * rebind only when a cached key, an id list or a blank first slot shows a change. The open methods
 * and playOnline set any needed mode, navigate through FragmentNavigator and log an event.
 */
package app.auth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper
import app.ui.packopener.StringHelper as Utils
import app.base.Purchasable
import app.base.BaseFragment
import app.base.FragmentNavigator
import app.base.Matchmaker
import app.view.ResourceUtils
import app.view.ResourceUtils as Drawables
import app.view.AppState as Preferences
import app.common.afterLayout
import app.common.onClick
import app.common.onTouchScale
import app.common.setBackgroundColorCompat
import app.common.setBackgroundImage
import app.common.setGone
import app.util.setHidden
import app.common.setImage
import app.cards.PlayerPool
import app.cards.Clock as ResetClock
import app.profile.data.Progress as SbcSet
import app.filters.AppState
import app.filters.FeatureFlags
import app.filters.PlaybackMode as MatchMode
import app.filters.ConnectionMode as PackSource
import app.filters.CardType2 as PlayerListMode
import app.filters.AdPrefKey as PrefKey
import app.player.model2.PlayerCard
import app.player.model2.PlayerCards
import app.player.model2.RatingUtils
import app.ui.hideBackButton
import app.ui.present
import app.ui.showToolbar
import app.ui.toCountdown
import app.ui.toolbarSearchBar
import app.ui.toolbarTitle
import app.ui.updateVisibility
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardBig
import com.calsato.calsato21.customViews.CardSmall
import com.calsato.calsato21.customViews.ProgressRing
import com.calsato.calsato21.customViews.RewardCover
import com.calsato.calsato21.customViews.SBCBadge
import unnamed.MainMenuInitializer
import unnamed.SocialShareAction

class MainMenuFragment : BaseFragment() {

    /**
     * Options menu items found in onCreateOptionsMenu; both stay null until the menu has been
     * inflated.
     */
    var menuPromotions: MenuItem? = null
    var menuVotes: MenuItem? = null
    val votesItem: MenuItem? get() = menuVotes
    /**
     * Set on the first onCreateView; it gates the one-time parallax pass and makes later visits
     * refresh onboarding.
     */
    var firstLayoutDone = false
    /**
     * Cleared by playOnline when the user is not signed in.
     */
    var objectivesLoaded = false
    var squadLoaded = false
    var packsLoaded = false
    var sbcLoaded = false
    var rewardCoverShown = false
    var scrollAtTop = false
    /**
     * Key of the daily offer last bound to rewardCover; a different key makes updateRewardCover
     * rebind.
     */
    var selectedName = Utils.decode("", 26)
    /**
     * Same role as selectedName, for the weekly offer shown on secondRewardCover.
     */
    var selectedSquadName = Utils.decode("", 3)
    /**
     * Ids of the two packs last bound to packCovers, in sorted order; updatePacks compares against
     * it to skip rebinding.
     */
    var latestPlayerIds: List<String> = emptyList()
    /**
     * Time of the last System.gc from gcIfIdle, in AppState.nowSeconds units; it starts at
     * construction time.
     */
    var lastGcTime = AppState.nowSeconds()
    /**
     * Points at which reward progress counts as full; updateCoinProgress shows the number and ring
     * only below it.
     */
    val maxProgress = 300

    /**
     * Assigned once in onCreateView and never cleared, so the lazy lookups below, which read it on
     * first access, stay bound to this one view for the fragment's life; touching any of them
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: View

    // Reference na view-e iz layouta, dohvaćaju se pri prvom pristupu
    private val backgroundImage by lazy { rootView.findViewById<ImageView>(R.id.backgroundImage)!! }
    val scrollView: ScrollView by lazy { rootView.findViewById<ScrollView>(R.id.scrollView)!! }
    private val scrollContentLayout by lazy { rootView.findViewById<ConstraintLayout>(R.id.scrollContentView)!! }
    val draftButton: View by lazy { rootView.findViewById<View>(R.id.draftButton)!! }
    val rewardCover: RewardCover by lazy { rootView.findViewById<RewardCover>(R.id.rewardCover)!! }
    private val topImage by lazy { rootView.findViewById<ImageView>(R.id.draftDotdTimerIcon)!! }
    private val rewardTimerLabel by lazy { rootView.findViewById<TextView>(R.id.rewardTimerLabel)!! }
    val freePackButton: View by lazy { rootView.findViewById<View>(R.id.freePackButton)!! }
    val secondRewardCover: RewardCover by lazy { rootView.findViewById<RewardCover>(R.id.secondRewardCover)!! }
    private val bannerImage by lazy { rootView.findViewById<ImageView>(R.id.freePackPotdTimerIcon)!! }
    private val secondRewardTimerLabel by lazy { rootView.findViewById<TextView>(R.id.secondRewardTimerLabel)!! }
    val offerBadge: ImageView by lazy { rootView.findViewById<ImageView>(R.id.freePackNewSign)!! }
    val packsButton: View by lazy { rootView.findViewById<View>(R.id.packsButton)!! }
    val packCovers: List<RewardCover> by lazy {
        listOf<RewardCover>(rootView.findViewById(R.id.packCover1), rootView.findViewById(R.id.packCover2))
    }
    private val packsBadge by lazy { rootView.findViewById<ImageView>(R.id.packsNewSign)!! }
    val latestPlayersButton: View by lazy { rootView.findViewById<View>(R.id.latestPlayersButton)!! }
    val smallCards: List<CardSmall> by lazy {
        listOf<CardSmall>(
            rootView.findViewById(R.id.smallCard1),
            rootView.findViewById(R.id.smallCard2),
            rootView.findViewById(R.id.smallCard3)
        )
    }
    private val playersBadge by lazy { rootView.findViewById<ImageView>(R.id.latestPlayersNewSign)!! }
    val objectivesButton: View by lazy { rootView.findViewById<View>(R.id.objectivesButton)!! }
    val objectiveCards: List<CardSmall> by lazy {
        listOf<CardSmall>(
            rootView.findViewById(R.id.objectiveCard1),
            rootView.findViewById(R.id.objectiveCard2),
            rootView.findViewById(R.id.objectiveCard3)
        )
    }
    val objectivesBadge: ImageView by lazy { rootView.findViewById<ImageView>(R.id.objectivesNewSign)!! }
    val aboutButton: View by lazy { rootView.findViewById<View>(R.id.aboutButton)!! }
    val fatalButton: View by lazy { rootView.findViewById<View>(R.id.fatalButton)!! }
    private val progressLabel by lazy { rootView.findViewById<TextView>(R.id.progressLabel)!! }
    private val progressRing by lazy { rootView.findViewById<ProgressRing>(R.id.fatalProgressRing)!! }
    val sbcButton: View by lazy { rootView.findViewById<View>(R.id.sbcButton)!! }
    val sbcBadges: List<SBCBadge> by lazy {
        listOf<SBCBadge>(
            rootView.findViewById(R.id.sbcBadge1),
            rootView.findViewById(R.id.sbcBadge2),
            rootView.findViewById(R.id.sbcBadge3)
        )
    }
    private val sbcsBadge by lazy { rootView.findViewById<ImageView>(R.id.sbcNewSign)!! }
    val achievementsButton: View by lazy { rootView.findViewById<View>(R.id.achievementsButton)!! }
    private val collectionLabel by lazy { rootView.findViewById<TextView>(R.id.collectionLabel)!! }
    private val collectionRing by lazy { rootView.findViewById<ProgressRing>(R.id.collectionsProgressRing)!! }
    val collectionsButton: View by lazy { rootView.findViewById<View>(R.id.collectionsButton)!! }
    val bigCards: List<CardBig> by lazy {
        listOf<CardBig>(
            rootView.findViewById(R.id.bigCard1),
            rootView.findViewById(R.id.bigCard2),
            rootView.findViewById(R.id.bigCard3)
        )
    }
    val myCardsButton: View by lazy { rootView.findViewById<View>(R.id.myCardsButton)!! }
    val tradingButton: View by lazy { rootView.findViewById<View>(R.id.tradingButton)!! }
    val squadBuilderButton: View by lazy { rootView.findViewById<View>(R.id.squadBuilderButton)!! }
    private val achievementsBadge by lazy { rootView.findViewById<ImageView>(R.id.achievementsNewSign)!! }
    private val newsImage by lazy { rootView.findViewById<ImageView>(R.id.achievementsBadge)!! }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_menu, menu)
        menuVotes = menu.findItem(R.id.votes)
        menuPromotions = menu.findItem(R.id.promotions)
        // An item with an action view does not pass its clicks to onOptionsItemSelected on its
        // own, so the click is forwarded by hand; the safe call skips this when there is no action
        // view.
        menuPromotions!!.actionView?.onClick { onOptionsItemSelected(menuPromotions!!) }
        // Badges and the votes item are refreshed here because the items only exist once the menu
        // is inflated.
        AppGlobals.menuBadges().update()
        AppGlobals.votes().updateMenuItem()
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        AppState.setCurrentScreen(Utils.decode("", 3))
        // This block runs once per fragment instance, since rootView is never reset; the lazy
        // views are first resolved here.
        if (!::rootView.isInitialized) {
            // Read back by the companion's current property.
            AppGlobals.currentDialog = this
            rootView = inflater.inflate(R.layout.fragment_main_menu, group, false)
            scrollView.setOnScrollChangeListener(ScrollChangeListener())
            // Each tile shrinks to 0.99 or 0.98 while pressed and gets a MainMenuInitializer whose
            // index, from 0 to 12, differs per button.
            draftButton.onTouchScale(0.99f, true, onClick = MainMenuInitializer(4, this))
            freePackButton.onTouchScale(0.99f, true, onClick = MainMenuInitializer(5, this))
            packsButton.onTouchScale(0.98f, true, onClick = MainMenuInitializer(6, this))
            latestPlayersButton.onTouchScale(0.98f, true, onClick = MainMenuInitializer(7, this))
            objectivesButton.onTouchScale(0.98f, true, onClick = MainMenuInitializer(8, this))
            sbcButton.onTouchScale(0.98f, true, onClick = MainMenuInitializer(9, this))
            fatalButton.onTouchScale(0.98f, true, onClick = MainMenuInitializer(10, this))
            achievementsButton.onTouchScale(0.98f, true, onClick = MainMenuInitializer(11, this))
            collectionsButton.onTouchScale(0.99f, true, onClick = MainMenuInitializer(12, this))
            aboutButton.onTouchScale(0.98f, true, onClick = MainMenuInitializer(0, this))
            myCardsButton.onTouchScale(0.98f, true, onClick = MainMenuInitializer(1, this))
            tradingButton.onTouchScale(0.98f, true, onClick = MainMenuInitializer(2, this))
            squadBuilderButton.onTouchScale(0.98f, true, onClick = MainMenuInitializer(3, this))
            // buttonStyle value 1 picks the first image name; any other value picks the second.
            draftButton.setBackgroundImage(
                Drawables.named(if (AppState.buttonStyle() == 1) Utils.decodeAt(3, "") else Utils.decodeAt(3969, ""))
            )
            freePackButton.setBackgroundImage(
                Drawables.named(if (AppState.buttonStyle() == 1) Utils.decodeAt(2989, "") else Utils.decodeAt(765, ""))
            )
            // With fewer than three owned cards, refreshBigCards fills nothing, so each big card's
            // bottom card gets a fixed image whose name is a per-slot string plus a shared suffix.
            if (PlayerPool.ownedCards().size < 3) {
                listOf(Utils.decodeAt(555, ""), Utils.decodeAt(111, ""), Utils.decodeAt(-77, ""))
                    .forEachIndexed { index, name ->
                        val bottomCard = bigCards[index].bottomCard
                        bottomCard.setImage(Drawables.named(name + Utils.decodeAt(-75, "")))
                    }
            }
        }
        // Opaque black while this screen shows; onDestroyView sets it back to 0, which is fully
        // transparent.
        AppGlobals.activity().toolbar().setBackgroundColorCompat(0xFF000000.toInt())
        showToolbar()
        hideBackButton()
        // True only on return visits, since the flag is still false here during the first visit.
        if (firstLayoutDone) {
            AppGlobals.onboarding().refresh()
        }
        toolbarTitle().text = null
        AppState.bannerAd().updateVisibility()
        toolbarSearchBar().setGone(true)
        AppState.setPlayerListMode(PlayerListMode.none)
        // These run on every visit; each one decides internally whether to rebind or only refresh
        // badges and timers.
        updateRewardCover()
        updateSecondRewardCover()
        updatePacks()
        updateSquadPreview()
        refreshObjectives()
        updateSbcSection()
        updateCoinProgress()
        updateCountRing()
        refreshBigCards()
        updateAchievementsBadge()
        if (!firstLayoutDone) {
            firstLayoutDone = true
            // The listener fires only on scroll, so the background is placed once after the first
            // layout, when heights are known, using the current scrollY.
            rootView.afterLayout {
                ScrollChangeListener().onScrollChange(scrollView, 0, scrollView.scrollY, 0, 0)
            }
        }

        AppGlobals.menuBadges().update()
        AppGlobals.news().refresh()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the black toolbar set in onCreateView, so the next screen starts from a
        // transparent toolbar.
        AppGlobals.activity().toolbar().setBackgroundColorCompat(0)
    }

    /**
     * Runs System.gc at most once per 600 AppState.nowSeconds units. With lastGcTime 1000, a call
     * at 1601 collects and stores 1601. A call at 1600 does nothing, because the test is strict.
     */
    fun gcIfIdle() {
        if (AppState.nowSeconds() - lastGcTime > 600) {
            lastGcTime = AppState.nowSeconds()
            System.gc()
        }
    }

    /**
     * Returns false for every item, including the two it handles, so the selection is reported as
     * not consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.promotions) {
            AppGlobals.promotionsDialog.show()
            FragmentNavigator.logEvent(Utils.decode("", 65))
        } else if (item.itemId == R.id.votes) {
            AppGlobals.votingDialog.show()
            FragmentNavigator.logEvent(Utils.decode("", -34))
        }
        return false
    }

    /**
     * Fills and presents the account dialog: the id label wraps the stored user id in a fixed
     * prefix and suffix, and the sign-in label and icon each pick one of two values by
     * AppGlobals.auth().isSignedIn().
     */
    fun updateUserName() {
        val dialog = AppGlobals.accountDialog
        dialog.idLabel.text =
            Utils.decodeAt(357, "") + Preferences.getString(PrefKey.userId) + Utils.decodeAt(-11, "")
        dialog.signInLabel.text =
            if (AppGlobals.auth().isSignedIn()) Utils.decodeAt(104, "") else Utils.decodeAt(27, "")
        dialog.signInIcon.setImage(
            Drawables.named(if (AppGlobals.auth().isSignedIn()) Utils.decodeAt(109, "") else Utils.decodeAt(49, ""))
        )
        dialog.present(dialog.dialog, dialog.backgroundView)
        FragmentNavigator.logEvent(Utils.decode("", 3))
    }

    fun openPacks() {
        FragmentNavigator.navigate(Utils.decode("", 141))
        FragmentNavigator.logEvent(Utils.decode("", 5))
    }

    fun openSbcs() {
        FragmentNavigator.navigate(Utils.decode("", 49))
        FragmentNavigator.logEvent(Utils.decode("", 56))
    }

    /**
     * actionPending is cleared on both paths, which FeatureFlags.useRewardsScreen chooses between:
     * show the daily rewards dialog or open the rewards screen. The event is logged either way.
     */
    fun openRewards() {
        if (!FeatureFlags.useRewardsScreen) {
            AppState.actionPending = false
            AppGlobals.dailyRewards().show()
        } else {
            AppState.actionPending = false
            FragmentNavigator.navigate(Utils.decodeAt(99, ""))
        }
        FragmentNavigator.logEvent(Utils.decodeAt(78, ""))
    }

    /**
     * Pack source and selected pack are set before openSelected runs; the !! throws
     * NullPointerException if the definitions map has no entry for the key.
     */
    fun openFreePack() {
        AppState.actionPending = false
        AppState.setPackSource(PackSource.free)
        AppState.setSelectedPack(AppGlobals.packs().definitions[Utils.decodeAt(1155, "")]!!)
        AppGlobals.packs().openSelected()
        FragmentNavigator.logEvent(Utils.decodeAt(-3, ""))
    }

    fun openLatestPlayers() {
        // Set before navigating; onCreateView resets the mode to none when the menu shows again.
        AppState.setPlayerListMode(PlayerListMode.latestPlayers)
        FragmentNavigator.navigate(Utils.decode("", 196), true)
        FragmentNavigator.logEvent(Utils.decode("", 4))
    }

    fun openCollection() {
        FragmentNavigator.navigate(Utils.decode("", 173), true)
        FragmentNavigator.logEvent(Utils.decode("", 2009))
    }

    fun openAchievements() {
        FragmentNavigator.navigate(Utils.decodeAt(6, ""))
        FragmentNavigator.logEvent(Utils.decodeAt(1665, ""))
    }

    fun openObjectives() {
        FragmentNavigator.navigate(Utils.decode("", 2013))
        FragmentNavigator.logEvent(Utils.decode("", 74))
    }

    fun openLiveMatches() {
        // Live match mode is set before navigating.
        AppState.setMatchMode(MatchMode.live)
        FragmentNavigator.navigate(Utils.decodeAt(122, ""))
        FragmentNavigator.logEvent(Utils.decodeAt(4, ""))
    }

    fun openSquads() {
        FragmentNavigator.navigate(Utils.decode("", 79), true)
        FragmentNavigator.logEvent(Utils.decode("", 2223))
    }

    /**
     * Checks run in this order. Maintenance shows an alert carrying INSTAGRAM_ACTION. Being
     * offline shows a plain alert. Being signed out clears objectivesLoaded and navigates away.
     * Only a signed-in user opens the live screen or starts Matchmaker, chosen by
     * FeatureFlags.useLiveScreen, and only that branch logs an event.
     */
    fun playOnline() {
        if (AppGlobals.serverStatus().maintenance) {
            AppGlobals.alerts().show(
                Utils.decode("", 5), Utils.decode("", 1855), Utils.decode("", 3), 2,
                action = SocialShareAction.INSTAGRAM_ACTION
            )
        } else if (!AppState.isOnline) {
            AppGlobals.alerts().show(Utils.decode("", 100), Utils.decode("", 4), Utils.decode("", 174), 1)
        } else if (!AppGlobals.auth().isSignedIn()) {
            objectivesLoaded = false
            FragmentNavigator.navigate(Utils.decode("", 6))
        } else {
            if (FeatureFlags.useLiveScreen) {
                FragmentNavigator.navigate(Utils.decode("", 945))
            } else {
                Matchmaker.start(action = SocialShareAction.NAVIGATE_ACTION)
            }
            FragmentNavigator.logEvent(Utils.decode("", -50))
        }
    }

    fun updateAchievementsBadge() {
        // The badge is visible only while the isNewAchievements2 preference is true.
        achievementsBadge.setHidden(!Preferences.getBoolean(PrefKey.isNewAchievements2))
    }

    /**
     * The label uses integer division and the ring a float: with 37 owned of 120, the label reads
     * 30% and the ring gets 30.83. PlayerPool.all must not be empty, as the integer division
     * throws ArithmeticException on zero.
     */
    fun updateCountRing() {
        collectionLabel.text = "${100 * PlayerPool.owned.size / PlayerPool.all.size}%"
        collectionRing.setProgress(100.0f * PlayerPool.owned.size / PlayerPool.all.size)
    }

    /**
     * Rebinds rewardCover when the first daily offer's key differs from selectedName, or when its
     * reward is a player and the cover has no content or a blank small card. Otherwise only the
     * countdown changes. daily.items must hold at least one entry.
     */
    fun updateRewardCover() {
        val offer = AppGlobals.offers().daily.items[0]
        if (selectedName != offer.key() ||
            (offer.reward?.isPlayer() == true &&
                (rewardCover.content == null || rewardCover.cardSmall.isBlank()))
        ) {
            selectedName = AppGlobals.offers().daily.items[0].key()
            rewardCover.bindReward(AppGlobals.offers().daily.items[0].reward, false)
        }
        // Countdown from ResetClock.secondsUntilReset, formatted with a fixed pattern and
        // upper-cased, refreshed on every visit.
        rewardTimerLabel.text = ResetClock.secondsUntilReset()
            .toCountdown(pattern = Utils.decodeAt(25, ""))
            .toUpperCase()
    }

    /**
     * Below 300 points and without premium, the label shows the points and the ring the fraction:
     * 150 points gives 150 and 0.5. At 300 or more, or with premium, the label is empty and the
     * ring is 0.
     */
    fun updateCoinProgress() {
        progressLabel.text = if (AppGlobals.rewardProgress().points() < maxProgress && !AppGlobals.premium().isActive())
            AppGlobals.rewardProgress().points().toString() else ""
        progressRing.setProgress(
            if (AppGlobals.rewardProgress().points() < maxProgress && !AppGlobals.premium().isActive())
                AppGlobals.rewardProgress().points().toFloat() / maxProgress else 0.0f
        )
        // Premium is checked before the threshold, so a premium user with 300 points still gets
        // the premium image.
        val drawableName = when {
            AppGlobals.premium().isActive() -> Utils.decode("", 192)
            AppGlobals.rewardProgress().points() >= maxProgress -> Utils.decode("", 6)
            else -> Utils.decode("", 84)
        }
        fatalButton.setBackgroundImage(Drawables.named(drawableName))
    }

    /**
     * Mirrors updateRewardCover for the first weekly offer and secondRewardCover, tracked through
     * selectedSquadName. It also shows offerBadge only while the shop reports new items.
     */
    fun updateSecondRewardCover() {
        val offer = AppGlobals.offers().weekly.items[0]
        if (selectedSquadName != offer.key() ||
            (offer.reward?.isPlayer() == true &&
                (secondRewardCover.content == null || secondRewardCover.cardSmall.isBlank()))
        ) {
            selectedSquadName = AppGlobals.offers().weekly.items[0].key()
            secondRewardCover.bindReward(AppGlobals.offers().weekly.items[0].reward, false)
        }
        secondRewardTimerLabel.text = ResetClock.secondsUntilReset()
            .toCountdown(pattern = Utils.decodeAt(731, ""))
            .toUpperCase()
        offerBadge.setHidden(!AppGlobals.shop().hasNewItems())
    }

    /**
     * The small cards are filled only in displayMode 1, and only when squadChanged forces it or
     * the first small card is blank. They get the first three cards from RatingUtils.sortedByDate;
     * with fewer than three cards, the later slots keep their old content. The players badge is
     * updated on every call.
     */
    fun updateSquadPreview(squadChanged: Boolean = false) {
        if ((squadChanged || smallCards[0].isBlank()) && AppState.displayMode == 1) {
            RatingUtils.sortedByDate(PlayerPool.allCards).take(3).forEachIndexed { index, cardAny ->
                smallCards[index].set(cardAny as PlayerCard)
            }
        }
        playersBadge.setHidden(!Preferences.getBoolean(PrefKey.isNewPlayers))
    }

    /**
     * Fills the big cards once: only while the first is empty and at least three cards are owned,
     * so the three-item sample exists. It shuffles the first 20 owned cards and copies three,
     * giving a random pick from those 20.
     */
    fun refreshBigCards() {
        if (bigCards[0].player.isEmpty && PlayerPool.owned.size >= 3) {
            val topPlayers = PlayerCards.copyAll(PlayerPool.owned.take(20).shuffled().take(3))
            for (i in 0..2) {
                bigCards[i].set(topPlayers[i] as PlayerCard)
            }
        }
    }

    /**
     * In displayMode 1, objective cards are rebound when forced or when the first is blank, taking
     * three from the end of the list: with objectives A to E, the slots get E, D, C.
     */
    fun refreshObjectives(force: Boolean = false) {
        if ((force || objectiveCards[0].isBlank()) && AppState.displayMode == 1) {
            AppGlobals.objectives().objectives.reversed().take(3)
                .map { it.rewardCard() }
                .forEachIndexed { index, card ->
                    objectiveCards[index].set(card)
                }
        }
        // The isNotEmpty test guards objectives[0]; the early return keeps the default background
        // below from replacing the category-specific one.
        if (Preferences.getBoolean(PrefKey.isNewObjectives) && AppGlobals.objectives().objectives.isNotEmpty()) {
            objectivesBadge.setHidden(false)
            objectivesButton.setBackgroundImage(
                Drawables.named(Utils.decode("", 63) + AppGlobals.objectives().objectives[0].category.raw)
            )
            return
        }
        objectivesBadge.setHidden(true)
        objectivesButton.setBackgroundImage(Drawables.named(Utils.decode("", -118)))
    }

    /**
     * Takes the two packs with the lowest ids: store ids b, a, c give a then b. Covers and the
     * packs badge change only when that id list differs from latestPlayerIds, so visits with
     * unchanged packs leave the badge as it was.
     */
    fun updatePacks() {
        val packs = AppGlobals.packs().storePacks.sortedWith(compareBy { it.id }).take(2)
        if (latestPlayerIds != packs.map { it.id }) {
            latestPlayerIds = packs.map { it.id }
            packs.forEachIndexed { index, pack ->
                packCovers[index].bindPurchasable(pack, true)
            }
            packsBadge.setHidden(!Preferences.getBoolean(PrefKey.isNewPacks))
        }
    }

    /**
     * Outside displayMode 1, the three badges get fixed background images. In mode 1, sets are
     * loaded and up to three taken, padded with empty SbcSet entries so every badge is set: one
     * loaded set gets two padded ones. The new-SBC badge is updated in both modes.
     */
    fun updateSbcSection() {
        if (AppState.displayMode != 1) {
            sbcBadges[0].backgroundView.setImage(Drawables.named(Utils.decodeAt(75, "")))
            sbcBadges[1].backgroundView.setImage(Drawables.named(Utils.decodeAt(42, "")))
            sbcBadges[2].backgroundView.setImage(Drawables.named(Utils.decodeAt(46, "")))
        } else {
            AppGlobals.sbcManager().load()
            val sets = AppGlobals.sbcManager().sets.take(3).toMutableList()
            // Runs zero times when three sets were taken.
            for (i in 0 until 3 - sets.size) {
                sets.add(SbcSet())
            }
            for (i in 0 until 3) {
                sbcBadges[i].set(sets[i])
            }
        }
        sbcsBadge.setHidden(!Preferences.getBoolean(PrefKey.isNewSBCs))
    }

    // Paralaksa pozadine prema pomaku scrolla
    inner class ScrollChangeListener : View.OnScrollChangeListener {
        /**
         * Shifts the background by the same fraction of its spare height as the content is
         * scrolled. Content 3000 tall in a 1000 view gives a range of 2000, so scrollY 500 is
         * 0.25; a 1400 background has 400 spare and is placed at y -100. Only scrollY is used.
         */
        override fun onScrollChange(
            v: View?, scrollX: Int, scrollY: Int, oldX: Int, oldY: Int
        ) {
            val scrollRange = scrollContentLayout.height - scrollView.height
            val scrollRatio = scrollY.toFloat() / scrollRange
            val backgroundRange = backgroundImage.height - scrollView.height
            backgroundImage.y = -backgroundRange * scrollRatio
        }
    }

    // Looks up the three numbered badge views by their resource names
    inner class BadgeViewsLoader : Function0<List<SBCBadge>> {
        /**
         * Returns the badges in order 1, 2, 3, each name being the same prefix plus the digit; the
         * !! throws if a view is not found.
         */
        override fun invoke(): List<SBCBadge> {
            val ids: List<String> =
                listOf(StringHelper.xorDecode(4, "") + 1, StringHelper.xorDecode(4, "") + 2, StringHelper.xorDecode(4, "") + 3)
            return ids.map { key: String ->
                rootView.findViewById<SBCBadge>(ResourceUtils.getResourceIdByName(
                    key))!!
            }
        }
    }

    /**
     * Orders by Purchasable price from highest to lowest, since the arguments are swapped: prices
     * 100 and 50 put 100 first. Items that are not Purchasable throw ClassCastException.
     */
    class RatingComparator<T> : Comparator<T> {


        override fun compare(str1: T, str2: T): Int {

            return kotlin.comparisons.compareValues(
                (str2 as Purchasable).price,
                (str1 as Purchasable).price
            )
        }
    }

    companion object {
        const val ZERO = 0

        /** The main menu, once it has made its view (VoteManager shows the votes item on it). */
        val current: MainMenuFragment? get() = AppGlobals.currentDialog
    }
}
