/*
 * Groups nation ids by their own value, so eachCount() gives how often each id occurs; Condition's
 * sameNation check takes the largest count. Example: ids 5, 5, 9 give 5→2 and 9→1, so the count is
 * 2. If getting the iterator throws CheckSameNationParseException, an empty iterator is used and
 * there are no groups.
 */
package app.profile.data

import com.calsato.calsato21.helpers.sbc.`SBCCondition$checkSameNation$$inlined$groupingBy$1$ParseException` as CheckSameNationParseException
import kotlin.collections.Grouping

class NationIterableGrouping(val source: Iterable<Int>) : Grouping<Int, Int> {

        override fun keyOf(element: Int): Int {
            return element.toInt()
        }

        override fun sourceIterator(): Iterator<Int> {
            try {
                return source.iterator()
            } catch (e: CheckSameNationParseException) {
            }
            return emptyList<Int>().iterator()
        }
    }
