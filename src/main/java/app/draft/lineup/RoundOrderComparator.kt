/*
 * Orders Competitor items by slot, lowest first. A non-Competitor argument fails the cast.
 */
package app.draft.lineup

class RoundOrderComparator<T> : Comparator<T> {

    override fun compare(a1: T , b1: T): Int {
        val num1 = (a1 as Competitor).slot
        val num2 = (b1 as Competitor).slot
        return compareValues(num1, num2)
    }
}
