/*
 * Loads images from the app's files directory by key. Each file is decoded with BitmapFactory the
 * first time and the Bitmap is kept in memory for later calls. values is a plain public map that
 * other code fills and reads. The last two methods only pass calls through to AppGlobals'
 * choose-player dialog.
 */
package app.main.core.base

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.dialogs.AppGlobals
import app.images.ImageFiles
import java.io.File

/**
 * The card images' store (AppGlobals.getDialogBase()): the images saved in the app's files under their keys
 * (as BitmapStore saves them), decoded once and kept; and the names of the cards' detail images.
 */
class DialogBase {

    /** The cards' detail image names, by a card's key and the detail's suffix. */
    @JvmField
    val values = HashMap<String, String>()

    /**
     * Only loadBitmap adds entries; nothing in this class removes them, so decoded images stay in
     * memory.
     */
    private val bitmaps = HashMap<String, Bitmap>()

    /** The image saved under [key], or null when none was saved. */
    fun loadBitmap(key: String): Bitmap? {
        // A cached key returns at once, without checking the file again.
        bitmaps[key]?.let { return it }
        // An empty key returns null without touching the file system.
        if (key.isEmpty()) return null
        val file = File(ImageFiles.pathFor(key))
        // A missing file, or a directory with that name, returns null.
        if (!file.isFile) return null
        // A file that fails to decode returns null and is not cached, so the next call tries the
        // file again.
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return null
        bitmaps[key] = bitmap
        return bitmap
    }

    fun bitmapFor(key: String): Bitmap? = loadBitmap(key)

    // the draft's choose-player dialog, as the squad builder (SquadBuilder.fillSquad) reaches it through here:
    // its background for the draft's category, then shown with the players offered

    fun setBackgroundImage(category: String) = AppGlobals.getChoosePlayerDialog().setBackgroundImage(category)

    /**
     * Shows the choose-player dialog; any setBackgroundImage call should come first so the
     * background is already set.
     */
    fun update() = AppGlobals.getChoosePlayerDialog().show()
}
