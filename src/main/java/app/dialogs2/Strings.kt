/*
 * Resolves an integer key to a string through StringHelper.decode, so callers can write
 * Strings[key].
 */
package app.dialogs2

import app.ui.packopener.StringHelper

/** The hidden strings the about dialog and the penalty slots read by their keys, through StringHelper. */
object Strings {
    operator fun get(key: Int): String = StringHelper.decode("", key)
}
