/*
 * Turns colour text into colours and checks sign-in input: emails by the platform's email pattern,
 * usernames by a character pattern and a list of reserved words.
 */
package app.utils

import android.util.Patterns
import app.view.ResourceUtils

/** Text checks and conversions for the sign-in form. */
object StringUtils {

    /** "#rrggbb" as a colour (0 when the text names no colour). */
    @JvmStatic
    fun toColor(text: String?): Int = ResourceUtils.parseColor(text)

    @JvmStatic
    fun isValidEmail(text: CharSequence?): Boolean =
        !text.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(text).matches()

    /** Letters, digits, dots and underscores only. */
    @JvmStatic
    fun isValidUsername(text: String): Boolean = text.matches(Regex("[a-z0-9._]+"))

    /** Names kept for the game's own accounts. */
    @JvmStatic
    fun isForbiddenUsername(text: String): Boolean = reservedNames.any { text.contains(it) }

    /**
     * These are matched as case-sensitive substrings, so any username containing one of them, such
     * as "superadmin", is refused.
     */
    private val reservedNames = listOf("admin", "moderator", "support", "calsato")
}
