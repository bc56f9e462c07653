/*
 * Groups each value under itself, so that counting per key gives how often each value occurs: [80,
 * 80, 75] counts to 80→2, 75→1.
 */
package base.app.main.stats

/** The values of the draft's eleven grouped by value, for StringHelper.eachCount to count each. */
class RatingSummary(private val values: Collection<Int>) : Grouping<Int, Int> {

    override fun sourceIterator(): Iterator<Int> = values.iterator()

    override fun keyOf(element: Int): Int = element
}
