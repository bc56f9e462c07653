/*
 * Orders Competitor items by rating, highest first, by swapping the compareValues operands.
 */
package app.draft.lineup

class FloatFieldComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as Competitor).rating, (o1 as Competitor).rating)
    }
}
