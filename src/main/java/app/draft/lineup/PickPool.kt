/*
 * Holds fixed lookup tables keyed by integer level: a three-number split for each level from 14
 * down to -14, two tables of empty lists, and a score for each level from 4 down to -4. All are
 * read-only maps, so a plain lookup with a key outside a table's range returns null.
 */
package app.draft.lineup

object PickPool {
    /**
     * Each of the 29 triples sums to 100; as the level rises the first value grows and the third
     * shrinks, e.g. 14 gives 91, 6, 3 while -14 gives 4, 5, 91.
     */
    val triplesByLevel = mapOf(
        14 to listOf(91, 6, 3),
        13 to listOf(90, 7, 3),
        12 to listOf(89, 7, 4),
        11 to listOf(88, 8, 4),
        10 to listOf(87, 9, 4),
        9 to listOf(85, 10, 5),
        8 to listOf(83, 11, 6),
        7 to listOf(78, 14, 8),
        6 to listOf(73, 17, 10),
        5 to listOf(67, 20, 13),
        4 to listOf(62, 24, 14),
        3 to listOf(59, 25, 16),
        2 to listOf(58, 26, 16),
        1 to listOf(56, 26, 18),
        0 to listOf(55, 26, 19),
        -1 to listOf(45, 30, 25),
        -2 to listOf(35, 30, 35),
        -3 to listOf(25, 35, 40),
        -4 to listOf(16, 24, 60),
        -5 to listOf(13, 23, 64),
        -6 to listOf(11, 18, 71),
        -7 to listOf(10, 14, 76),
        -8 to listOf(8, 11, 81),
        -9 to listOf(7, 11, 82),
        -10 to listOf(6, 8, 86),
        -11 to listOf(5, 7, 88),
        -12 to listOf(5, 6, 89),
        -13 to listOf(4, 6, 90),
        -14 to listOf(4, 5, 91)
    )

    /**
     * Both empty-list tables use the same nine keys as scoresByLevel, and every value in them is
     * an empty list.
     */
    val emptyListsHigh = mapOf(
        4 to emptyList<Int>(),
        3 to emptyList<Int>(),
        2 to emptyList<Int>(),
        1 to emptyList<Int>(),
        0 to emptyList<Int>(),
        -1 to emptyList<Int>(),
        -2 to emptyList<Int>(),
        -3 to emptyList<Int>(),
        -4 to emptyList<Int>()
    )
    val emptyListsLow = mapOf(
        4 to emptyList<Int>(),
        3 to emptyList<Int>(),
        2 to emptyList<Int>(),
        1 to emptyList<Int>(),
        0 to emptyList<Int>(),
        -1 to emptyList<Int>(),
        -2 to emptyList<Int>(),
        -3 to emptyList<Int>(),
        -4 to emptyList<Int>()
    )


    /**
     * Positive levels score ten times the level (3 gives 30); from 0 downward the score is the
     * level plus 5, so -4 gives 1.
     */
    val scoresByLevel = mapOf(
        4 to 40,
        3 to 30,
        2 to 20,
        1 to 10,
        0 to 5,
        -1 to 4,
        -2 to 3,
        -3 to 2,
        -4 to 1
    )
}
