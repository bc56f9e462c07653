/*
 * Reads ints, booleans and text from database maps or JSON objects by keys that are stored encoded
 * and decoded through StringHelper just before each lookup. It also offers small helpers for
 * lists, string builders, logging and setting drawables by name. Every map getter funnels through
 * valueAt and the private toInt and toBoolean converters, so the many public names differ only in
 * argument order and in the fallback they pass.
 */
package app.util

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.base.Attribute
import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import org.json.JSONObject

/**
 * Small helpers for lists, maps read from the database, string builders and cell views. A key given
 * as (text, number) is a hidden string: it is decoded first, and read as it decodes.
 */
object ListHelpers {

    /**
     * Callers pass the text first, but StringHelper.decode takes the key first.
     */
    private fun decoded(text: String, key: Int): String = StringHelper.decode(key, text)

    /**
     * Gives null when the map is null or lacks the decoded key, and the converters then turn that
     * into the fallback.
     */
    private fun valueAt(data: Map<*, *>?, text: String, key: Int): Any? = data?.get(decoded(text, key))

    /**
     * Numbers are truncated (3.9 gives 3); text is trimmed and must be a whole number, so " 7 "
     * gives 7 and "7.5" gives the fallback; anything else gives the fallback.
     */
    private fun toInt(value: Any?, fallback: Int): Int = when (value) {
        is Number -> value.toInt()
        is String -> value.trim().toIntOrNull() ?: fallback
        else -> fallback
    }

    /**
     * A number is true when it is not zero; text must be exactly "true" or "false" in lower case,
     * so "TRUE" or "yes" give the fallback.
     */
    private fun toBoolean(value: Any?, fallback: Boolean): Boolean = when (value) {
        is Boolean -> value
        is Number -> value.toInt() != 0
        is String -> value.toBooleanStrictOrNull() ?: fallback
        else -> fallback
    }

    // ---- values read from maps ----

    @JvmStatic
    fun getString(text: String, key: Int, data: Map<*, *>?): String = valueAt(data, text, key)?.toString() ?: ""

    @JvmStatic
    fun getInt(text: String, key: Int, data: Map<*, *>?, fallback: Int, mask: Int): Int = toInt(valueAt(data, text, key), fallback)

    @JvmStatic
    fun getIntOr(text: String, key: Int, data: Map<*, *>?, fallback: Int, mask: Int): Int = getInt(text, key, data, fallback, mask)

    @JvmStatic
    fun getBoolean(text: String, key: Int, data: Map<*, *>?, fallback: Boolean, mask: Int): Boolean =
        toBoolean(valueAt(data, text, key), fallback)

    @JvmStatic
    fun getBoolOr(text: String, key: Int, data: Map<*, *>?, fallback: Boolean, mask: Int): Boolean =
        getBoolean(text, key, data, fallback, mask)

    @JvmStatic
    fun valueFr(text: String, key: Int, data: Map<*, *>?): String = getString(text, key, data)

    @JvmStatic
    fun listValueFr(text: String, key: Int, data: Map<*, *>?): String = getString(text, key, data)

    @JvmStatic
    fun intValueFr(text: String, key: Int, data: Map<*, *>?): Int = toInt(valueAt(data, text, key), 0)

    @JvmStatic
    fun boolValueFr(text: String, key: Int, data: Map<*, *>?): Boolean = toBoolean(valueAt(data, text, key), false)

    /**
     * Here the key comes before the text. A JSONObject gives 0 for a missing key through optInt,
     * and data that is neither a map nor a JSONObject gives 0.
     */
    @JvmStatic
    fun intFrom(key: Int, text: String, data: Any?): Int = when (data) {
        is Map<*, *> -> toInt(data[decoded(text, key)], 0)
        is JSONObject -> data.optInt(decoded(text, key), 0)
        else -> 0
    }

    /** A rating and the price that goes with it, for a price table. */
    @JvmStatic
    fun entry(price: Int, rating: Int): Pair<Int, Attribute> = rating to Attribute(price)

    // ---- lists ----

    @JvmStatic
    fun <T> toArrayList(items: Iterable<T>?): ArrayList<T> = ArrayList(items?.toList() ?: emptyList())

    /** Orders the list by rating, best first (in place). */
    @JvmStatic
    fun sortByRating(cards: MutableList<app.player.model2.PlayerCard>) {
        // The sort is stable, so cards with equal ratings keep their current order.
        cards.sortByDescending { it.rating }
    }

    /**
     * The parent only supplies the context. With attach true the view goes into root, and the call
     * returns root rather than the new view.
     */
    @JvmStatic
    fun inflate(parent: ViewGroup, layout: Int, root: ViewGroup?, attach: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layout, root, attach)

    // ---- string builders ----

    @JvmStatic
    fun startBuilder(text: String): StringBuilder = StringBuilder(text)

    /** Appends [index] + [offset] to the builder and gives its text: "cell" + 3 → "cell3". */
    @JvmStatic
    fun appendSum(index: Int, offset: Int, builder: StringBuilder?): String = (builder ?: StringBuilder()).append(index + offset).toString()

    /**
     * The given builder is changed in place, so reusing one builder appends again: "cell" with 3
     * twice gives "cell33".
     */
    @JvmStatic
    fun appendNumber(index: Int, offset: Int, builder: StringBuilder?): String = appendSum(index, offset, builder)

    @JvmStatic
    fun appendAndBuild(index: Int, offset: Int, builder: StringBuilder?): String = appendSum(index, offset, builder)

    /** The builder's text after the decoded prefix and [name]. */
    @JvmStatic
    fun concat(key: Int, text: String, builder: StringBuilder, name: String): String =
        builder.append(decoded(text, key)).append(name).toString()

    /** Writes [message] to the log under the decoded tag; gives the length written. */
    @JvmStatic
    fun mix(text: String, key: Int, message: String?): Int = mixKeyFirst(Log.INFO, decoded(text, key), message)

    /**
     * A null message is logged as empty. The result is the tag length plus the message length and
     * never drops below 1: tag "A" with message "bc" gives 3.
     */
    @JvmStatic
    fun mixKeyFirst(priority: Int, tag: String, message: String?): Int {
        Log.println(priority, tag, message.orEmpty())
        return (tag.length + message.orEmpty().length).coerceAtLeast(1)
    }

    // ---- images by name ----

    @JvmStatic
    fun setImageNamed(name: String?, view: View?) {
        val id = ResourceUtils.drawableId(name)
        // With no matching drawable or no view nothing changes, so the view keeps its previous
        // picture; an ImageView then gets the drawable as its picture and any other view as its
        // background.
        if (id == 0 || view == null) return
        if (view is ImageView) view.setImageResource(id) else view.setBackgroundResource(id)
    }

    @JvmStatic
    fun setImageByName(name: String?, view: View?) = setImageNamed(name, view)

    @JvmStatic
    fun setLabel(name: String?, view: View?) = setImageNamed(name, view)

    @JvmStatic
    fun setImageEncoded(key: Int, text: String, view: View?) = setImageNamed(decoded(text, key), view)

    @JvmStatic
    fun applyLabel(key: Int, text: String, view: View?) = setImageEncoded(key, text, view)
}
