package app.auth.fragment

import app.dialogs.AppGlobals

// Orders positions by their stored value, highest first.
internal class ValueComparator<T> : Comparator<T?> {
    override fun compare(pos1: T?, pos2: T?): Int {
        return compareValues(AppGlobals.getNotificationStore().positions[pos2 as String?]!! as Int, AppGlobals.getNotificationStore().positions[pos1 as String?]!! as Int)
    }
}
