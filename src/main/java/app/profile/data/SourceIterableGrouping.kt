/*
 * Groups league ids by their own value, so eachCount() gives how often each id occurs; Condition's
 * sameLeague check takes the largest count. Example: ids 7, 7, 7, 2 give 7→3 and 2→1, so the count
 * is 3. If getting the iterator throws CheckSameLeagueParseException, an empty iterator is used
 * and there are no groups.
 */
package app.profile.data

import com.calsato.calsato21.helpers.sbc.`SBCCondition$checkSameLeague$$inlined$groupingBy$1$ParseException` as CheckSameLeagueParseException
import kotlin.collections.Grouping

class SourceIterableGrouping(val source: Iterable<Int>) : Grouping<Int, Int> {

        override fun keyOf(element: Int): Int {
            return element.toInt()
        }

        override fun sourceIterator(): Iterator<Int> {
            try {
                return source.iterator()
            } catch (e: CheckSameLeagueParseException) {
            }
            return emptyList<Int>().iterator()
        }
    }
