/*
 * Builds a path for a file name under the main activity's filesDir; the main activity must exist
 * when it is called.
 */
package app.images

import app.dialogs.AppGlobals
import java.io.File

/** Where the downloaded images are saved: the app's files, each under its name (as BitmapStore saves them). */
object ImageFiles {
    fun pathFor(name: String): String = File(AppGlobals.getMainActivity().filesDir, name).path
}
