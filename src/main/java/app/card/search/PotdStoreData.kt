/*
 * Holds one POTD record: start and end levels, a target, condition items, rewards, a counter
 * Attribute and a finished flag, built from arguments or from raw map data. The HashMap
 * constructor reads levels, target, entries and banners under keys produced by StringHelper. The
 * Map constructor reads through ListHelpers and also loads the counter and the flag. The
 * properties further down expose the fields under other names, and count and isTargetReached
 * derive progress from the counter.
 */
package app.card.search

import app.animation.AnimationUtils
import app.util.ListHelpers
import app.base.Attribute
import app.reward.Reward
import app.ui.packopener.StringHelper
import com.calsato.calsato21.helpers.daily.`Potd$IOException`

class PotdStoreData {
    /**
     * Only the Map constructor sets counter, so records made by the other two constructors report
     * count 0 unless the Attribute is changed later through countPref.
     */
    var counter: Attribute = Attribute(0)
    var startLevel: Int = -1
    var endLevel: Int = 0
    var target: Int = 1
    var entries: List<ConditionItem> = emptyList()
    var banners: List<Reward> = emptyList()
    /**
     * appName backs finished; only the Map constructor reads it from data, and the other
     * constructors leave it false until finished is set.
     */
    var appName: Boolean = false

    constructor(startLevel: Int, endLevel: Int, target: Int, entries: List<ConditionItem>, banners: List<Reward>) {
        this.startLevel = startLevel
        this.endLevel = endLevel
        this.target = target
        this.entries = entries
        this.banners = banners
    }

    /**
     * A HashMap argument resolves to this more specific overload, which leaves counter at 0 and
     * appName false.
     */
    constructor(data: HashMap<String, Any?>) {
        val startSeed = StringHelper.randomPositive()
        startLevel = AnimationUtils.toInt(
            data[StringHelper.xorDecode(
                5,
                if (startSeed * 5 % startSeed != 0) StringHelper.xorTransform("", 59) else ""
            )]
        )
        val endSeed = StringHelper.randomPositive()
        endLevel = AnimationUtils.toInt(
            data[StringHelper.xorDecode(
                42,
                if (endSeed * 2 % endSeed != 0) StringHelper.xorDecode(76, "") else ""
            )]
        )
        val targetSeed = StringHelper.randomPositive()
        // target is the only field whose AnimationUtils.toInt call gets the extra argument 1.
        target = AnimationUtils.toInt(
            data[StringHelper.xorDecode(
                2793,
                if (targetSeed * 3 % targetSeed != 0) StringHelper.xorDecode(24, "") else ""
            )],
            1
        )
        val entriesSeed = StringHelper.randomPositive()
        val entriesValue = data[StringHelper.xorDecode(
            5,
            if (entriesSeed * 2 % entriesSeed != 0) StringHelper.xorTransform("", 93) else ""
        )]
        // A missing or non-list value gives an empty list, but every element is cast to HashMap,
        // so any other element, null included, throws and aborts construction.
        entries = ((entriesValue as? List<*>) ?: emptyList<Any?>())
            .map { ConditionItem(it as HashMap<String, Any?>) }
        val bannersSeed = StringHelper.randomPositive()
        val bannersValue = data[StringHelper.xorDecode(
            4,
            if (bannersSeed * 2 % bannersSeed == 0) "" else StringHelper.xorTransform("", 26)
        )]
        banners = ((bannersValue as? List<*>) ?: emptyList<Any?>())
            .map { Reward(it as HashMap<String, Any?>) }
    }

    constructor(data: Map<String, Any?>) {
        val startSeed = StringHelper.randomOneToSeventyFive()
        startLevel = ListHelpers.getIntOr(
            if (startSeed * 4 % startSeed != 0) StringHelper.xorDecode(5, "") else "",
            855, data, 0, 1
        )
        val endSeed = StringHelper.randomOneToSeventyFive()
        endLevel = ListHelpers.getIntOr(
            if (endSeed * 4 % endSeed != 0) StringHelper.xorDecode(64, "") else "",
            114, data, 0, 1
        )
        val countSeed = StringHelper.randomOneToSeventyFive()
        val countValue = ListHelpers.getIntOr(
            if (countSeed * 4 % countSeed != 0) StringHelper.xorDecode(118, "") else "",
            42, data, 0, 1
        )
        try {
            // If setValue throws the caught IOException type, counter keeps 0 and construction
            // goes on with target, entries and banners.
            counter.setValue(countValue)
        } catch (e: `Potd$IOException`) {
        }
        val targetSeed = StringHelper.randomOneToSeventyFive()
        target = ListHelpers.getIntOr(
            if (targetSeed * 5 % targetSeed != 0) StringHelper.xorDecode(6, "") else "",
            74, data, 0, 1
        )
        val entriesSeed = StringHelper.randomOneToSeventyFive()
        val entriesValue = data[StringHelper.xorTransform(
            if (entriesSeed * 5 % entriesSeed == 0) "" else StringHelper.xorTransform("", 19),
            6
        )]
        entries = ((entriesValue as? List<*>) ?: emptyList<Any?>())
            .map { ConditionItem(it as Map<String, Any?>) }
        val bannersSeed = StringHelper.randomOneToSeventyFive()
        val bannersValue = data[StringHelper.xorTransform(
            if (bannersSeed * 3 % bannersSeed != 0) StringHelper.xorTransform("", 18) else "",
            69
        )]
        banners = ((bannersValue as? List<*>) ?: emptyList<Any?>())
            .map { Reward(it as Map<String, Any?>) }
        val flagSeed = StringHelper.randomOneToSeventyFive()
        this.appName = ListHelpers.getBoolOr(
            if (flagSeed * 4 % flagSeed == 0) "" else StringHelper.xorDecode(63, ""),
            4, data, false, 1
        )
    }

    /** The POTD's id. */
    val currentIndex: Int
        get() = startLevel

    /**
     * id and currentIndex both return startLevel, and savedValue returns endLevel; they are
     * aliases with no state of their own.
     */
    val id: Int
        get() = currentIndex

    val savedValue: Int
        get() = endLevel

    val targetValue: Int
        get() = target

    /** The packs opened towards the target; countPref is where the count is kept. */
    val countPref: Attribute
        get() = counter

    /** Whether the reward of this POTD was taken. */
    var finished: Boolean
        get() = appName
        set(value) {
            appName = value
        }

    /** The POTD panel's names: its conditions, its rewards and the progress towards the target. */
    val conditions: List<ConditionItem>
        get() = entries

    val rewards: List<Reward>
        get() = banners

    /**
     * progress() and count both read the counter, and isCompleted() returns isTargetReached, so
     * all progress checks share one source.
     */
    fun progress(): Int = count

    fun isCompleted(): Boolean = isTargetReached

    val count: Int
        get() {
        // If getValue throws the caught IOException type, count becomes 0, so a failing counter
        // reads as no progress.
        try {
            return this.counter.getValue()
        } catch (e: `Potd$IOException`) {
            return 0
        }
    }

    val isTargetReached: Boolean
        get() {
        var reached = false
        try {
            // Reached when count is at least target: count 3 with target 3 gives true, 2 with 3
            // gives false, and the default target 1 with count 0 gives false; a target of 0 or
            // below is reached even at count 0.
            if (this.count >= this.target) {
                reached = true
            }
        } catch (e: `Potd$IOException`) {
        }
        return reached
    }
}
