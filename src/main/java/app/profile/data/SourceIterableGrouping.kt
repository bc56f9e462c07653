package app.profile.data

import com.calsato.calsato21.helpers.sbc.`SBCCondition$checkSameLeague$$inlined$groupingBy$1$ParseException` as CheckSameLeagueParseException
import w5.i.m

class SourceIterableGrouping(val source: Iterable<Int>) : m<Int, Int> {

        override fun a(element: Int): Int {
            return element.toInt()
        }

        override fun b(): Iterator<Int>? {
            try {
                return source.iterator()
            } catch (e: CheckSameLeagueParseException) {
            }
            return null
        }
    }
