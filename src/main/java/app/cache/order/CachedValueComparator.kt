package app.cache.order

import app.dialogs.AppGlobals

// Orders keys by their cached values, highest first.
class CachedValueComparator<T> : Comparator<T> {
    /**
     * Throws if a key isn't a Number or has no cached value.
     */
    override fun compare(hash1: T, hash2: T): Int {
        // Values are read in swapped order, so higher cached values sort first.
        val valueA = AppGlobals.settingsStore.cachedValues[(hash2 as Number).toInt()]!!
        val valueB = AppGlobals.settingsStore.cachedValues[(hash1 as Number).toInt()]!!

        return compareValues(valueA, valueB)
    }
}
