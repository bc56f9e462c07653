package app.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.ui.packopener.StringHelper as GameUtils
import app.dialogs.AppGlobals
import java.io.File
import java.text.Normalizer
import java.util.Locale

class ResourceUtils {
    companion object {
        val RegexFactory: () -> Regex = { Regex(GameUtils.decodeString(87, "")) }

        private fun context() = AppGlobals.getMainActivity()

        /** The app's resource of the first of [types] that has this name; 0 when none has (a number names none: getIdentifier would return the number). */
        private fun lookup(name: String?, vararg types: String): Int {
            if (name.isNullOrEmpty() || name.toIntOrNull() != null) return 0
            val context = context()
            for (type in types) {
                val id = context.resources.getIdentifier(name, type, context.packageName)
                if (id != 0) return id
            }
            return 0
        }

        // ---- view ids ----

        @JvmStatic
        fun getResourceIdByName(name: String?): Int = lookup(name, "id", "drawable")

        @JvmStatic
        fun viewId(name: String?): Int = lookup(name, "id")

        @JvmStatic
        fun viewIdFor(name: String?): Int = viewId(name)

        @JvmStatic
        fun getViewId(name: String?): Int = viewId(name)

        @JvmStatic
        fun idByName(name: String?): Int = viewId(name)

        @JvmStatic
        fun idForName(name: String?): Int = viewId(name)

        @JvmStatic
        fun resId(name: String?): Int = viewId(name)

        // ---- drawables ----

        @JvmStatic
        fun drawableId(name: String?): Int = lookup(name, "drawable")

        @JvmStatic
        fun drawableByName(name: String?): Int = drawableId(name)

        @JvmStatic
        fun named(name: String?): Int = drawableId(name)

        @JvmStatic
        fun idFor(name: String?): Int = drawableId(name)

        @JvmStatic
        fun getDrawableId(name: String?): Int = drawableId(name)

        @JvmStatic
        fun getIcon(name: String?): Int = drawableId(name)

        @JvmStatic
        fun find(name: String?): Int = drawableId(name)

        @JvmStatic
        fun resourceId(name: String?): Int = drawableId(name)

        @JvmStatic
        fun loadImage(name: String?): Int = drawableId(name)

        @JvmStatic
        fun hash(name: String?): Int = drawableId(name)

        @JvmStatic
        fun getResourceId(name: String?): Int = lookup(name, "drawable", "id")

        @JvmStatic
        fun getId(name: String?): Int = drawableId(name)

        /** The drawable's id, or null when there is none by that name. */
        @JvmStatic
        fun findId(name: String?): Int? = drawableId(name).takeIf { it != 0 }

        @JvmStatic
        fun getDrawable(name: String?): Drawable? = drawableId(name).takeIf { it != 0 }?.let { ContextCompat.getDrawable(context(), it) }

        /** A picture saved in the app's files, or null. */
        @JvmStatic
        fun loadBitmap(path: String): Bitmap? {
            val file = File(context().filesDir, path)
            return if (file.exists()) BitmapFactory.decodeFile(file.path) else null
        }

        // ---- colours ----

        @JvmStatic
        fun colorId(name: String?): Int = lookup(name, "color")

        /** The colour (not its id) of the colour resource by that name; 0 when there is none. */
        @JvmStatic
        fun color(name: String?): Int = colorId(name).takeIf { it != 0 }?.let { ContextCompat.getColor(context(), it) } ?: 0

        @JvmStatic
        fun colorFor(name: String?): Int = color(name)

        @JvmStatic
        fun colorByName(name: String?): Int = color(name)

        @JvmStatic
        fun getColor(name: String?): Int = color(name)

        @JvmStatic
        fun resolveResource(name: String?): Int = color(name)

        /** "#rrggbb" as a colour; a text that names no colour gives 0 (transparent). */
        @JvmStatic
        fun parseColor(text: String?): Int = try {
            Color.parseColor(text)
        } catch (e: RuntimeException) {
            0
        }

        // ---- text ----

        @JvmStatic
        fun getString(name: String?): String = lookup(name, "string").takeIf { it != 0 }?.let { context().getString(it) } ?: ""

        @JvmStatic
        fun formatString(format: String, value: Any?): String = String.format(Locale.US, format, value)

        /** "card" or, for more than one, "cards". */
        @JvmStatic
        fun pluralize(word: String, count: Int): String = if (count > 1) word + "s" else word

        @JvmStatic
        fun removeDiacritics(text: String): String =
            Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")

        /** A name as resource names are written: no accents, lower case, "_" for spaces and dashes. */
        @JvmStatic
        fun toResourceName(name: String): String =
            removeDiacritics(name).lowercase(Locale.US).replace(Regex("[^a-z0-9]+"), "_").trim('_')

        /** The input without the characters the pattern matches. */
        @JvmStatic
        fun replaceRegex(input: String): String = RegexFactory().replace(input, "")
    }
}
