/*
 * Holds the app's shared state in one object: the selected pack, player pick, reward query and
 * small card, the shown screen and card-list filter, many UI flags, and the ad and backend
 * handles. Most accessors are aliases over a few backing fields: pendingMessage and
 * selectedCollection both use currentSetId, and setSelectedPack, selectPack and setPack all end in
 * setSettings writing pack. Many backing fields are lateinit, so their readers throw until a
 * caller has set them. The Firebase handles are created on first read and then reused.
 */
package app.filters

import app.profile.data.NationNames
import android.os.Handler
import android.view.View
import app.dialogs.AppGlobals
import app.auth.fragment.sbcSource
import app.base.CardFilter
import app.base.Purchasable
import app.cards.Clock
import app.reward.ItemModelThree
import app.cards.objectives.DataStore
import app.cards.objectives.Objective
import app.player.model.PlayerPick
import app.profile.data.Progress
import app.model.squad.Player
import app.ui.packopener.StringHelper
import com.applovin.mediation.ads.MaxAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardSmall
import io.realm.Realm

object AppState {

    /** The pack being opened. */
    private lateinit var pack: Player

    /**
     * The getter is renamed for Java to settingsValue so it does not clash with the explicit
     * getSettings() below. Reading it before setSettings or select has run throws, because pack is
     * lateinit.
     */
    @get:JvmName("settingsValue")
    val settings: Player get() = pack

    /**
     * This is the backing field of playerPick, and select() also writes it when given a
     * PlayerPick.
     */
    lateinit var cache: PlayerPick

    /**
     * Returns the lateinit realm, as realm() does, so both throw until realm is assigned.
     */
    fun getMainCore(): Realm = realm

    @JvmField
    var retryCount = 1

    /** The card the player has selected. */
    private lateinit var selected: CardSmall

    /**
     * The getter is renamed for Java to smallCardValue so it does not clash with getSmallCard()
     * below.
     */
    @get:JvmName("smallCardValue")
    val smallCard: CardSmall get() = selected

    /**
     * It is written by setReward and by select() with an ItemModelThree, and reading it before
     * either has run throws.
     */
    lateinit var session: ItemModelThree

    var currentView: View? = null

    /** The collection shown (its cards' screen reads it under this name too). */
    var pendingMessage: String
        get() = currentSetId
        set(value) {
            // pendingMessage shares currentSetId with selectedCollection, so a write through
            // either name is read back through both.
            currentSetId = value
        }

    var loadState = CardType2.none

    var uid = ""

    /**
     * This is separate from uid, and setUserId writes only this field.
     */
    @JvmField var userId = ""

    fun setUserId(id: String) {
        userId = id
    }

    /** The keys of the images added since the catalogue was last read. */
    val newImages = HashSet<String>()

    lateinit var realm: Realm

    /** Which card list is shown. */
    @JvmField
    var currentFilter = CardType2.none

    val screen: CardType2 get() = currentFilter

    val cardType: CardType2 get() = currentFilter

    val cardsFilter: CardFilter get() = prefs

    var currentSetId = ""

    /** The name of the screen shown. */
    @JvmField var currentScreen = ""

    var selectedCollection: String
        get() = currentSetId
        set(value) {
            currentSetId = value
        }

    var mode = 0

    /**
     * It starts at 1, and buttonStyle() returns it unchanged.
     */
    var displayMode = 1

    /** The main menu's tile style (the draft and free-pack tiles' backgrounds): the display mode. */
    fun buttonStyle(): Int = displayMode

    /**
     * Fields from here down are JvmFields, so Java reads and writes them directly with no
     * accessor. This object reads none of them itself except objectivesMode.
     */
    @JvmField var selectionActive = false
    /**
     * Backs isObjective and is what both hasObjectiveGroup() and hasSingleReward() return, so
     * those two always agree.
     */
    @JvmField var objectivesMode = false
    @JvmField var skipListAnimation = false
    @JvmField var initialized = false
    @JvmField var actionPending = false
    @JvmField var dialogOpen = false
    @JvmField var dialogVisible = false
    @JvmField var fatalDialogHidden = false
    @JvmField var actionBarButtonEnabled = true
    @JvmField var skipTransitions = false
    @JvmField var skipAnimations = false
    @JvmField var instantTransitions = false
    @JvmField var screenShown = false
    @JvmField var pendingUpdate = false
    @JvmField var locked = false
    @JvmField var isOnline = true
    @JvmField var isDismissed = false
    @JvmField var formationLongPressed = false
    @JvmField var coinsDialogLocked = false
    @JvmField var choosePlayerShown = false
    @JvmField var cardChanged = false
    @JvmField var autoClickerDetected = false
    @JvmField var adsHidden = false
    @JvmField var submitLocked = false
    @JvmField var squadRequested = false
    @JvmField var squadReady = false
    @JvmField var sessionActive = false
    @JvmField var sbcScreenActive = false

