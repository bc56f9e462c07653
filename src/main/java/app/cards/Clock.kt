/*
 * Supplies times in seconds. elapsed() counts from a parsed reference date, shifted by the
 * time-zone offset, which is read once. secondsUntilMidnight derives the time left in the current
 * 86400-second day from AppState's elapsed value.
 */
package app.cards

import app.filters.AppState
import app.ui.packopener.StringHelper
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs

object Clock {
    private val jan2001Seconds: Long by lazy {
        val format = SimpleDateFormat(StringHelper.decode("", 1113))
        format.parse(StringHelper.decode("", -29), ParsePosition(0)).time / 1000
    }

    private val timezoneOffset: Int by lazy {
        TimeZone.getDefault().getOffset(Date().time) / 1000
    }

    fun elapsed(): Long {
        val seconds = Date().time / 1000
        return seconds - timezoneOffset - jan2001Seconds
    }

    val secondsUntilMidnight: Int
        get() {
            // Example: a difference of 90000 gives 90000 % 86400 = 3600 and 82800 seconds left; an
            // exact multiple of 86400 returns 86400, never 0.
            val periodsFromMidnight = abs(AppState.getElapsed() - 623437200) % (60 * 60 * 24)
            return 60 * 60 * 24 - periodsFromMidnight
        }

    /** Seconds until the daily offers reset (at midnight). */
    fun secondsUntilReset(): Int = secondsUntilMidnight
}
