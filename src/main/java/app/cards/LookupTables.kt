/*
 * Builds four read-only tables whenever a LookupTables is constructed: an ordered list of names, a
 * map from name to an integer list, a map from name to a fixed index, and a map from name to a set
 * of names. Every string key and element comes from StringHelper.decode. Its second argument is
 * chosen by a branch on StringHelper.opaqueInt(). All decoding therefore runs eagerly in the
 * constructor, in declaration order, and again for each new instance. After construction nothing
 * is mutated, and keys just hands back names. Each table is written with 17 entries.
 */
package app.cards

import app.ui.packopener.StringHelper

/**
 * Fixed lookup tables built from encoded strings: a list of names, a per-name
 * pattern list, a per-name position index and per-name groups of related names.
 */
class LookupTables {

    /**
     * Holds 17 entries in declaration order, and keys exposes this same order. Each element shows
     * the pattern every table repeats: opaqueInt() is read once into it, and decode gets the empty
     * literal when it * k % it is 0. That always holds when the Int product does not overflow.
     * Only on overflow can the remainder be non-zero, and only then is the inner decode or recode
     * call made. If opaqueInt() returns 0, the % throws ArithmeticException and the constructor
     * fails. Being a list, repeated strings are kept.
     */
    val names = listOf<String>(
        StringHelper.decode(-118, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.recode("", 85) else "" }),
        StringHelper.decode(91, StringHelper.opaqueInt().let { if (it * 2 % it != 0) StringHelper.decode(97, "") else "" }),
        StringHelper.decode(37, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.recode("", 115) else "" }),
        StringHelper.decode(1007, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.decode(85, "") else "" }),
        StringHelper.decode(14, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.decode(74, "") else "" }),
        StringHelper.decode(1025, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.decode(110, "") else "" }),
        StringHelper.decode(57, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.decode(61, "") else "" }),
        StringHelper.decode(2193, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.recode("", 101) else "" }),
        StringHelper.decode(5, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.decode(49, "") else "" }),
        StringHelper.decode(-83, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.decode(79, "") else "" }),
        StringHelper.decode(22, StringHelper.opaqueInt().let { if (it * 2 % it != 0) StringHelper.decode(69, "") else "" }),
        StringHelper.decode(90, StringHelper.opaqueInt().let { if (it * 2 % it != 0) StringHelper.recode("", 106) else "" }),
        StringHelper.decode(85, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.recode("", 19) else "" }),
        StringHelper.decode(-80, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.decode(116, "") else "" }),
        StringHelper.decode(52, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.decode(122, "") else "" }),
        StringHelper.decode(82, StringHelper.opaqueInt().let { if (it * 2 % it != 0) StringHelper.recode("", 63) else "" }),
        StringHelper.decode(2989, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.recode("", 76) else "" })
    )

    /**
     * Maps each decoded name to a list of small integers. 14 of the 17 entries map to an empty
     * list. The other three (the first, ninth and last) map to lists of exactly 17 values from 0
     * to 3, the same length as names and as the 0..16 range in positions. For example, the ninth
     * entry's list has 1, 2 and 3 at indexes 6, 7 and 8 and 2 at index 13, so its values sum to 8.
     * Because mapOf keeps the last pair for a repeated key, keys that decode to the same string
     * leave fewer than 17 entries. A missing key gives null from get, unlike a present key with an
     * empty list.
     */
    val patterns = mapOf<String, List<Int>>(
        StringHelper.pairOf(
            StringHelper.decode(189, StringHelper.opaqueInt().let { if (it * 2 % it != 0) StringHelper.decode(72, "") else "" }),
            listOf<Int>(3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        ),
        StringHelper.pairOf(
            StringHelper.decode(4, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.recode("", 31) else "" }),
            listOf<Int>()
        ),
        StringHelper.pairOf(
            StringHelper.decode(6, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.decode(105, "") else "" }),
            listOf<Int>()
        ),
        StringHelper.pairOf(
            StringHelper.decode(159, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.decode(66, "") else "" }),
            listOf<Int>()
        ),
        StringHelper.pairOf(
            StringHelper.decode(361, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.recode("", 68) else "" }),
            listOf<Int>()
        ),
        StringHelper.pairOf(
            StringHelper.decode(6, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.recode("", 14) else "" }),
            listOf<Int>()
        ),
        StringHelper.pairOf(
            StringHelper.decode(-50, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.recode("", 49) else "" }),
            listOf<Int>()
        ),
        StringHelper.pairOf(
            StringHelper.decode(3721, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.recode("", 60) else "" }),
            listOf<Int>()
        ),
        StringHelper.pairOf(
            StringHelper.decode(6, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.recode("", 86) else "" }),
            listOf<Int>(0, 0, 0, 0, 0, 0, 1, 2, 3, 0, 0, 0, 0, 2, 0, 0, 0)
        ),
        StringHelper.pairOf(
            StringHelper.decode(4, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.decode(6, "") else "" }),
            listOf<Int>()
        ),
        StringHelper.pairOf(
            StringHelper.decode(1677, StringHelper.opaqueInt().let { if (it * 2 % it != 0) StringHelper.recode("", 69) else "" }),
            listOf<Int>()
        ),
        StringHelper.pairOf(
            StringHelper.decode(157, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.decode(74, "") else "" }),
            listOf<Int>()
        ),
        StringHelper.pairOf(
            StringHelper.decode(4, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.recode("", 13) else "" }),
            listOf<Int>()
        ),
        StringHelper.pairOf(
            StringHelper.decode(819, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.recode("", 83) else "" }),
            listOf<Int>()
        ),
        StringHelper.pairOf(
            StringHelper.decode(39, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.recode("", 41) else "" }),
            listOf<Int>()
        ),
        StringHelper.pairOf(
            StringHelper.decode(3, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.recode("", 65) else "" }),
            listOf<Int>()
        ),
        StringHelper.pairOf(
            StringHelper.decode(2035, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.decode(25, "") else "" }),
            listOf<Int>(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 1, 1, 3)
        )
    )

    /** The names, as DataLoader sorts the players into groups by them. */
    val keys: List<String> get() = names

    /**
     * Gives each decoded name an index, written as 0 through 16 in order. The 17 values therefore
     * cover exactly the indexes of a 17-element list such as names or the non-empty patterns
     * lists. get returns null for a name that is not a key, not a default index. If two keys
     * decode to the same string, mapOf keeps the later pair and one index goes missing from the
     * range. For example, if the keys written with 3 and 16 collided, that string would map to 16
     * and no key would give 3.
     */
    val positions = mapOf<String, Int>(
        StringHelper.pairOf(StringHelper.decode(48, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.decode(49, "") else "" }), 0),
        StringHelper.pairOf(StringHelper.decode(-90, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.recode("", 65) else "" }), 1),
        StringHelper.pairOf(StringHelper.decode(-29, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.recode("", 75) else "" }), 2),
        StringHelper.pairOf(StringHelper.decode(-27, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.recode("", 38) else "" }), 3),
        StringHelper.pairOf(StringHelper.decode(49, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.decode(2, "") else "" }), 4),
        StringHelper.pairOf(StringHelper.decode(42, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.decode(22, "") else "" }), 5),
        StringHelper.pairOf(StringHelper.decode(-10, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.decode(99, "") else "" }), 6),
        StringHelper.pairOf(StringHelper.decode(81, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.recode("", 105) else "" }), 7),
        StringHelper.pairOf(StringHelper.decode(5, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.decode(21, "") else "" }), 8),
        StringHelper.pairOf(StringHelper.decode(47, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.recode("", 42) else "" }), 9),
        StringHelper.pairOf(StringHelper.decode(79, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.decode(21, "") else "" }), 10),
        StringHelper.pairOf(StringHelper.decode(189, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.recode("", 53) else "" }), 11),
        StringHelper.pairOf(StringHelper.decode(4, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.recode("", 91) else "" }), 12),
        StringHelper.pairOf(StringHelper.decode(3, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.recode("", 81) else "" }), 13),
        StringHelper.pairOf(StringHelper.decode(1, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.decode(61, "") else "" }), 14),
        StringHelper.pairOf(StringHelper.decode(-8, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.decode(38, "") else "" }), 15),
        StringHelper.pairOf(StringHelper.decode(3, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.recode("", 73) else "" }), 16)
    )

    /**
     * Maps a decoded name to a set of related decoded names. As written, ten entries have two
     * members, five have three, and the last two use StringHelper.singletonSet for a single
     * member. setOf drops repeated members, so a set whose members decode to equal strings holds
     * fewer than written; a two-member set with equal members would hold one. Two spots break the
     * usual pattern. In the ninth entry, one member's inner decode is passed a non-empty literal.
     * In the tenth entry, the key's else branch supplies a two-character literal, so that key's
     * second argument is non-empty even when the remainder is 0. As in the other maps, a repeated
     * key keeps only its last set.
     */
    val groups = mapOf<String, Set<String>>(
        StringHelper.pairOf(
            StringHelper.decode(2193, StringHelper.opaqueInt().let { if (it * 2 % it != 0) StringHelper.decode(116, "") else "" }),
            setOf<String>(
                StringHelper.decode(-40, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.recode("", 65) else "" }),
                StringHelper.decode(3, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.decode(24, "") else "" })
            )
        ),
        StringHelper.pairOf(
            StringHelper.decode(5, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.decode(82, "") else "" }),
            setOf<String>(
                StringHelper.decode(-14, StringHelper.opaqueInt().let { if (it * 2 % it != 0) StringHelper.decode(25, "") else "" }),
                StringHelper.decode(5, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.decode(69, "") else "" })
            )
        ),
        StringHelper.pairOf(
            StringHelper.decode(4, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.recode("", 84) else "" }),
            setOf<String>(
                StringHelper.decode(171, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.recode("", 14) else "" }),
                StringHelper.decode(-75, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.recode("", 56) else "" })
            )
        ),
        StringHelper.pairOf(
            StringHelper.decode(6, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.decode(118, "") else "" }),
            setOf<String>(
                StringHelper.decode(6, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.decode(47, "") else "" }),
                StringHelper.decode(333, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.decode(58, "") else "" }),
                StringHelper.decode(4, StringHelper.opaqueInt().let { if (it * 2 % it != 0) StringHelper.recode("", 23) else "" })
            )
        ),
        StringHelper.pairOf(
            StringHelper.decode(6, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.decode(73, "") else "" }),
            setOf<String>(
                StringHelper.decode(19, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.recode("", 96) else "" }),
                StringHelper.decode(5, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.decode(55, "") else "" }),
                StringHelper.decode(16, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.recode("", 47) else "" })
            )
        ),
        StringHelper.pairOf(
            StringHelper.decode(4, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.decode(16, "") else "" }),
            setOf<String>(
                StringHelper.decode(46, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.recode("", 9) else "" }),
                StringHelper.decode(98, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.decode(101, "") else "" }),
                StringHelper.decode(180, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.recode("", 98) else "" })
            )
        ),
        StringHelper.pairOf(
            StringHelper.decode(-25, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.decode(102, "") else "" }),
            setOf<String>(
                StringHelper.decode(5, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.recode("", 121) else "" }),
                StringHelper.decode(-49, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.decode(119, "") else "" }),
                StringHelper.decode(671, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.decode(122, "") else "" })
            )
        ),
        StringHelper.pairOf(
            StringHelper.decode(2989, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.recode("", 96) else "" }),
            setOf<String>(
                StringHelper.decode(6, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.decode(109, "") else "" }),
                StringHelper.decode(45, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.recode("", 18) else "" })
            )
        ),
        StringHelper.pairOf(
            StringHelper.decode(-83, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.decode(14, "") else "" }),
            setOf<String>(
                StringHelper.decode(5, StringHelper.opaqueInt().let { if (it * 2 % it != 0) StringHelper.recode("", 71) else "" }),
                StringHelper.decode(2451, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.decode(105, "xxxxxx") else "" }),
                StringHelper.decode(4, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.recode("", 29) else "" })
            )
        ),
        StringHelper.pairOf(
            StringHelper.decode(1887, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.recode("", 105) else "\r\r" }),
            setOf<String>(
                StringHelper.decode(15, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.decode(75, "") else "" }),
                StringHelper.decode(6, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.recode("", 95) else "" })
            )
        ),
        StringHelper.pairOf(
            StringHelper.decode(96, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.decode(91, "") else "" }),
            setOf<String>(
                StringHelper.decode(4, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.recode("", 40) else "" }),
                StringHelper.decode(1593, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.decode(86, "") else "" })
            )
        ),
        StringHelper.pairOf(
            StringHelper.decode(123, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.recode("", 26) else "" }),
            setOf<String>(
                StringHelper.decode(253, StringHelper.opaqueInt().let { if (it * 2 % it != 0) StringHelper.recode("", 32) else "" }),
                StringHelper.decode(58, StringHelper.opaqueInt().let { if (it * 2 % it != 0) StringHelper.recode("", 51) else "" })
            )
        ),
        StringHelper.pairOf(
            StringHelper.decode(-10, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.decode(2, "") else "" }),
            setOf<String>(
                StringHelper.decode(-8, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.decode(54, "") else "" }),
                StringHelper.decode(1575, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.decode(125, "") else "" })
            )
        ),
        StringHelper.pairOf(
            StringHelper.decode(5, StringHelper.opaqueInt().let { if (it * 2 % it != 0) StringHelper.decode(126, "") else "" }),
            setOf<String>(
                StringHelper.decode(40, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.recode("", 98) else "" }),
                StringHelper.decode(1591, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.decode(109, "") else "" })
            )
        ),
        StringHelper.pairOf(
            StringHelper.decode(30, StringHelper.opaqueInt().let { if (it * 5 % it != 0) StringHelper.recode("", 14) else "" }),
            setOf<String>(
                StringHelper.decode(3, StringHelper.opaqueInt().let { if (it * 2 % it != 0) StringHelper.recode("", 99) else "" }),
                StringHelper.decode(3, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.recode("", 96) else "" })
            )
        ),
        StringHelper.pairOf(
            StringHelper.decode(42, StringHelper.opaqueInt().let { if (it * 2 % it != 0) StringHelper.recode("", 92) else "" }),
            StringHelper.singletonSet(StringHelper.decode(5, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.decode(12, "") else "" }))
        ),
        StringHelper.pairOf(
            StringHelper.decode(116, StringHelper.opaqueInt().let { if (it * 4 % it != 0) StringHelper.recode("", 46) else "" }),
            StringHelper.singletonSet(StringHelper.decode(125, StringHelper.opaqueInt().let { if (it * 3 % it != 0) StringHelper.recode("", 15) else "" }))
        )
    )
}
