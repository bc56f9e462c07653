package app.profile.data

import com.calsato.calsato21.helpers.sbc.`SBCCondition$checkSameClub$$inlined$groupingBy$1$NullPointerException` as CheckSameClubNullPointerException
import w5.i.m

class ClubIterableGrouping(val source: Iterable<Int>) : m<Int, Int> {

        override fun a(element: Int): Int {
            return element.toInt()
        }

        override fun b(): Iterator<Int>? {
            try {
                return source.iterator()
            } catch (e: CheckSameClubNullPointerException) {
            }
            return null
        }
    }
