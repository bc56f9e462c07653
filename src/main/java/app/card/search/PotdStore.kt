/*
 * Keeps two seven-entry lists, one of DOTD pages and one of POTDs, with one entry per day slot,
 * and tracks which pair is current. Construction loads both lists from the preference cache or
 * from built-in defaults. It picks today's pair by day index and may arm a one-time notice. It
 * then starts two self-rescheduling 5000 loops and a database listener. One loop requests the
 * current week's Firestore document while the clock week is past weekId; the other switches the
 * current pair when the slot or its entries change and pushes UI refreshes through handleUpdate.
 * saveDotds and savePotds write the lists back under the keys the constructor reads.
 */
package app.card.search

import app.dialogs.AppGlobals
import app.helpers.UpdateNotifier
import app.profile.data.Condition
import app.reward.ItemModelThree
import app.reward.Reward
import app.filters.AdPrefKey
import app.filters.AppState as AppSession
import app.filters.CardType2
import app.filters.ConnectionMode
import app.filters.FilterType
import app.auth.fragment.GameUtils
import app.view.AppState
import app.ui.packopener.StringHelper
import app.base.FragmentNavigator as Scheduler
import app.util.listen
import app.view.EventForwarderA
import com.google.android.gms.tasks.TaskExecutors
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calsato.calsato21.helpers.daily.`DailyHelper$NullPointerException`
import com.calsato.calsato21.helpers.daily.`DailyHelper$checkIfShouldReadUpdate$1$ArrayOutOfBoundsException`
import com.calsato.calsato21.helpers.daily.`DailyHelper$updateCurrentDotdPotdIdNeeded$1$ParseException`
import kotlin.math.abs

/**
 * Holds the DOTD/POTD entries for every weekday, caches them and refreshes them once a week.
 */
class PotdStore {
    /**
     * Today's DOTD entry, taken from dotdList at the current day index. It is lateinit, but init
     * assigns it before calling any method below, and updateCurrentDotdPotdId replaces it when the
     * slot or the entry there changes.
     */
    lateinit var currentDotd: PageInfo
    /**
     * Today's POTD, always assigned together with currentDotd and from the same day index, so the
     * two stay a pair.
     */
    lateinit var currentPotd: PotdStoreData
    /**
     * Set true just before a Firestore request and false when that request completes, whether it
     * succeeded or failed; scheduleRefresh checks it so a slow request is not issued again on
     * every poll.
     */
    var fetchInProgress = false
    var loadedFromCache = false

    /**
     * One entry per day slot, looked up with getCurrentDayIndex(), which yields 0 through 6, so
     * the list needs at least seven entries or picking today's entry throws.
     */
    var dotdList: List<PageInfo> = emptyList()
    /**
     * Parallel to dotdList and indexed by the same slot; savePotds writes it back with each
     * entry's progress fields.
     */
    var potdList: List<PotdStoreData> = emptyList()
    /**
     * One-shot flag: init sets it when a new, unfinished pair has appeared since the last start,
     * and refresh() clears it when it shows the notice.
     */
    var shouldReadUpdate = false
    var emergencyUpdateNumber = 0
    /**
     * The week number the cached lists belong to, read from preferences. While
     * getCurrentWeekNumber() is greater, scheduleRefresh keeps requesting the newer week and
     * updateCurrentDotdPotdId does not switch entries.
     */
    var weekId = 0
    var retryCount = 0

