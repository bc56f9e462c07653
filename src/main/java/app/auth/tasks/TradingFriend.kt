/*
 * Holds a friend's label, a count and two flags. An instance is built either from a delimited key
 * string or from a map read through ListHelpers. It is written back out through toMap or toKey.
 * The count also picks a resource id by name, with a fixed fallback.
 */
package app.auth.tasks

import app.ui.packopener.StringHelper
import app.util.toIntOrDefault
import app.util.ListHelpers
import app.view.ResourceUtils
import com.calsato.calsato21.helpers.firebase.`FirebaseFriend$ArrayOutOfBoundsException`

class TradingFriend {

    var label = ""
    var count = -1
    var enabled = false
    var active = false

    /**
     * Fields are set only when the split gives exactly two parts. Otherwise label stays empty and
     * count stays -1.
     */
    constructor(key: String?){
        key?.split("")?.let {
            if(it.size == 2) {
                label = it[0]
                count = it[1].toIntOrDefault()
            }
        }
    }

    constructor(data: Map<String,Any> ) {
        label = ListHelpers.getString("", 1, data)
        count = ListHelpers.getInt("", 86, data, 0, 1)
        enabled = ListHelpers.getBoolean("", 3, data, false, 1)
        active = ListHelpers.getBoolean("", 885, data, false, 1)
    }

    fun toMap(): Map<String,Any?> {
        val labelKey = StringHelper.decode(132, "")
        val labelEntry = labelKey.to(label)
        return mapOf(
            labelEntry,
            StringHelper.decode(1247, "").to(count),
            StringHelper.decode(279, "").to(enabled),
            StringHelper.decode(89, "").to(active)
        )
    }

    fun parseIndex(): Int {
        // The looked-up name ends with the count, so count 7 appends "7". If findId returns null,
        // a fixed resource name is used instead, so an id is still returned.
        return ResourceUtils.findId(StringHelper.decode(4, "") + count) ?: ResourceUtils.getId(StringHelper.decode(5, ""))
    }

    /** The friend's username. */
    val name: String get() = label

    /** A favourite friend. */
    val isFavorite: Boolean get() = enabled

    /** The friend's nation badge, as the friends' lists show it. */
    val badge: Int get() = parseIndex()

    /**
     * The property, this method and imageResource all call parseIndex, so each access repeats the
     * resource lookup.
     */
    fun badge(): Int = parseIndex()

    /** The friend's nation badge, as the trade screen shows it. */
    fun imageResource(): Int = parseIndex()

    /**
     * Joins the label and count with a comma, so label "x" with count 3 gives "x,3".
     */
    fun toKey(): String = "$label,$count"

    fun toKeyOrNull(): String? = try {
        "$label,$count"
    } catch(error: `FirebaseFriend$ArrayOutOfBoundsException`) {
        null
    }
}
