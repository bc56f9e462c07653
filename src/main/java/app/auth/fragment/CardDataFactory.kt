/*
 * Builds a CardListFilter on demand as a zero-argument function object. invoke switches on
 * variant, produces each label string through StringHelper, and groups the strings into a primary
 * and a secondary list. It hands both lists to CardListFilter together with owner cast to
 * CardListFragment. Variant 0 uses altGuardValue and unmask for four strings per list. Variants 1
 * to 3 use guardValue and decode for two strings per list and also pass a pair of ints. Any other
 * variant throws NullPointerException.
 */
package app.auth.fragment

import app.ui.packopener.StringHelper
import app.galderex.knockout.CardListFilter
import kotlin.jvm.internal.Lambda

/**
 * Builds the [CardListFilter] for the fragment passed as [owner]; [variant] selects which set is built.
 */
class CardDataFactory(
    @JvmField val variant: Int,
    @JvmField val owner: Any?
) : Lambda<CardListFilter>(0), () -> CardListFilter {

    /**
     * Each string is made the same way: a fresh guard is read, and the remainder of guard times a
     * small factor, taken modulo guard, picks the inner argument. The empty string is passed when
     * that remainder is 0, and a nested StringHelper result otherwise. With guard 3, 3 * 2 % 3 is
     * 0, so the empty string is passed. A guard of 0 makes % throw ArithmeticException.
     */
    override fun invoke(): CardListFilter {
        when (variant) {
            0 -> {
                // Variant 0 reads its guards from altGuardValue and calls unmask with the number
                // first, while variants 1 to 3 read guardValue and call decode with the number
                // second.
                var guard = StringHelper.altGuardValue()
                val first = StringHelper.unmask(5, if (guard * 2 % guard != 0) StringHelper.unmask(103, "") else "")
                guard = StringHelper.altGuardValue()
                val second = StringHelper.unmask(5, if (guard * 5 % guard != 0) StringHelper.decode("", 11) else "")
                guard = StringHelper.altGuardValue()
                val third = StringHelper.unmask(5, if (guard * 2 % guard != 0) StringHelper.unmask(53, "") else "")
                guard = StringHelper.altGuardValue()
                // This check tests == 0 with its branches swapped, so it selects the same argument
                // as the != 0 form used on the other lines.
                val fourth = StringHelper.unmask(11, if (guard * 5 % guard == 0) "" else StringHelper.decode("", 35))
                val primary = listOf(first, second, third, fourth)
                guard = StringHelper.altGuardValue()
                val fifth = StringHelper.unmask(69, if (guard * 2 % guard != 0) StringHelper.decode("", 70) else "")
                guard = StringHelper.altGuardValue()
                val sixth = StringHelper.unmask(62, if (guard * 5 % guard != 0) StringHelper.unmask(37, "") else "")
                guard = StringHelper.altGuardValue()
                val seventh = StringHelper.unmask(66, if (guard * 5 % guard != 0) StringHelper.unmask(21, "") else "")
                guard = StringHelper.altGuardValue()
                val eighth = StringHelper.unmask(4, if (guard * 5 % guard == 0) "" else StringHelper.unmask(103, ""))
                val secondary = listOf(fifth, sixth, seventh, eighth)
                // The owner must be a CardListFragment; any other object, or null, fails the cast
                // before a filter is returned. This branch passes no int list, unlike variants 1
                // to 3.
                return CardListFilter(primary, secondary, owner as CardListFragment)
            }
            1 -> {
                var guard = StringHelper.guardValue()
                val first = StringHelper.decode(if (guard * 4 % guard == 0) "" else StringHelper.unmask(92, ""), 93)
                guard = StringHelper.guardValue()
                val second = StringHelper.decode(if (guard * 2 % guard != 0) StringHelper.unmask(21, "") else "", -23)
                val primary = listOf(first, second)
                guard = StringHelper.guardValue()
                val third = StringHelper.decode(if (guard * 3 % guard != 0) StringHelper.decode("", 33) else "", 39)
                guard = StringHelper.guardValue()
                val fourth = StringHelper.decode(if (guard * 5 % guard == 0) "" else StringHelper.unmask(101, ""), 147)
                val secondary = listOf(third, fourth)
                // Variants 1, 2 and 3 build two strings per list and pass the int pairs (4, 5),
                // (6, 7) and (8, 9) respectively as the fourth argument.
                return CardListFilter(primary, secondary, owner as CardListFragment, listOf(4, 5))
            }
            2 -> {
                var guard = StringHelper.guardValue()
                val first = StringHelper.decode(if (guard * 5 % guard == 0) "" else StringHelper.decode("", 87), 1275)
                guard = StringHelper.guardValue()
                val second = StringHelper.decode(if (guard * 4 % guard == 0) "" else StringHelper.decode("", 35), 6)
                val primary = listOf(first, second)
                guard = StringHelper.guardValue()
                val third = StringHelper.decode(if (guard * 4 % guard != 0) StringHelper.decode("", 82) else "", 90)
                guard = StringHelper.guardValue()
                val fourth = StringHelper.decode(if (guard * 3 % guard == 0) "" else StringHelper.decode("", 119), 5)
                val secondary = listOf(third, fourth)
                return CardListFilter(primary, secondary, owner as CardListFragment, listOf(6, 7))
            }
            3 -> {
                var guard = StringHelper.guardValue()
                val first = StringHelper.decode(if (guard * 3 % guard == 0) "" else StringHelper.unmask(91, ""), 3)
                guard = StringHelper.guardValue()
                val second = StringHelper.decode(if (guard * 3 % guard != 0) StringHelper.unmask(70, "") else "", 1015)
                val primary = listOf(first, second)
                guard = StringHelper.guardValue()
                val third = StringHelper.decode(if (guard * 3 % guard == 0) "" else StringHelper.unmask(14, ""), -10)
                guard = StringHelper.guardValue()
                val fourth = StringHelper.decode(if (guard * 4 % guard != 0) StringHelper.decode("", 92) else "", 4)
                val secondary = listOf(third, fourth)
                return CardListFilter(primary, secondary, owner as CardListFragment, listOf(8, 9))
            }
            else -> throw NullPointerException()
        }
    }
}
