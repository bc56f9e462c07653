package lib.outline

import android.view.View
import android.widget.ImageView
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
        checkNotNull(view)
        return StringBuilder().append(prefix)
    }
}
