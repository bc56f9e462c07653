/*
 * Builds six fixed groups of string keys, each from calls into StringHelper. Each entry calls
 * seed(), runs a divisibility test on that value to pick one of two strings, and passes the chosen
 * string with an integer to decode. The sets are built one after another in declaration order
 * while the object initialises. After that they are only read, since setOf returns a read-only
 * set.
 */
package app.filters

import app.ui.packopener.StringHelper

// Every entry is decoded once, when the object is initialised.
object PositionSets {

    /**
     * Eight entries. Because setOf keeps one copy of equal strings, this set ends up with fewer
     * members whenever decode returns the same result twice. As a worked case, with a seed of 7
     * the test gives 7 * 3 = 21 and 21 % 7 = 0, so this first entry takes the branch before else.
     */
    @JvmField
    val primaryKeys: Set<String> = setOf(
        StringHelper.seed().let { StringHelper.decode(if (it * 3 % it == 0) "" else StringHelper.transform(34, ""), 24) },
        StringHelper.seed().let { StringHelper.decode(if (it * 5 % it != 0) StringHelper.decode("", 109) else "", 765) },
        StringHelper.seed().let { StringHelper.decode(if (it * 3 % it == 0) "" else StringHelper.transform(114, ""), 47) },
        StringHelper.seed().let { StringHelper.decode(if (it * 3 % it != 0) StringHelper.transform(31, "") else "", 675) },
        StringHelper.seed().let { StringHelper.decode(if (it * 2 % it != 0) StringHelper.decode("", 20) else "", 3) },
        StringHelper.seed().let { StringHelper.decode(if (it * 4 % it != 0) StringHelper.transform(81, "") else "", 54) },
        StringHelper.seed().let { StringHelper.decode(if (it * 3 % it == 0) "" else StringHelper.decode("", 108), 5) },
        StringHelper.seed().let { StringHelper.decode(if (it * 4 % it == 0) "" else StringHelper.transform(91, ""), 6) }
    )

    @JvmField
    val didKeys: Set<String> = setOf(
        StringHelper.seed().let { StringHelper.decode(if (it * 4 % it == 0) "DID" else StringHelper.transform(98, ""), 423) },
        StringHelper.seed().let { StringHelper.decode(if (it * 4 % it != 0) StringHelper.transform(75, "") else "", 29) },
        StringHelper.seed().let { StringHelper.decode(if (it * 2 % it != 0) StringHelper.transform(102, "") else "", 3) }
    )

    /**
     * Five entries, each with its own integer as the second argument to decode. Changing that
     * number or the string chosen by the branch changes the resulting key.
     */
    @JvmField
    val secondaryKeys: Set<String> = setOf(
        StringHelper.seed().let { StringHelper.decode(if (it * 2 % it == 0) "" else StringHelper.transform(60, ""), 140) },
        StringHelper.seed().let { StringHelper.decode(if (it * 5 % it != 0) StringHelper.transform(57, "") else "", 129) },
        StringHelper.seed().let { StringHelper.decode(if (it * 4 % it != 0) StringHelper.decode("", 19) else "", 4) },
        StringHelper.seed().let { StringHelper.decode(if (it * 5 % it != 0) StringHelper.decode("", 72) else "", 29) },
        StringHelper.seed().let { StringHelper.decode(if (it * 2 % it != 0) StringHelper.transform(78, "") else "", 3355) }
    )

    /**
     * Unlike the other fields, this one is built by StringHelper.singletonSet from one decoded
     * entry rather than by setOf.
     */
    @JvmField
    val singleKey: Set<String> = StringHelper.singletonSet(
        StringHelper.seed().let { StringHelper.decode(if (it * 2 % it != 0) StringHelper.transform(108, "") else "", 1295) }
    )

    /**
     * Ten entries, some of which pass negative integers to decode. The name counts entries in the
     * code, not distinct members of the finished set.
     */
    @JvmField
    val tenKeys: Set<String> = setOf(
        StringHelper.seed().let { StringHelper.decode(if (it * 4 % it != 0) StringHelper.decode("", 124) else "", 1113) },
        StringHelper.seed().let { StringHelper.decode(if (it * 5 % it != 0) StringHelper.decode("", 73) else "", 199) },
        StringHelper.seed().let { StringHelper.decode(if (it * 4 % it == 0) "" else StringHelper.transform(89, ""), 899) },
        StringHelper.seed().let { StringHelper.decode(if (it * 5 % it == 0) "" else StringHelper.decode("", 116), 513) },
        StringHelper.seed().let { StringHelper.decode(if (it * 4 % it == 0) "" else StringHelper.transform(76, ""), 54) },
        StringHelper.seed().let { StringHelper.decode(if (it * 3 % it == 0) "" else StringHelper.decode("", 60), -80) },
        StringHelper.seed().let { StringHelper.decode(if (it * 2 % it != 0) StringHelper.transform(111, "") else "", -52) },
        StringHelper.seed().let { StringHelper.decode(if (it * 3 % it != 0) StringHelper.decode("", 95) else "", 45) },
        StringHelper.seed().let { StringHelper.decode(if (it * 3 % it == 0) "" else StringHelper.transform(84, ""), -26) },
        StringHelper.seed().let { StringHelper.decode(if (it * 3 % it == 0) "" else StringHelper.transform(9, ""), 135) }
    )

    /**
     * Seven entries, built last, so they are decoded only after every set above them.
     */
    @JvmField
    val sevenKeys: Set<String> = setOf(
        StringHelper.seed().let { StringHelper.decode(if (it * 3 % it == 0) "" else StringHelper.decode("", 18), 77) },
        StringHelper.seed().let { StringHelper.decode(if (it * 5 % it != 0) StringHelper.decode("", 78) else "", -6) },
        StringHelper.seed().let { StringHelper.decode(if (it * 4 % it == 0) "" else StringHelper.transform(84, ""), 5) },
        StringHelper.seed().let { StringHelper.decode(if (it * 2 % it == 0) "" else StringHelper.decode("", 93), 1647) },
        StringHelper.seed().let { StringHelper.decode(if (it * 2 % it != 0) StringHelper.transform(56, "") else "", 42) },
        StringHelper.seed().let { StringHelper.decode(if (it * 4 % it == 0) "" else StringHelper.transform(30, ""), 97) },
        StringHelper.seed().let { StringHelper.decode(if (it * 3 % it == 0) "" else StringHelper.decode("", 90), 170) }
    )
}
