/*
 * Orders Competitor items by score, highest first. The operands are swapped, so the order is
 * reversed.
 */
package app.draft.lineup

class Node<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as Competitor).score, (o1 as Competitor).score)
    }
}
