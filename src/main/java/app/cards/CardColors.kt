/*
 * Turns colour keys into display names and draws a colour's card drawable into a small bitmap; the
 * short-named functions are aliases of those two.
 */
package app.cards

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import app.dialogs.AppGlobals
import com.calsato.calsato21.R

/** The card colours' names and art, as the colour filter shows them. */
object CardColors {

    /** "rare_gold" is shown as "Rare Gold". */
    fun getLabel(color: String): String =
        color.split('_').filter { it.isNotEmpty() }.joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) }

    /**
     * Underscores split the words and empty pieces are dropped, so "rare__gold" still reads "Rare
     * Gold".
     */
    fun displayName(color: String): String = getLabel(color)

    /** A collection's name: its colour's. */
    fun translate(key: String): String = getLabel(key)

    /** The colour's card art (drawable card_<colour>, else the gold art) drawn into a bitmap. */
    fun getBitmap(color: String): Bitmap {
        val context = AppGlobals.getMainActivity()
        // getIdentifier returns 0 when no drawable has that name, and that picks the gold art.
        val id = context.resources.getIdentifier("card_$color", "drawable", context.packageName)
        val drawable = ContextCompat.getDrawable(context, if (id != 0) id else R.drawable.card_gold)!!
        // A new 64 by 88 pixel bitmap is made on each call, and the drawable is scaled to fill it.
        val bitmap = Bitmap.createBitmap(64, 88, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }

    fun bitmap(color: String): Bitmap = getBitmap(color)
}
