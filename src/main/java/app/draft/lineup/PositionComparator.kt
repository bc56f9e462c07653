/*
 * The variant chooses the ordering. Variants 0 and 2 sort by rating, highest first, and variant 1
 * sorts by name ascending. Any other variant throws on its first comparison.
 */
package app.draft.lineup

class PositionComparator<T>(private val variant: Int) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return when (variant) {
            0 -> compareValues((b as Competitor).rating, (a as Competitor).rating)
            1 -> compareValues((a as Competitor).name, (b as Competitor).name)
            2 -> compareValues((b as Competitor).rating, (a as Competitor).rating)
            else -> throw NullPointerException()
        }
    }
}
