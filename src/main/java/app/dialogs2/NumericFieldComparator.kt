/*
 * Compares Triple elements by their third component, read as a nullable Int. Mode 1 swaps the
 * operands, which reverses the order that mode 0 gives.
 */
package app.dialogs2

import app.auth.fragment.GameUtils

/**
 * Compares objects by their `c` value; mode 1 swaps the operands.
 */
class NumericFieldComparator<T>(val mode: Int) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Any other mode throws NullPointerException on each compare call.
        if (mode != 0 && mode != 1) {
            throw NullPointerException()
        }
        return if (mode == 0) {
            GameUtils.compareValues((o1 as Triple<*, *, *>).third as Int?, (o2 as Triple<*, *, *>).third as Int?)
        } else {
            GameUtils.compareValues((o2 as Triple<*, *, *>).third as Int?, (o1 as Triple<*, *, *>).third as Int?)
        }
    }
}
