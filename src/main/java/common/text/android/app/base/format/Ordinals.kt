/*
 * Builds an English ordinal by appending a suffix chosen from the number's last digits.
 */
package common.text.android.app.base.format

/** English ordinals: 1st, 2nd, 3rd, 4th ... 11th, 12th, 13th, 21st. */
object Ordinals {
    fun ordinal(n: Int): String {
        // The 11..13 test comes first, so 112 gives "112th", not "112nd".
        val suffix = if (n % 100 in 11..13) "th" else when (n % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
        return "$n$suffix"
    }
}