    /** The squad-building challenge shown. */
    lateinit var currentSbc: Progress

    /** The player pick being opened. */
    var playerPick: PlayerPick
        get() = cache
        set(value) {
            // Writes cache, so this setter and select() with a PlayerPick replace the same pick.
            cache = value
        }

    var timestamp: Long = 0

    /**
     * It starts as a fresh Progress rather than lateinit, so reading it never throws, unlike
     * currentSbc.
     */
    var tracker: Progress =
        Progress()

    /**
     * objectiveGroup() returns this and throws until it is set.
     */
    lateinit var dataStore: DataStore

    /**
     * It is created eagerly. setPlayerPositions writes its clubs, and cardsFilter returns this
     * same object.
     */
    var prefs =
        CardFilter()

    /**
     * This is the backing field for objective, objectives() and currentObjective(), and all three
     * throw until it is set.
     */
    lateinit var repository: Objective

    /**
     * The setter is renamed for Java to assignConnectionMode so it does not clash with
     * setConnectionMode below. setConnectionMode, setPackSource, setOrigin and setPriceType all
     * end up writing this field, which starts as free.
     */
    @set:JvmName("assignConnectionMode")
    var connectionMode =
        ConnectionMode.free

    var playbackMode = PlaybackMode.live

    var primaryAlignment =
        Alignment.left

    var secondaryAlignment = Alignment.left

    /**
     * Filled once, when this object is first initialized, with the results of StringHelper.decode
     * in the order listed. Being an ArrayList, it can still be changed by callers afterwards.
     */
    val strings = arrayListOf<String>(StringHelper.decode("", 13), StringHelper.decode("", 51), StringHelper.decode("", 14), StringHelper.decode("", 78), StringHelper.decode("", 100), StringHelper.decode("", 3), StringHelper.decode("", 4), StringHelper.decode("", 5), StringHelper.decode("", 2331), StringHelper.decode("", -89), StringHelper.decode("", 115), StringHelper.decode("", 6), StringHelper.decode("", 3), StringHelper.decode("", 6), StringHelper.decode("", 8), StringHelper.decode("", 52), StringHelper.decode("", 1935), StringHelper.decode("", 4), StringHelper.decode("", 13), StringHelper.decode("", 82), StringHelper.decode("", 66), StringHelper.decode("", 5), StringHelper.decode("", 51), StringHelper.decode("", -36), StringHelper.decode("", 34), StringHelper.decode("", -93), StringHelper.decode("", 118), StringHelper.decode("", 2205), StringHelper.decode("", -9), StringHelper.decode("", -41), StringHelper.decode("", -23), StringHelper.decode("", -48), StringHelper.decode("", 6), StringHelper.decode("", 5), StringHelper.decode("", 5), StringHelper.decode("", 437), StringHelper.decode("", 559), StringHelper.decode("", 6), StringHelper.decode("", 525), StringHelper.decode("", 96), StringHelper.decode("", 18), StringHelper.decode("", 79), StringHelper.decode("", 91), StringHelper.decode("", 3), StringHelper.decode("", 5), StringHelper.decode("", 59), StringHelper.decode("", 129), StringHelper.decode("", -99), StringHelper.decode("", -38), StringHelper.decode("", 66), StringHelper.decode("", 1769), StringHelper.decode("", 1125))

    var flagged = false

    var enabled = false

    val isEnabled: Boolean get() = enabled

    var loadStarted = false

    var poolsInitialized = false

    var appLovinInitialized = false

    var interstitialsEnabled = true

    var showAdLoader = false

    var flagF = false

    var flagG = false

    var flagH = false

    var flagI = false

    var flagJ = false

    var flagK = false

    var flagM = false

    var flagN = false

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that first initializes
     * this object, and it throws if that thread has no Looper.
     */
    val mainHandler = Handler()

