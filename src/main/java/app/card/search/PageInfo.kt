/*
 * Holds one page's index, count, conditions and rewards, plus enabled and visible flags, built
 * from arguments or from raw map data. The HashMap constructor reads each value under a key
 * produced by StringHelper and converts numbers with AnimationUtils.toInt. The Map constructor
 * reads the numbers through ListHelpers.getIntOr and is the only one that fills the two flags.
 * Both map constructors turn every list element into a Condition or a Reward.
 */
package app.card.search

import app.animation.AnimationUtils
import app.util.ListHelpers
import app.profile.data.Condition
import app.reward.Reward
import app.ui.packopener.StringHelper

class PageInfo {
    /**
     * The defaults last only for fields a constructor leaves unset; neither the first nor the
     * HashMap constructor touches enabled or visible, so both stay false there.
     */
    var index: Int = -1
    var count: Int = 0
    var entries: List<Condition> = emptyList()
    var banners: List<Reward> = emptyList()

    var enabled: Boolean = false

    var visible: Boolean = false

    constructor(index: Int, count: Int, entries: List<Condition>, banners: List<Reward>) {
        this.index = index
        this.count = count
        this.entries = entries
        this.banners = banners
    }

    /**
     * A HashMap argument resolves to this more specific overload rather than the Map one, so pass
     * the data typed as Map to get enabled and visible filled.
     */
    constructor(data: HashMap<String, Any?>) {
        val indexSeed = StringHelper.randomOneToSeventyFive()
        // A missing key makes data[...] return null, and that null is what toInt receives.
        index = AnimationUtils.toInt(
            data[StringHelper.xorTransform(
                if (indexSeed * 3 % indexSeed == 0) "" else StringHelper.xorTransform("", 35),
                2145
            )]
        )
        val countSeed = StringHelper.randomOneToSeventyFive()
        count = AnimationUtils.toInt(
            data[StringHelper.xorTransform(
                if (countSeed * 4 % countSeed != 0) StringHelper.xorDecode(50, "") else "",
                64
            )]
        )
        val entriesSeed = StringHelper.randomOneToSeventyFive()
        val entriesValue = data[StringHelper.xorTransform(
            if (entriesSeed * 3 % entriesSeed == 0) "" else StringHelper.xorDecode(50, ""),
            -23
        )]
        // A missing or non-list value gives an empty list, but each element is cast to HashMap, so
        // an element of another type or a null element throws and aborts construction.
        entries = ((entriesValue as? List<*>) ?: emptyList<Any?>())
            .map { Condition(it as HashMap<String, Any?>) }
        val bannersSeed = StringHelper.randomOneToSeventyFive()
        val bannersValue = data[StringHelper.xorTransform(
            if (bannersSeed * 5 % bannersSeed == 0) "" else StringHelper.xorTransform("", 35),
            5
        )]
        banners = ((bannersValue as? List<*>) ?: emptyList<Any?>())
            .map { Reward(it as HashMap<String, Any?>) }
    }

    constructor(data: Map<String, Any?>) {
        val indexSeed = StringHelper.randomOneToSeventyFive()
        // Unlike the HashMap constructor, index and count come from ListHelpers.getIntOr, which is
        // handed the map itself along with 0 and 1.
        index = ListHelpers.getIntOr(
            if (indexSeed * 5 % indexSeed != 0) StringHelper.xorDecode(118, "") else "",
            589,
            data,
            0,
            1
        )
        val countSeed = StringHelper.randomOneToSeventyFive()
        count = ListHelpers.getIntOr(
            if (countSeed * 5 % countSeed != 0) StringHelper.xorDecode(57, "") else "",
            4,
            data,
            0,
            1
        )
        val entriesSeed = StringHelper.randomOneToSeventyFive()
        val entriesValue = data[StringHelper.xorTransform(
            if (entriesSeed * 4 % entriesSeed == 0) "" else StringHelper.xorTransform("", 99),
            144
        )]
        // Here elements only need to be Maps, not HashMaps; other element types still throw.
        entries = ((entriesValue as? List<*>) ?: emptyList<Any?>())
            .map { Condition(it as Map<String, Any?>) }
        val bannersSeed = StringHelper.randomOneToSeventyFive()
        val bannersValue = data[StringHelper.xorTransform(
            if (bannersSeed * 5 % bannersSeed == 0) "" else StringHelper.xorDecode(108, ""),
            78
        )]
        banners = ((bannersValue as? List<*>) ?: emptyList<Any?>())
            .map { Reward(it as Map<String, Any?>) }
        val enabledSeed = StringHelper.randomOneToSeventyFive()
        // Only this constructor sets enabled and visible, each through ListHelpers.getBoolOr with
        // false passed alongside the map.
        this.enabled = ListHelpers.getBoolOr(
            if (enabledSeed * 5 % enabledSeed == 0) "" else StringHelper.xorDecode(84, ""),
            -24,
            data,
            false,
            1
        )
        val visibleSeed = StringHelper.randomOneToSeventyFive()
        this.visible = ListHelpers.getBoolOr(
            if (visibleSeed * 5 % visibleSeed == 0) "" else StringHelper.xorDecode(39, ""),
            42,
            data,
            false,
            1
        )
    }

}
