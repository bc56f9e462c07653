/*
 * Orders Competitor items by slot, lowest first, like RoundOrderComparator. When the imported
 * ParseException type is thrown, the pair is treated as equal.
 */
package app.draft.lineup

import com.calsato.calsato21.helpers.galdeRex.`GaldeRex$updateAfterMatch$$inlined$sortedBy$1$ParseException`

class SlotComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return try {
            compareValues((p0 as Competitor).slot, (p1 as Competitor).slot)
        }
         catch (e: `GaldeRex$updateAfterMatch$$inlined$sortedBy$1$ParseException`) {
            0
        }
    }
}