    /**
     * Read from NationNames once, when this object is initialized, as is secondaryIds.
     */
    val primaryIds: List<Int> = NationNames.nationIds

    val secondaryIds: List<Int> = NationNames.leagueIds

    /**
     * A fixed read-only map from an Int key to a list of Ints. Most keys map to an empty list, so
     * a lookup can succeed yet yield nothing, while get() on a key not listed returns null.
     */
    val idGroups: Map<Int, List<Int>> = mapOf(
        2118 to listOf(112658),
        14 to listOf<Int>(),
        16 to listOf<Int>(),
        17 to listOf<Int>(),
        189 to listOf<Int>(),
        19 to listOf<Int>(),
        1 to listOf<Int>(),
        10 to listOf<Int>(),
        1003 to listOf<Int>(),
        1014 to listOf<Int>(),
        13 to listOf<Int>(),
        20 to listOf<Int>(),
        2012 to listOf<Int>(),
        2076 to listOf<Int>(),
        2172 to listOf(111701),
        2179 to listOf<Int>(),
        341 to listOf<Int>(),
        347 to listOf(110929, 110930),
        349 to listOf<Int>(),
        350 to listOf<Int>(),
        351 to listOf<Int>(),
        353 to listOf<Int>(),
        39 to listOf<Int>(),
        3006 to listOf(315, 100765, 100767),
        308 to listOf<Int>(),
        31 to listOf<Int>(),
        317 to listOf(211),
        319 to listOf(266, 267, 110468),
        322 to listOf(100325),
        330 to listOf<Int>(),
        332 to listOf(101047, 101059),
        4 to listOf<Int>(),
        41 to listOf<Int>(),
        54 to listOf<Int>(),
        56 to listOf<Int>(),
        50 to listOf<Int>(),
        53 to listOf<Int>(),
        65 to listOf<Int>(),
        66 to listOf<Int>(),
        68 to listOf<Int>(),
        60 to listOf<Int>(),
        61 to listOf<Int>(),
        63 to listOf(278, 280, 393, 1884),
        78 to emptyList<Int>(),
        7 to listOf(1035, 112119, 1053),
        80 to listOf<Int>(),
        83 to listOf<Int>()
    )

    var adsEnabled = true

    /**
     * This is a read-only view of adsEnabled, which starts true.
     */
    val adEnabled: Boolean get() = adsEnabled

    var analyticsEnabled = true

    var firestoreEnabled = true

    /** The banner (R.id.bannerAd) and its place, set by MainActivity when it makes its layout. */
    @get:JvmName("bannerAdValue")
    lateinit var bannerAd: MaxAdView

    /**
     * Like bannerAd, it is lateinit, so reading it before the layout assigns it throws.
     */
    lateinit var bannerPlaceholder: View

    /**
     * Built on first read from the default FirebaseDatabase instance's root reference and reused
     * after that. Kotlin's lazy synchronizes that first initialization by default.
     */
    val databaseRef: DatabaseReference by lazy {
        FirebaseDatabase.getInstance().reference
    }

    /**
     * Like databaseRef, it is created once on first use and then shared.
     */
    val analyticsRef: FirebaseAnalytics by lazy {
        Firebase.analytics
    }

    val firestoreRef: FirebaseFirestore by lazy {
        Firebase.firestore
    }

    /**
     * smallCard, selectedCard() and getSmallCard() all read selected, so each throws until
     * setSmallCard has run.
     */
    fun selectedCard(): CardSmall = selected

    fun getSmallCard(): CardSmall = selected

    fun setSmallCard(card: CardSmall) {
        selected = card
    }

    /**
     * Apart from select(), this is the only writer of pack, and setSelectedPack, selectPack and
     * setPack all forward here.
     */
    fun setSettings(player: Player) {
        pack = player
    }

    fun setSelectedPack(player: Player) = setSettings(player)

    fun setConnectionMode(mode: ConnectionMode) {
        connectionMode = mode
    }

    fun setPackSource(mode: ConnectionMode) = setConnectionMode(mode)

    fun setOrigin(mode: ConnectionMode) = setConnectionMode(mode)

    /** The objective being played (its cell was tapped), under the name the objectives screen sets it by. */
    var objective: Objective
        get() = repository
        set(value) {
            repository = value
        }

    /** The objective being played, as the POTD panel shows its conditions and progress. */
    fun objectives(): Objective = repository

