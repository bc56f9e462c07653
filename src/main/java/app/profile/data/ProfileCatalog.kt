/*
 * Assembles a fixed, ordered catalog of eleven Progress entries, one for each xpLevel from 11 down
 * to 1, and publishes their mappings to shared app state. createProfiles is the only method. For
 * each entry it first builds a list of Condition objects, then passes that list into a Progress
 * constructor together with five strings, level and start numbers, a redeem flag, exactly three
 * Reward objects and exactly three labels, and appends the entry to a local ArrayList. After the
 * last append it maps every entry to its mapping value and writes that list into AppState.instance
 * under AdPrefKey.sbcs. The class keeps no state, so each call rebuilds everything and repeats the
 * write.
 */
package app.profile.data

import app.filters.AdPrefKey
import app.reward.ItemModelThree
import app.reward.Reward
import app.ui.packopener.StringHelper
import app.view.AppState

/**
 * Has no constructor parameters and no fields, so any instance produces the same catalog. The only
 * effect that reaches beyond the returned list is the AppState.instance.put call at the end of
 * createProfiles. Two instances, or two calls on one instance, therefore do not share entries:
 * each call returns a freshly built ArrayList, and each call writes its own mapping list to the
 * same AppState key.
 */
class ProfileCatalog {

    // Builds the fixed progress entries from the highest level down and stores their mappings.
    fun createProfiles(): ArrayList<Progress> {
        // Entries are appended in construction order, so index 0 holds xpLevel 11 and index 10
        // holds xpLevel 1. Both the returned list and the mapping list written to AppState follow
        // this descending order. The ArrayList is returned as is, so a caller can add or remove
        // entries afterwards. That does not change what was already stored, because list.map at
        // the end builds a separate list of mappings.
        val list = ArrayList<Progress>()
        // Three conditions for the xpLevel 11 entry. Each Condition receives three strings and
        // then an Int, all by position; here the Ints are 75, 80 and 11. Every string in this
        // method is built the same way: randomOneToSeventyFive() feeds a let block that tests (it
        // * k) % it != 0. For any nonzero it whose product with k does not overflow, the remainder
        // is zero, so the else literal goes to xorTransform along with that field's own number.
        // Example: it = 7, k = 2 gives 14 % 7 = 0. A zero it would make % throw
        // ArithmeticException.
        val conditions1 = listOf(
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(73, "") else "" }, 26),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 47) else "" }, 4),
                "",
                75
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 114) else "" }, 14),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(86, "") else "" }, 95),
                "",
                80
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 77) else "" }, 20),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(113, "") else "" }, 1475),
                "",
                11
            )
        )
        // Top entry, xpLevel 11. Only xpLevel is named. The five strings after it are positional
        // and bind, in declaration order, to the Progress parameters that follow xpLevel. Because
        // all five are Strings, reordering those parameters in Progress would silently swap these
        // values without a compile error. The values here are levelFrom -1, levelTo -1, start 1
        // and redeem true. Its first reward is the only ItemModelThree in the catalog that sets
        // maxRating and minRating, both 88, with chance 100. The other two rewards carry 40000 and
        // 1.
        val profile = Progress(
            xpLevel = 11,
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 84) else "" }, 5),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 55) else "" }, 4),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(65, "") else "" }, 98),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(89, "") else "" }, 5),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(29, "") else "" }, 6),
            levelFrom = -1,
            levelTo = -1,
            start = 1,
            redeem = true,
            conditions = conditions1,
            rewards = listOf(
                Reward(
                    ItemModelThree(
                        name = StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(113, "") else "" }, 2079),
                        maxRating = 88,
                        minRating = 88,
                        chance = 100
                    )
                ),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 44) else "" }, 783), 40000),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(72, "") else "" }, 8), 1)
            ),
            labels = listOf(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(57, "") else "" }, 168),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 77) else "" }, 3),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(1, "") else "" }, -6)
            )
        )
        // Appending right after construction keeps each entry's list position equal to 11 minus
        // its xpLevel. For example, xpLevel 11 sits at index 0 and xpLevel 1 at index 10.
        // Inserting a new entry out of level order would shift that relation for every entry after
        // it.
        list.add(profile)

        // Five conditions for xpLevel 10, with Int values 3, 5, 78, 100 and 11 in that order. List
        // lengths vary across the catalog, from two conditions up to seven. Code that reads these
        // conditions therefore must not assume a fixed count. listOf keeps the order written here,
        // so any logic that walks the conditions sees them in this sequence.
        val conditions2 = listOf(
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(25, "") else "" }, 3),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 90) else "" }, 5),
                "",
                3
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(43, "") else "" }, 147),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(112, "") else "" }, 5),
                "",
                5
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(71, "") else "" }, -70),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(56, "") else "" }, 5),
                "",
                78
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(56, "") else "" }, 3),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(75, "") else "" }, 26),
                "",
                100
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 52) else "" }, 13),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(60, "") else "" }, 5),
                "",
                11
            )
        )
        // The xpLevel 10 entry has redeem false, unlike the entry above it. Its first reward uses
        // the Reward(String, Int) form with count 1 instead of wrapping an ItemModelThree. Across
        // the catalog, the entries at xpLevel 11, 4, 3, 2 and 1 lead with an ItemModelThree and
        // those at xpLevel 10 to 5 lead with a string reward. Consumers of rewards must handle
        // both shapes. The second and third rewards match xpLevel 11 at 40000 and 1.
        val profile2 = Progress(
            xpLevel = 10,
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(1, "") else "" }, 197),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 48) else "" }, 58),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 88) else "" }, 405),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(120, "") else "" }, 33),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 9) else "" }, 34),
            levelFrom = -1,
            levelTo = -1,
            start = 1,
            redeem = false,
            conditions = conditions2,
            rewards = listOf(
                Reward(
                    StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(90, "") else "" }, 589),
                    1
                ),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 34) else "" }, 215), 40000),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 42) else "" }, 57), 1)
            ),
            labels = listOf(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 57) else "" }, 1275),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(21, "") else "" }, 1029),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 33) else "" }, 2331)
            )
        )
        // Each add runs before the next condition list is built. If a later StringHelper call
        // throws, this local list is left partly filled and then discarded. The AppState write
        // comes after every add, so no partial catalog is stored in that case.
        list.add(profile2)

        // Five conditions for xpLevel 9. Here the first two conditions also pass a transformed
        // string as their third argument, while the last three pass a literal. Their Int values
        // run 7, 11, 84, 100, 11. The same Int can appear more than once in one list, and nothing
        // here removes duplicates.
        val conditions3 = listOf(
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 45) else "" }, 43),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 107) else "" }, -72),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 84) else "" }, -59),
                7
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 124) else "" }, 21),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(18, "") else "" }, 64),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(90, "") else "" }, 483),
                11
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(20, "") else "" }, -62),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(80, "") else "" }, -22),
                "",
                84
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(42, "") else "" }, 5),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(122, "") else "" }, 105),
                "",
                100
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(15, "") else "" }, 5),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(65, "") else "" }, 3),
                "",
                11
            )
        )
        // The xpLevel 9 entry has redeem true and start 1. It carries the largest amounts in the
        // catalog: 90000 for its second reward and 10 for its third. Compare 40000 and 1 at both
        // xpLevel 10 and 11. Reward size therefore does not grow steadily with xpLevel, and any
        // code that assumes it does would be wrong for this entry.
        val profile3 = Progress(
            xpLevel = 9,
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(118, "") else "" }, 3),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(102, "") else "" }, 363),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(24, "") else "" }, 77),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(22, "") else "" }, 1575),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(42, "") else "" }, 119),
            levelFrom = -1,
            levelTo = -1,
            start = 1,
            redeem = true,
            conditions = conditions3,
            rewards = listOf(
                Reward(
                    StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(45, "") else "" }, 67),
                    1
                ),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 48) else "" }, 46), 90000),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 71) else "" }, 2301), 10)
            ),
            labels = listOf(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 71) else "" }, 7),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 117) else "" }, 6),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(93, "") else "" }, 71)
            )
        )
        // Third position, index 2, following the 11 minus xpLevel rule.
        list.add(profile3)

        // Five conditions for xpLevel 8. Only the first carries a transformed third argument. The
        // Int values are 11, 11, 84, 100, 11, so the same value occurs three times in one list.
        val conditions4 = listOf(
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(42, "") else "" }, 315),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(44, "") else "" }, 4),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 120) else "" }, 171),
                11
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(36, "") else "" }, 6),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(67, "") else "" }, 3),
                "",
                11
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(58, "") else "" }, 10),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(57, "") else "" }, 2205),
                "",
                84
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 109) else "" }, 6),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 22) else "" }, 549),
                "",
                100
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(83, "") else "" }, 175),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(93, "") else "" }, 693),
                "",
                11
            )
        )
        // The xpLevel 8 entry uses start 1, with rewards of 80000 and 2 after a string reward with
        // count 1. It is the last entry with redeem true. Every entry below xpLevel 8 passes
        // false, and above it only xpLevel 11 and 9 pass true, so three entries in total are
        // redeemable.
        val profile4 = Progress(
            xpLevel = 8,
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(85, "") else "" }, 49),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 107) else "" }, 108),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 67) else "" }, 162),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 47) else "" }, 80),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 67) else "" }, 104),
            levelFrom = -1,
            levelTo = -1,
            start = 1,
            redeem = true,
            conditions = conditions4,
            rewards = listOf(
                Reward(
                    StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 17) else "" }, 377),
                    1
                ),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(85, "") else "" }, 129), 80000),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(41, "") else "" }, 196), 2)
            ),
            labels = listOf(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(126, "") else "" }, -78),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 118) else "" }, 561),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(124, "") else "" }, 6)
            )
        )
        // Fourth position, index 3.
        list.add(profile4)

        // Six conditions for xpLevel 7, with Int values 3, 3, 1, 77, 100, 11. None of them passes
        // a transformed third argument.
        val conditions5 = listOf(
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(88, "") else "" }, 3),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(94, "") else "" }, -20),
                "",
                3
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 51) else "" }, 139),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(56, "") else "" }, 6),
                "",
                3
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(16, "") else "" }, 88),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 102) else "" }, 3),
                "",
                1
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 68) else "" }, -101),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 33) else "" }, 3),
                "",
                77
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 17) else "" }, 5),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 107) else "" }, 1085),
                "",
                100
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(43, "") else "" }, -10),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(64, "") else "" }, 1595),
                "",
                11
            )
        )
        // The xpLevel 7 entry is the first with a start other than 1. Going down, xpLevel 7, 6 and
        // 5 use 10, 40 and 4. xpLevel 4 returns to 1, and xpLevel 3 down to 1 use -1, so start
        // neither rises nor falls steadily with level. Its rewards are 20000 and 5 after a string
        // reward with count 1, and redeem is false.
        val profile5 = Progress(
            xpLevel = 7,
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(112, "") else "" }, 6),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 86) else "" }, 101),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 80) else "" }, 3),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 93) else "" }, 115),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(55, "") else "" }, 5),
            levelFrom = -1,
            levelTo = -1,
            start = 10,
            redeem = false,
            conditions = conditions5,
            rewards = listOf(
                Reward(
                    StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 95) else "" }, 3),
                    1
                ),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 90) else "" }, 118), 20000),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 84) else "" }, 100), 5)
            ),
            labels = listOf(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 26) else "" }, 14),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 106) else "" }, 44),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(123, "") else "" }, 58)
            )
        )
        // Fifth position, index 4.
        list.add(profile5)

        // Three conditions for xpLevel 6, with Int values 81, 95 and 11. None of them passes a
        // transformed third argument.
        val conditions6 = listOf(
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 69) else "" }, 164),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(100, "") else "" }, -91),
                "",
                81
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(95, "") else "" }, 5),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(116, "") else "" }, 6),
                "",
                95
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(119, "") else "" }, 60),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 8) else "" }, -1),
                "",
                11
            )
        )
        // The xpLevel 6 entry has start 40, the largest start in the catalog, and redeem false.
        // Its rewards are 10000 and 1 after a string reward with count 1. These are the same
        // amounts the three lowest entries use.
        val profile6 = Progress(
            xpLevel = 6,
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 64) else "" }, 5),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 27) else "" }, 15),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 60) else "" }, 176),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(124, "") else "" }, 715),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 66) else "" }, 4),
            levelFrom = -1,
            levelTo = -1,
            start = 40,
            redeem = false,
            conditions = conditions6,
            rewards = listOf(
                Reward(
                    StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 86) else "" }, 3),
                    1
                ),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(105, "") else "" }, 12), 10000),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 112) else "" }, 2), 1)
            ),
            labels = listOf(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(62, "") else "" }, 163),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(104, "") else "" }, 371),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 10) else "" }, 9)
            )
        )
        // Sixth position, index 5.
        list.add(profile6)

        // Four conditions for xpLevel 5, with Int values 1, 81, 100 and 11. Like the list before
        // it, none passes a transformed third argument.
        val conditions7 = listOf(
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(36, "") else "" }, 561),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 61) else "" }, 44),
                "",
                1
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(76, "") else "" }, 129),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 27) else "" }, 1715),
                "",
                81
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 113) else "" }, 1457),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 68) else "" }, 26),
                "",
                100
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(35, "") else "" }, 4),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 6) else "" }, 141),
                "",
                11
            )
        )
        // The xpLevel 5 entry has start 4 and redeem false. It leads with a string reward of count
        // 1, followed by 20000 and 1. It is the last entry whose first reward uses the
        // Reward(String, Int) form; the four entries below it all lead with an ItemModelThree.
        val profile7 = Progress(
            xpLevel = 5,
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 70) else "" }, 351),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 117) else "" }, 6),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(122, "") else "" }, 105),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(100, "") else "" }, 1219),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 60) else "" }, -19),
            levelFrom = -1,
            levelTo = -1,
            start = 4,
            redeem = false,
            conditions = conditions7,
            rewards = listOf(
                Reward(
                    StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 44) else "" }, -11),
                    1
                ),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(68, "") else "" }, 429), 20000),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(63, "") else "" }, 455), 1)
            ),
            labels = listOf(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 106) else "" }, 53),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 8) else "" }, -78),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 41) else "" }, -85)
            )
        )
        // Seventh position, index 6.
        list.add(profile7)

        // Seven conditions for xpLevel 4, the longest list in the catalog. The third and fourth
        // conditions carry a transformed third argument, and the rest pass a literal. The Int
        // values are 3, 3, 11, 1, 82, 100, 11.
        val conditions8 = listOf(
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(63, "") else "" }, 3),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(26, "") else "" }, 315),
                "",
                3
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(21, "") else "" }, 697),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 77) else "" }, 6),
                "",
                3
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 52) else "" }, 561),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 73) else "" }, 19),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 61) else "" }, 141),
                11
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(113, "") else "" }, 4),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(74, "") else "" }, 1225),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(94, "") else "" }, 5),
                1
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 27) else "" }, -94),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(90, "") else "" }, 116),
                "",
                82
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(81, "") else "" }, 4),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(39, "") else "" }, -19),
                "",
                100
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(50, "") else "" }, 16),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(30, "") else "" }, 4),
                "",
                11
            )
        )
        // The xpLevel 4 entry is the only one whose levelTo is not -1; it passes 624823200 while
        // levelFrom stays -1. Its ItemModelThree sets only name and chance 100, so maxRating and
        // minRating take the defaults ItemModelThree declares. Two of its labels take a non-empty
        // else literal in the let block, so their first xorTransform argument differs from every
        // other field's. Its rewards are 70000 and 2.
        val profile8 = Progress(
            xpLevel = 4,
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 69) else "" }, 159),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 48) else "" }, 143),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 26) else "" }, 3717),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 106) else "" }, -81),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 25) else "" }, 341),
            levelFrom = -1,
            levelTo = 624823200,
            start = 1,
            redeem = false,
            conditions = conditions8,
            rewards = listOf(
                Reward(
                    ItemModelThree(
                        name = StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(31, "") else "" }, -66),
                        chance = 100
                    )
                ),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 20) else "" }, 3127), 70000),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(64, "") else "" }, 55), 2)
            ),
            labels = listOf(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 116) else "thijklm" }, 87),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 7) else "'56789:" }, 4),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 66) else "" }, 1551)
            )
        )
        // Eighth position, index 7.
        list.add(profile8)

        // Two conditions for xpLevel 3, both with Int 5. Only the first carries a transformed
        // third argument. The last condition here has an Int other than 11, which sets this list
        // apart from most of those above. The same holds for the xpLevel 1 list.
        val conditions9 = listOf(
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(75, "") else "" }, -83),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(85, "") else "" }, 1159),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 73) else "" }, 6),
                5
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 55) else "" }, 27),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(22, "") else "" }, -98),
                "",
                5
            )
        )
        // The xpLevel 3 entry leads with an ItemModelThree that sets only name and chance 100,
        // followed by rewards of 10000 and 1. From here down, the three remaining entries all pass
        // -1 for levelFrom, levelTo and start, false for redeem, and 10000 and 1 as reward
        // amounts. They differ only in their strings and condition lists.
        val profile9 = Progress(
            xpLevel = 3,
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(19, "") else "" }, 31),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(17, "") else "" }, 51),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 4) else "" }, 21),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(106, "") else "" }, 1),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 113) else "" }, 493),
            levelFrom = -1,
            levelTo = -1,
            start = -1,
            redeem = false,
            conditions = conditions9,
            rewards = listOf(
                Reward(
                    ItemModelThree(
                        name = StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(29, "") else "" }, 31),
                        chance = 100
                    )
                ),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(19, "") else "" }, 174), 10000),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(86, "") else "" }, 305), 1)
            ),
            labels = listOf(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 69) else "" }, 5),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 66) else "" }, 3),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(110, "") else "" }, 155)
            )
        )
        // Ninth position, index 8.
        list.add(profile9)

        // Three conditions for xpLevel 2, with Int values 11, 90 and 11. Only the first carries a
        // transformed third argument.
        val conditions10 = listOf(
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 17) else "" }, -3),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 14) else "" }, 43),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.keyedTransform(87, "") else "" }, 225),
                11
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(24, "") else "" }, 20),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 109) else "" }, 425),
                "",
                90
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 2) else "" }, 109),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(109, "") else "" }, 6),
                "",
                11
            )
        )
        // The xpLevel 2 entry follows the same pattern as xpLevel 3. It has start -1, redeem
        // false, an ItemModelThree with chance 100 and default ratings, and rewards of 10000 and
        // 1.
        val profile10 = Progress(
            xpLevel = 2,
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 45) else "" }, 157),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 23) else "" }, 5),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(92, "") else "" }, 115),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 92) else "" }, 11),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 57) else "" }, 4),
            levelFrom = -1,
            levelTo = -1,
            start = -1,
            redeem = false,
            conditions = conditions10,
            rewards = listOf(
                Reward(
                    ItemModelThree(
                        name = StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 3) % it != 0) StringHelper.xorTransform("", 106) else "" }, 4),
                        chance = 100
                    )
                ),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 52) else "" }, 4), 10000),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 111) else "" }, -25), 1)
            ),
            labels = listOf(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 110) else "" }, 4),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(19, "") else "" }, 52),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(99, "") else "" }, 171)
            )
        )
        // Tenth position, index 9.
        list.add(profile10)

        // Two conditions for xpLevel 1, both with Int 5, in the same shape as the xpLevel 3 list.
        // The first passes a transformed third argument and the second passes a literal.
        val conditions11 = listOf(
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 42) else "" }, 315),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 28) else "" }, -90),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.xorTransform("", 107) else "" }, -52),
                5
            ),
            Condition(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(123, "") else "" }, 2255),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 69) else "" }, 4),
                "",
                5
            )
        )
        // The lowest entry, xpLevel 1, is built last and ends up at index 10. Its numbers match
        // xpLevel 3 and 2: all level bounds and start are -1, redeem is false, and the rewards are
        // an ItemModelThree with chance 100, then 10000 and 1.
        val profile11 = Progress(
            xpLevel = 1,
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(53, "") else "" }, 67),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(97, "") else "" }, 57),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 78) else "" }, 645),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.xorTransform("", 79) else "" }, 765),
            StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(48, "") else "" }, 3),
            levelFrom = -1,
            levelTo = -1,
            start = -1,
            redeem = false,
            conditions = conditions11,
            rewards = listOf(
                Reward(
                    ItemModelThree(
                        name = StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 110) else "" }, 93),
                        chance = 100
                    )
                ),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 4) % it != 0) StringHelper.keyedTransform(105, "") else "" }, 228), 10000),
                Reward(StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(35, "") else "" }, 129), 1)
            ),
            labels = listOf(
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.xorTransform("", 20) else "" }, -25),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 2) % it != 0) StringHelper.keyedTransform(17, "") else "" }, 155),
                StringHelper.xorTransform(StringHelper.randomOneToSeventyFive().let { if ((it * 5) % it != 0) StringHelper.keyedTransform(49, "") else "" }, 110)
            )
        )
        // After this append the list holds all eleven entries. The AppState write below must stay
        // after this line, or the xpLevel 1 mapping would be missing from what is stored.
        list.add(profile11)

        // Maps each entry to its mapping property in list order, giving eleven values from xpLevel
        // 11 to xpLevel 1, and passes that new list to AppState.instance.put under AdPrefKey.sbcs.
        // This runs on every call, so calling createProfiles twice repeats the write. What put
        // does with a value already under that key is up to AppState. Code that only reads the
        // stored mappings depends on createProfiles having run at least once.
        AppState.instance.put(list.map { it.mapping }, AdPrefKey.sbcs)
        return list
    }
}
