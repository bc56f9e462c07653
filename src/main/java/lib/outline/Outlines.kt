/*
 * Helpers that build view names as text. A builder starts from a prefix, sometimes after checking
 * that a view is present, and then a number, a decoded string or a pair of pieces is appended and
 * the finished text is returned. A separate helper shows a drawable by name. appendAndBuild adds
 * index and offset as one integer before appending it, so index 2 with offset 1 gives "3", not
 * "21".
 */
package lib.outline

import android.view.View
import android.widget.ImageView
import app.ui.packopener.StringHelper
import app.util.ListHelpers

/** Builds the numbered names of views looked up by name (a name's prefix, then its number). */
object Outlines {

    /** Appends [index] + [offset] to [builder] (the name's prefix) and gives the name. */
    @JvmStatic
    fun appendAndBuild(index: Int, offset: Int, builder: StringBuilder?): String =
        builder!!.append(index + offset).toString()

    /** Shows the drawable named [name] in [view]. */
    @JvmStatic
    fun applyToImage(name: String?, view: ImageView?) = ListHelpers.setImageNamed(name, view)

    /** A builder for [view]'s text, starting with [prefix]. */
    @JvmStatic
    fun checkedBuilder(view: View?, prefix: String?): StringBuilder {
        // Throws IllegalStateException when view is null. Past that check the view is not used.
        checkNotNull(view)
        // A null prefix is appended as the four letters "null" by StringBuilder.append.
        return StringBuilder().append(prefix)
    }

    /** A builder that starts with [text]. */
    @JvmStatic
    fun builderOf(text: String?): StringBuilder = StringBuilder().append(text)

    /** Appends the hidden string [text] (decoded with [key]) to [builder] and gives the text. */
    @JvmStatic
    fun appendDecrypted(key: Int, text: String, builder: StringBuilder): String =
        builder.append(StringHelper.decryptText(key, text)).toString()

    /** Appends [text] and then [suffix] to [builder] and gives the text. */
    @JvmStatic
    fun appendBoth(builder: StringBuilder, text: String?, suffix: String?): String =
        builder.append(text).append(suffix).toString()
}