    /** A pack or draft played for an objective: the POTD and DOTD panels show its group's banner instead of a reward. */
    fun hasObjectiveGroup(): Boolean = objectivesMode

    fun hasSingleReward(): Boolean = objectivesMode

    /** The objective being played and its group, as the panels' banner names them. */
    fun objectiveGroup(): DataStore = dataStore

    fun currentObjective(): Objective = repository

    /** A pack or draft played for an objective, under the name the objectives screen sets it by. */
    var isObjective: Boolean
        get() = objectivesMode
        set(value) {
            objectivesMode = value
        }

    /** How the objective's pack is paid: its source (free). */
    fun setPriceType(mode: ConnectionMode) = setPackSource(mode)

    fun selectPack(player: Player) = setSelectedPack(player)

    /** Where the SBC to solve comes from (an objective's SBC cell). */
    fun setSource(source: app.game.client.state.AppState) {
        // Writes sbcSource, which is declared in app.auth.fragment and not held in this object.
        // The parameter's AppState is a different class from another package.
        sbcSource = source
    }

    /** Selects the store item to open next: a pack, a player pick or a reward query. */
    fun select(item: Purchasable) {
        // Chooses the field by runtime type: a Player replaces pack, a PlayerPick replaces cache,
        // and an ItemModelThree replaces session. Any other Purchasable matches no branch and
        // changes nothing. If an item matched more than one type, only the first branch would run.
        when (item) {
            is Player -> pack = item
            is PlayerPick -> cache = item
            is ItemModelThree -> session = item
        }
    }

    /** The positions the card lists are filtered by. */
    fun setPlayerPositions(positions: Set<String>) {
        // Stores the given set in prefs.clubs, replacing what was there. prefs is the object
        // cardsFilter returns, so readers see the change at once.
        prefs.clubs = positions
    }

    fun setPack(player: Player) = setSettings(player)

    /** The reward query being opened. */
    fun setReward(item: ItemModelThree) {
        session = item
    }

    fun setPlayerListMode(filter: CardType2) {
        currentFilter = filter
    }

    fun setMatchMode(mode: PlaybackMode) {
        playbackMode = mode
    }

    /**
     * getBannerAd(), bannerAd() and bannerAdView() all return the lateinit bannerAd, so each
     * throws until the layout has set it.
     */
    fun getBannerAd(): MaxAdView = bannerAd!!

    fun bannerAd(): MaxAdView = bannerAd!!

    fun bannerAdView(): MaxAdView = bannerAd!!

    /**
     * setCurrentScreen and setScreen forward here, and currentName reads the stored name back.
     */
    fun trackScreen(name: String) {
        currentScreen = name
    }

    fun setCurrentScreen(name: String) = trackScreen(name)

    fun setScreen(name: String) = trackScreen(name)

    /**
     * now(), nowSeconds(), currentTime() and elapsed() all return the same Clock.elapsed() value,
     * with no change of unit.
     */
    fun now(): Long = Clock.elapsed()

    fun nowSeconds(): Long = now()

    fun currentTime(): Long = now()

    fun elapsed(): Long = now()

    /**
     * databaseRef(), getDatabase(), database() and dbRef() all return the lazy databaseRef, so
     * whichever is called first creates it.
     */
    fun databaseRef(): DatabaseReference = databaseRef

    fun getDatabase(): DatabaseReference = databaseRef

    fun database(): DatabaseReference = databaseRef

    /** The objectives' names for the database reference, the local player database and the current screen. */
    fun dbRef(): DatabaseReference = databaseRef

    fun realm(): Realm = realm

    val currentName: String get() = currentScreen

    /**
     * getFirestore() and firestore() both go through the lazy firestoreRef.
     */
    fun getFirestore(): FirebaseFirestore = firestoreRef

    fun getSettings(): Player = pack

    fun firestore(): FirebaseFirestore = firestoreRef

    /**
     * The getter is renamed for Java to elapsedValue so it does not clash with getElapsed() below.
     */
    @get:JvmName("elapsedValue")
    val elapsed: Int get() = getElapsed()

    /**
     * toInt() keeps only the low 32 bits of the Long from Clock.elapsed(). A value above
     * 2147483647 therefore wraps, for example 2147483648 becomes -2147483648.
     */
    fun getElapsed(): Int {
        return Clock.elapsed().toInt()
    }
}