    /**
     * Order matters here: the lists are loaded first, then today's pair is picked, then the notice
     * is checked, and only then do the loops and the listener start, because they read those
     * fields.
     */
    init {
        // The list keys read below are the same ones saveDotds and savePotds write.
        val prefs = AppState.instance
        emergencyUpdateNumber = prefs.getInt(AdPrefKey.dotdPotdEmergencyUpdateNumber)
        weekId = prefs.getInt(AdPrefKey.dotdPotdWeekId)

        // Both lists are stored as JSON arrays of plain maps. Gson returns null when nothing is
        // stored, the as? cast gives null for a value that is not a list, and either null falls
        // through to the built-in defaults.
        val gson = Gson()
        val dotdJson = prefs.getString(AdPrefKey.sevenDotds)
        // With Any as the value type, Gson turns every JSON number into a Double, so the PageInfo
        // and PotdStoreData map constructors receive doubles for fields the save methods wrote as
        // integers.
        val dotdType = object : TypeToken<List<Map<String, Any>>>() {}.type
        val cachedDotds = gson.fromJson<Any>(dotdJson, dotdType) as? List<Map<String, Any>>
        // Each cached map becomes one PageInfo; with no usable cache, createDefaultDotds supplies
        // the seven defaults.
        dotdList = cachedDotds?.map { PageInfo(it) }
            ?: createDefaultDotds()

        val potdJson = prefs.getString(AdPrefKey.sevenPotds)
        val potdType = object : TypeToken<List<Map<String, Any>>>() {}.type
        // Same fallback as for the DOTDs, except that the POTD defaults are built inline below.
        val cachedPotds = gson.fromJson<Any>(potdJson, potdType) as? List<Map<String, Any>>
        potdList = cachedPotds?.map { PotdStoreData(it) }
            ?: run {
                // Built-in POTDs for when no cache exists: seven entries in slot order, with the
                // second constructor argument running 0 to 6 so it matches each entry's position
                // in the list.
                val defaults = mutableListOf<PotdStoreData>()
                // Slot 0: two ConditionItem requirements using the club and nation filters, and
                // three rewards, the first an ItemModelThree with one playerIds entry and the
                // middle one built with 100000.
                defaults.add(PotdStoreData(7, 0, 5,
                    listOf(
                        ConditionItem("", FilterType.club, StringHelper.xorDecode(5, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r == 0) "" else StringHelper.xorTransform("", 117) }), FilterType.none, "", 1),
                        ConditionItem("", FilterType.nation, StringHelper.xorDecode(629, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r != 0) StringHelper.xorTransform("", 59) else "" }), FilterType.none, "", 1)),
                    listOf(
                        Reward(ItemModelThree(playerIds = listOf(StringHelper.xorDecode(6, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorTransform("", 35) })), name = StringHelper.xorDecode(35, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorDecode(55, "") })), 1),
                        Reward(StringHelper.xorDecode(64, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r != 0) StringHelper.xorTransform("", 90) else "" }), 100000),
                        Reward(StringHelper.xorDecode(5, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r != 0) StringHelper.xorTransform("", 69) else "" }), 1))))
                // Slot 1: a single condition on the rating filter, with rewards built with 1,
                // 70000 and 1.
                defaults.add(PotdStoreData(8, 1, 9,
                    listOf(ConditionItem(StringHelper.xorDecode(-9, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r != 0) StringHelper.xorTransform("", 32) else "" }), FilterType.rating, StringHelper.xorDecode(145, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r == 0) "" else StringHelper.xorDecode(18, "") }), FilterType.none, "", 1)),
                    listOf(
                        Reward(StringHelper.xorDecode(183, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r == 0) "" else StringHelper.xorDecode(90, "") }), 1),
                        Reward(StringHelper.xorDecode(24, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r != 0) StringHelper.xorTransform("", 96) else "" }), 70000),
                        Reward(StringHelper.xorDecode(10, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r != 0) StringHelper.xorDecode(117, "") else "" }), 1))))
                // Slot 2: three conditions that use FilterType.none in both filter positions.
                defaults.add(PotdStoreData(9, 2, 9,
                    listOf(
                        ConditionItem(StringHelper.xorDecode(3, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorTransform("", 112) }), FilterType.none, "", FilterType.none, "", 1),
                        ConditionItem(StringHelper.xorDecode(93, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r != 0) StringHelper.xorTransform("", 39) else "" }), FilterType.none, "", FilterType.none, "", 1),
                        ConditionItem(StringHelper.xorDecode(5, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorDecode(15, "") }), FilterType.none, "", FilterType.none, "", 1)),
                    listOf(
                        Reward(StringHelper.xorDecode(27, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorTransform("", 35) }), 1),
                        Reward(StringHelper.xorDecode(6, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorDecode(98, "") }), 90000),
                        Reward(StringHelper.xorDecode(3, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorTransform("", 31) }), 1))))
                // Slot 3: a single condition on the position filter with a final argument of 4;
                // its first reward is an ItemModelThree limited to minRating 84 and maxRating 88
                // at chance 100.
                defaults.add(PotdStoreData(10, 3, 6,
                    listOf(ConditionItem("", FilterType.position, StringHelper.xorDecode(33, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorDecode(95, "") }), FilterType.none, "", 4)),
                    listOf(
                        Reward(ItemModelThree(name = StringHelper.xorDecode(279, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorDecode(43, "") }), cardDesign = StringHelper.xorDecode(1, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r != 0) StringHelper.xorDecode(84, "") else "" }), minRating = 84, maxRating = 88, chance = 100), 1),
                        Reward(StringHelper.xorDecode(4, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r == 0) "" else StringHelper.xorTransform("", 14) }), 80000),
                        Reward(StringHelper.xorDecode(3, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorDecode(78, "") }), 2))))
                // Slot 4: three conditions, each pairing a nation filter with a league filter.
                defaults.add(PotdStoreData(11, 4, 9,
                    listOf(
                        ConditionItem("", FilterType.nation, StringHelper.xorDecode(105, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r != 0) StringHelper.xorTransform("", 109) else "" }), FilterType.league, StringHelper.xorDecode(1479, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorDecode(47, "") }), 1),
                        ConditionItem("", FilterType.nation, StringHelper.xorDecode(95, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorDecode(2, "") }), FilterType.league, StringHelper.xorDecode(-49, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorDecode(40, "") }), 1),
                        ConditionItem("", FilterType.nation, StringHelper.xorDecode(-96, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r != 0) StringHelper.xorDecode(75, "") else "" }), FilterType.league, StringHelper.xorDecode(3135, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorTransform("", 64) }), 1)),
                    listOf(
                        Reward(StringHelper.xorDecode(6, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorTransform("", 29) }), 1),
                        Reward(StringHelper.xorDecode(16, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r != 0) StringHelper.xorDecode(39, "") else "" }), 80000),
                        Reward(StringHelper.xorDecode(1665, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorDecode(19, "") }), 1))))
                // Slot 5: one unfiltered condition with a final argument of 2.
                defaults.add(PotdStoreData(12, 5, 5,
                    listOf(ConditionItem(StringHelper.xorDecode(150, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorTransform("", 104) }), FilterType.none, "", FilterType.none, "", 2)),
                    listOf(
                        Reward(StringHelper.xorDecode(13, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorTransform("", 75) }), 1),
                        Reward(StringHelper.xorDecode(-10, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorTransform("", 44) }), 90000),
                        Reward(StringHelper.xorDecode(5, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorTransform("", 17) }), 3))))
                // Slot 6: one unfiltered condition; its last reward is built with 10, the largest
                // final count among the POTD defaults.
                defaults.add(PotdStoreData(13, 6, 3,
                    listOf(ConditionItem(StringHelper.xorDecode(104, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r != 0) StringHelper.xorDecode(59, "") else "" }), FilterType.none, "", FilterType.none, "", 1)),
                    listOf(
                        Reward(StringHelper.xorDecode(5, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorTransform("", 41) }), 1),
                        Reward(StringHelper.xorDecode(5, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r == 0) "" else StringHelper.xorDecode(95, "") }), 100000),
                        Reward(StringHelper.xorDecode(-35, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r != 0) StringHelper.xorDecode(89, "") else "" }), 10))))
                // These defaults are handed to potdList but not written to preferences here, so
                // they are rebuilt on each start until savePotds runs.
                defaults
            }

        // Both lookups use the same day index. For example, in slot 3 with no cache they pick the
        // DOTD and POTD whose second argument is 3.
        currentDotd = dotdList[getCurrentDayIndex()]
        currentPotd = potdList[getCurrentDayIndex()]

        // dotdPotdLastSeenId holds the currentDotd.index of the pair the user last had; a
        // different value means a new pair has become current since then.
        if (currentDotd.index != prefs.getInt(AdPrefKey.dotdPotdLastSeenId)) {
            // The id is stored at once, so the check below fires at most once per new pair, even
            // across restarts.
            prefs.put(currentDotd.index, AdPrefKey.dotdPotdLastSeenId)
            // The notice is armed only when the app has launched more than once, the cached lists
            // are not behind the clock week, today's DOTD is not enabled and the POTD target is
            // not reached. For example, on a first launch (launchTimes 1) the flag stays false.
            if (prefs.getInt(AdPrefKey.launchTimes) > 1 &&
                getCurrentWeekNumber() <= weekId &&
                !currentDotd.enabled && !currentPotd.isTargetReached) {
                shouldReadUpdate = true
            }
        }

        // Starts the first polling loop; its first round runs now and checks at once whether the
        // cached week is behind.
        scheduleRefresh()

        // Listens for emergency updates pushed through the database
        AppSession.getDatabase().child(StringHelper.xorTransform(run { val _r = StringHelper.randomOneToSeventyFive(); if (_r * 5 % _r != 0) StringHelper.xorTransform("", 100) else "" }, 35))
            .listen(EventForwarderA { EmergencyUpdateHandler(this).invoke(it) })

        // Starts the second polling loop. On this first call currentDotd has just been taken from
        // the same slot, so normally it only schedules the next check.
        updateCurrentDotdPotdId()
    }

    /**
     * Runs every 5000 through Scheduler.runDelayed and reschedules itself from the delayed block,
     * so one call keeps it going. A fetch starts only when the clock week is past weekId and no
     * request is outstanding. For example, with weekId 10 and current week 11 it requests document
     * 11, and it keeps requesting until weekId reaches 11.
     */
    fun scheduleRefresh() {
        try {
            if (getCurrentWeekNumber() > weekId && !fetchInProgress) {
                fetchFromFirestore(getCurrentWeekNumber())
            }
            Scheduler.runDelayed(5000) {
                try {
                    scheduleRefresh()
                } catch (ignored: `DailyHelper$checkIfShouldReadUpdate$1$ArrayOutOfBoundsException`) {}
            }
        } catch (ignored: `DailyHelper$NullPointerException`) {}
    }

    /** Today's DOTD and POTD, as the sync's main-menu refresh names them. */
    val pageInfo: PageInfo
        get() = currentDotd

    /**
     * Today's POTD under a second name; it returns the same object as daily below.
     */
    val potdStoreData: PotdStoreData
        get() = currentPotd

    /** Today's POTD, as the POTD panel names it. */
    val daily: PotdStoreData
        get() = currentPotd

    /**
     * The main menu's news, as it shows: the DOTD/POTD bar once when a new day's DOTD and POTD wait
     * unfinished (shouldReadUpdate, set at the start).
     */
    fun refresh() {
        // The flag is cleared before the notice is shown, so repeated calls show the bar only
        // once.
        if (shouldReadUpdate) {
            shouldReadUpdate = false
            AppGlobals.getSquadRepository().show(UpdateNotifier.Event.dotdPotd)
        }
    }

    /**
     * The getter is renamed because its default JVM name, getCurrentDayIndex, would clash with the
     * function of the same signature below.
     */
    @get:JvmName("currentDayIndexValue")
    val currentDayIndex: Int
        get() = getCurrentDayIndex()

    /**
     * Renamed for the same reason, to avoid a clash with the getCurrentWeekNumber() function.
     */
    @get:JvmName("currentWeekNumberValue")
    val currentWeekNumber: Int
        get() = getCurrentWeekNumber()

    /**
     * Finds the day slot from getElapsed() measured against 623437200. For example, a getElapsed()
     * of 623437200 + 200000 gives 200000 / 86400 = 2, and 2 % 7 = 2, so slot 2. Because 604800 is
     * 7 × 86400, the slot wraps back to 0 exactly when getCurrentWeekNumber() goes up by one.
     */
    fun getCurrentDayIndex(): Int {
        // abs keeps the difference non-negative, so for ordinary times the % 7 result, and with it
        // every list index, stays in 0 through 6.
        val elapsed = abs(AppSession.getElapsed() - 623437200)
        return (elapsed / 86400) % 7
    }

    /**
     * Builds the DOTD defaults: seven PageInfo entries whose second argument runs 0 to 6 in list
     * order, each with a list of Condition requirements and three Rewards. Like the POTD defaults,
     * they are used only when no cached list exists, and they are not saved here.
     */
    fun createDefaultDotds(): List<PageInfo> {
        val dotds = mutableListOf<PageInfo>()
        // Slot 0: four conditions, the last two with final arguments 84 and 100, and a first
        // reward that is an ItemModelThree with minRating 85, maxRating 87 and chance 100.
        dotds.add(PageInfo(7, 0,
            listOf(
                Condition(StringHelper.xorDecode(4, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r != 0) StringHelper.xorTransform("", 46) else "" }), StringHelper.xorDecode(-107, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r != 0) StringHelper.xorTransform("", 68) else "" }), "", 5),
                Condition(StringHelper.xorDecode(5, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorTransform("", 65) }), StringHelper.xorDecode(6, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorDecode(34, "") }), "", 5),
                Condition(StringHelper.xorDecode(507, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorDecode(94, "") }), StringHelper.xorDecode(6, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorDecode(62, "") }), "", 84),
                Condition(StringHelper.xorDecode(-47, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r != 0) StringHelper.xorTransform("", 81) else "" }), StringHelper.xorDecode(2, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorTransform("", 108) }), "", 100)
            ),
            listOf(
                Reward(ItemModelThree(name = StringHelper.xorDecode(2331, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorTransform("", 6) }), minRating = 85, maxRating = 87, chance = 100)),
                Reward(StringHelper.xorDecode(2, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r != 0) StringHelper.xorTransform("", 50) else "" }), 90000),
                Reward(StringHelper.xorDecode(122, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorTransform("", 124) }), 3)
            )))
        // Slot 1: the first reward is an ItemModelThree given a single playerIds entry and a name,
        // with no rating range.
        dotds.add(PageInfo(8, 1,
            listOf(
                Condition(StringHelper.xorDecode(4, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r != 0) StringHelper.xorTransform("", 112) else "" }), StringHelper.xorDecode(323, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r != 0) StringHelper.xorDecode(123, "") else "" }), StringHelper.xorDecode(10, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r != 0) StringHelper.xorTransform("", 115) else "" }), 7),
                Condition(StringHelper.xorDecode(4, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r != 0) StringHelper.xorDecode(118, "") else "" }), StringHelper.xorDecode(6, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r != 0) StringHelper.xorDecode(100, "") else "" }), StringHelper.xorDecode(175, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r != 0) StringHelper.xorDecode(71, "") else "" }), 3),
                Condition(StringHelper.xorDecode(55, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r != 0) StringHelper.xorTransform("", 69) else "" }), StringHelper.xorDecode(5, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r == 0) "" else StringHelper.xorTransform("", 79) }), "", 84),
                Condition(StringHelper.xorDecode(134, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorDecode(84, "") }), StringHelper.xorDecode(149, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorTransform("", 82) }), "", 100)
            ),
            listOf(
                Reward(ItemModelThree(playerIds = listOf(StringHelper.xorDecode(225, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r == 0) "" else StringHelper.xorTransform("", 86) })), name = StringHelper.xorDecode(133, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r != 0) StringHelper.xorTransform("", 75) else "" }))),
                Reward(StringHelper.xorDecode(-54, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r == 0) "" else StringHelper.xorDecode(86, "") }), 70000),
                Reward(StringHelper.xorDecode(5, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorTransform("", 37) }), 1)
            )))
        // Slot 2: five conditions, and the only DOTD default whose ItemModelThree reward also sets
        // leagueId 13, alongside ratings 84 to 88.
        dotds.add(PageInfo(9, 2,
            listOf(
                Condition(StringHelper.xorDecode(96, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorTransform("", 105) }), StringHelper.xorDecode(2079, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r != 0) StringHelper.xorTransform("", 33) else "" }), StringHelper.xorDecode(-85, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r == 0) "" else StringHelper.xorDecode(38, "") }), 11),
                Condition(StringHelper.xorDecode(2301, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorTransform("", 71) }), StringHelper.xorDecode(5, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorTransform("", 40) }), StringHelper.xorDecode(1617, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorDecode(85, "") }), 1),
                Condition(StringHelper.xorDecode(1215, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorTransform("", 81) }), StringHelper.xorDecode(175, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r != 0) StringHelper.xorDecode(56, "") else "" }), StringHelper.xorDecode(-78, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorTransform("", 19) }), 0),
                Condition(StringHelper.xorDecode(5, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r != 0) StringHelper.xorTransform("", 17) else "" }), StringHelper.xorDecode(4, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorTransform("", 96) }), "", 85),
                Condition(StringHelper.xorDecode(72, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r == 0) "" else StringHelper.xorDecode(16, "") }), StringHelper.xorDecode(6, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r != 0) StringHelper.xorTransform("", 58) else "" }), "", 100)
            ),
            listOf(
                Reward(ItemModelThree(name = StringHelper.xorDecode(4, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorTransform("", 39) }), minRating = 84, maxRating = 88, leagueId = 13, chance = 100)),
                Reward(StringHelper.xorDecode(-95, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorTransform("", 30) }), 90000),
                Reward(StringHelper.xorDecode(459, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r != 0) StringHelper.xorDecode(62, "") else "" }), 5)
            )))
        dotds.add(PageInfo(10, 3,
            listOf(
                Condition(StringHelper.xorDecode(196, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorTransform("", 12) }), StringHelper.xorDecode(3, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r != 0) StringHelper.xorTransform("", 88) else "" }), "", 86),
                Condition(StringHelper.xorDecode(-60, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r != 0) StringHelper.xorTransform("", 18) else "" }), StringHelper.xorDecode(4, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r == 0) "" else StringHelper.xorTransform("", 116) }), StringHelper.xorDecode(91, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorTransform("", 45) }), 1),
                Condition(StringHelper.xorDecode(36, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r != 0) StringHelper.xorTransform("", 71) else "" }), StringHelper.xorDecode(-4, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r == 0) "" else StringHelper.xorTransform("", 89) }), StringHelper.xorDecode(2, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r != 0) StringHelper.xorDecode(48, "") else "" }), 1),
                Condition(StringHelper.xorDecode(3087, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorTransform("", 2) }), StringHelper.xorDecode(88, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorDecode(10, "") }), "", 100)
            ),
            listOf(
                Reward(StringHelper.xorDecode(3, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r != 0) StringHelper.xorTransform("", 22) else "" }), 1),
                Reward(StringHelper.xorDecode(106, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorDecode(4, "") }), 90000),
                Reward(StringHelper.xorDecode(1947, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r != 0) StringHelper.xorDecode(73, "") else "" }), 1)
            )))
        dotds.add(PageInfo(11, 4,
            listOf(
                Condition(StringHelper.xorDecode(12, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorTransform("", 88) }), StringHelper.xorDecode(5, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r != 0) StringHelper.xorTransform("", 83) else "" }), "", 6),
                Condition(StringHelper.xorDecode(165, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorDecode(32, "") }), StringHelper.xorDecode(1525, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorTransform("", 49) }), "", 3),
                Condition(StringHelper.xorDecode(68, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r != 0) StringHelper.xorDecode(36, "") else "" }), StringHelper.xorDecode(26, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorTransform("", 50) }), "", 85),
                Condition(StringHelper.xorDecode(-41, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorDecode(92, "") }), StringHelper.xorDecode(123, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorTransform("", 96) }), "", 100)
            ),
            listOf(
                Reward(StringHelper.xorDecode(765, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorTransform("", 118) }), 1),
                Reward(StringHelper.xorDecode(6, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r != 0) StringHelper.xorDecode(24, "") else "" }), 80000),
                Reward(StringHelper.xorDecode(-53, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r != 0) StringHelper.xorTransform("", 28) else "" }), 1)
            )))
        // Slot 5: six conditions, the most of any default day; the other slots have four or five.
        dotds.add(PageInfo(12, 5,
            listOf(
                Condition(StringHelper.xorDecode(-13, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r != 0) StringHelper.xorDecode(100, "") else "" }), StringHelper.xorDecode(1711, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r != 0) StringHelper.xorTransform("", 46) else "" }), StringHelper.xorDecode(143, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r != 0) StringHelper.xorTransform("", 11) else "" }), 1),
                Condition(StringHelper.xorDecode(99, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorTransform("", 38) }), StringHelper.xorDecode(-83, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorDecode(126, "") }), StringHelper.xorDecode(3, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r != 0) StringHelper.xorDecode(118, "") else "" }), 2),
                Condition(StringHelper.xorDecode(237, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r != 0) StringHelper.xorTransform("", 76) else "" }), StringHelper.xorDecode(37, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r != 0) StringHelper.xorDecode(26, "") else "" }), StringHelper.xorDecode(1, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r != 0) StringHelper.xorDecode(20, "") else "" }), 3),
                Condition(StringHelper.xorDecode(1281, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r != 0) StringHelper.xorDecode(102, "") else "" }), StringHelper.xorDecode(46, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r != 0) StringHelper.xorDecode(38, "") else "" }), StringHelper.xorDecode(30, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorTransform("", 78) }), 3),
                Condition(StringHelper.xorDecode(6, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorTransform("", 11) }), StringHelper.xorDecode(1683, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r != 0) StringHelper.xorTransform("", 60) else "" }), StringHelper.xorDecode(6, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r == 0) "" else StringHelper.xorDecode(66, "") }), 4),
                Condition(StringHelper.xorDecode(7, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r != 0) StringHelper.xorTransform("", 53) else "" }), StringHelper.xorDecode(225, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorTransform("", 45) }), "", 100)
            ),
            listOf(
                Reward(StringHelper.xorDecode(29, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r == 0) "" else StringHelper.xorDecode(55, "") }), 1),
                Reward(StringHelper.xorDecode(-95, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r != 0) StringHelper.xorDecode(43, "") else "" }), 90000),
                Reward(StringHelper.xorDecode(6, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r != 0) StringHelper.xorDecode(64, "") else "" }), 1)
            )))
        dotds.add(PageInfo(13, 6,
            listOf(
                Condition(StringHelper.xorDecode(52, run { val _r = StringHelper.randomPositive(); if (_r * 3 % _r != 0) StringHelper.xorDecode(103, "") else "" }), StringHelper.xorDecode(5, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r != 0) StringHelper.xorTransform("", 115) else "" }), "", 10),
                Condition(StringHelper.xorDecode(51, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r == 0) "" else StringHelper.xorTransform("", 113) }), StringHelper.xorDecode(14, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorTransform("", 20) }), "", 4),
                Condition(StringHelper.xorDecode(90, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r == 0) "" else StringHelper.xorTransform("", 92) }), StringHelper.xorDecode(-53, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorTransform("", 45) }), "", 84),
                Condition(StringHelper.xorDecode(16, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorTransform("", 35) }), StringHelper.xorDecode(115, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r != 0) StringHelper.xorDecode(77, "") else "" }), "", 100)
            ),
            listOf(
                Reward(StringHelper.xorDecode(261, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r == 0) "" else StringHelper.xorDecode(86, "") }), 1),
                Reward(StringHelper.xorDecode(4, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r != 0) StringHelper.xorTransform("", 78) else "" }), 50000),
                Reward(StringHelper.xorDecode(3, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r != 0) StringHelper.xorTransform("", 61) else "" }), 5)
            )))
        // The result always has seven entries, which the day-index lookups in init require.
        return dotds
    }

    /**
     * Counts whole blocks of 604800 since the offset. With the 200000 example from
     * getCurrentDayIndex this is 0, and from 604800 on it is 1. Both fetching and switching
     * compare this value with weekId.
     */
    fun getCurrentWeekNumber(): Int {
        val elapsed = abs(AppSession.getElapsed() - 623437200)
        return elapsed / 604800
    }

    /**
     * Pushes a change of the current pair to whatever UI exists. Each part is guarded by a
     * null-safe call or a readiness flag, so the parts for screens that are not built do nothing.
     * forceViewCondition also asks for the DOTD/POTD notice.
     */
    fun handleUpdate(forceViewCondition: Boolean) {
        AppGlobals.currentDialog?.updateUserName()
        AppGlobals.currentDialog?.updateRewardCover()

        // The navigator refresh runs only once mainScreenReady is true.
        if (GameUtils.mainScreenReady) {
            AppGlobals.getNavigator().refreshHeader()
            AppGlobals.getNavigator().refreshItems()
            AppGlobals.getNavigator().dailyView?.refresh()
        }

        // The squad refresh needs all four conditions: the squad screen is ready, the session is
        // in free connection mode, the settings name equals the StringHelper value, and the card
        // type is potd.
        if (GameUtils.squadScreenReady &&
            AppSession.connectionMode == ConnectionMode.free &&
            AppSession.getSettings().name == StringHelper.xorDecode(2255, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorDecode(22, "") }) &&
            AppSession.cardType == CardType2.potd) {
            AppGlobals.getSquadRepository().refreshSquad()
            AppGlobals.getSquadRepository().potdView?.update()
        }

        // The notice is skipped on the first launch (launchTimes not above 1) and when the current
        // dialog is missing or not visible.
        if (forceViewCondition && AppState.instance.getInt(AdPrefKey.launchTimes) > 1) {
            AppGlobals.currentDialog?.let {
                if (it.isVisible) {
                    AppGlobals.getSquadRepository().show(UpdateNotifier.Event.dotdPotd)
                }
            }
        }
    }

    /**
     * Gets the document named after the week number, for example "11" for week 11, from a
     * Firestore collection. Both listeners run on the main thread through
     * TaskExecutors.MAIN_THREAD: the completion listener clears fetchInProgress, and
     * UpdateSuccessListener receives this store and the requested week number.
     */
    fun fetchFromFirestore(weekNumber: Int) {
        // Set before the request goes out, so a scheduleRefresh round that runs before the
        // response does not start a second request.
        fetchInProgress = true
        AppSession.getFirestore()
            .collection(StringHelper.xorDecode(-80, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r != 0) StringHelper.xorDecode(59, "") else "" }))
            .document(weekNumber.toString())
            .get()
            .addOnCompleteListener(TaskExecutors.MAIN_THREAD) { fetchInProgress = false }
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, UpdateSuccessListener(this, weekNumber))
    }

    /**
     * Writes dotdList back as a list of six-key maps. Entries and banners are flattened with
     * toMap, so the value holds only maps, lists and simple values, the same shape init parses
     * with Gson.
     */
    fun saveDotds() {
        val prefs = AppState.instance
        val dotdJsonList = dotdList.map { page ->
            mapOf(
                StringHelper.xorTransform(run { val _r = StringHelper.randomOneToSeventyFive(); if (_r * 3 % _r != 0) StringHelper.xorDecode(63, "") else "" }, 1221) to page.index,
                StringHelper.xorTransform(run { val _r = StringHelper.randomOneToSeventyFive(); if (_r * 4 % _r != 0) StringHelper.xorDecode(94, "") else "" }, 19) to page.count,
                StringHelper.xorTransform(run { val _r = StringHelper.randomOneToSeventyFive(); if (_r * 3 % _r != 0) StringHelper.xorDecode(20, "") else "" }, 14) to page.entries.map { it.toMap() },
                StringHelper.xorTransform(run { val _r = StringHelper.randomOneToSeventyFive(); if (_r * 3 % _r == 0) "" else StringHelper.xorTransform("", 93) }, 525) to page.banners.map { it.toMap() },
                StringHelper.xorTransform(run { val _r = StringHelper.randomOneToSeventyFive(); if (_r * 4 % _r == 0) "" else StringHelper.xorDecode(24, "") }, 2) to page.enabled,
                StringHelper.xorTransform(run { val _r = StringHelper.randomOneToSeventyFive(); if (_r * 5 % _r != 0) StringHelper.xorTransform("", 96) else "" }, 59) to page.visible
            )
        }
        // Overwrites the whole cached list under sevenDotds; on the next start init turns each map
        // back into a PageInfo.
        prefs.put(dotdJsonList, AdPrefKey.sevenDotds)
    }

    /** Stores the POTDs with their progress. */
    fun save() = savePotds()

    /**
     * Does the same as saveDotds for the POTDs, with seven keys that include savedValue,
     * targetValue and finished, so a day's progress survives a restart.
     */
    fun savePotds() {
        val prefs = AppState.instance
        val potdJsonList = potdList.map { potd ->
            mapOf(
                StringHelper.xorDecode(23, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorDecode(58, "") }) to potd.currentIndex,
                StringHelper.xorDecode(49, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r != 0) StringHelper.xorTransform("", 71) else "" }) to potd.count,
                StringHelper.xorDecode(4, run { val _r = StringHelper.randomPositive(); if (_r * 5 % _r == 0) "" else StringHelper.xorTransform("", 52) }) to potd.savedValue,
                StringHelper.xorDecode(6, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r == 0) "" else StringHelper.xorTransform("", 114) }) to potd.targetValue,
                StringHelper.xorDecode(5, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorTransform("", 125) }) to potd.entries.map { it.toMap() },
                StringHelper.xorDecode(11, run { val _r = StringHelper.randomPositive(); if (_r * 2 % _r == 0) "" else StringHelper.xorDecode(104, "") }) to potd.banners.map { it.toMap() },
                StringHelper.xorDecode(68, run { val _r = StringHelper.randomPositive(); if (_r * 4 % _r != 0) StringHelper.xorTransform("", 19) else "" }) to potd.finished
            )
        }
        // Stored under sevenPotds, which init reads back through PotdStoreData(map).
        prefs.put(potdJsonList, AdPrefKey.sevenPotds)
    }

    /**
     * Second polling loop: every 5000 it re-reads the entries for today's slot and switches to
     * them when a change is detected. Together with handleUpdate, this is how a new day reaches
     * the UI without a restart.
     */
    fun updateCurrentDotdPotdId() {
        val newDotd = dotdList[getCurrentDayIndex()]
        val newPotd = potdList[getCurrentDayIndex()]

        // A change is detected when today's slot differs from currentDotd.count, or when the
        // entries at that slot have a different index or currentIndex from the current pair.
        if (getCurrentDayIndex() != currentDotd.count ||
            currentDotd.index != newDotd.index ||
            currentPotd.currentIndex != newPotd.currentIndex) {
            // Nothing switches while the clock week is past weekId, because the lists still belong
            // to an earlier week; the current pair stays until weekId reaches the current week.
            if (getCurrentWeekNumber() <= weekId) {
                currentDotd = newDotd
                currentPotd = newPotd
                // Recording the new index here stops init on the next start from treating this
                // pair as unseen and arming the notice again.
                AppState.instance.put(currentDotd.index, AdPrefKey.dotdPotdLastSeenId)
                // With no current dialog the fields still change, but no UI refresh or notice is
                // triggered.
                if (AppGlobals.currentDialog != null) {
                    handleUpdate(true)
                }
            }
        }

        // Rescheduled after every round, whether or not a switch happened, so the single call from
        // init keeps the check running; exceptions of the listed type thrown by a later round are
        // caught and dropped here.
        Scheduler.runDelayed(5000) {
            try {
                updateCurrentDotdPotdId()
            } catch (ignored: `DailyHelper$updateCurrentDotdPotdIdNeeded$1$ParseException`) {}
        }
    }

}
