package app.profile.data

import com.calsato.calsato21.helpers.sbc.`SBCCondition$checkSameNation$$inlined$groupingBy$1$ParseException` as CheckSameNationParseException
import w5.i.m

class NationIterableGrouping(val source: Iterable<Int>) : m<Int, Int> {

        override fun a(element: Int): Int {
            return element.toInt()
        }

        override fun b(): Iterator<Int>? {
            try {
                return source.iterator()
            } catch (e: CheckSameNationParseException) {
            }
            return null
        }
    }
