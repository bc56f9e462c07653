package app.cards

// Groups each value under itself.
class StatsGrouping(private val source: Iterable<Int>) : Grouping<Int, Int> {
    /**
     * Identity key: for example, 7 groups under 7.
     */
    override fun keyOf(element: Int) = element.toInt()
    override fun sourceIterator(): Iterator<Int> = source.iterator()
}
