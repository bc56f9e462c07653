package app.card.search

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.dialogs.AppGlobals
import app.filters.FilterType

/**
 * A Player of the Day condition (PotdCondition): `amount` cards that match one filter, or two (a kind
 * and its argument each, e.g. nation 14). `id` names the card the condition shows, if any.
 */
class ConditionItem(
    @JvmField var id: String = "",
    @JvmField var primaryKind: FilterType = FilterType.none,
    @JvmField var primaryArg: String = "",
    @JvmField var secondaryKind: FilterType = FilterType.none,
    @JvmField var secondaryArg: String = "",
    @JvmField var amount: Int = 1
) {

    constructor(map: Map<String, Any?>) : this(
        map["id"]?.toString() ?: "", kindOf(map["primaryKind"]), map["primaryArg"]?.toString() ?: "",
        kindOf(map["secondaryKind"]), map["secondaryArg"]?.toString() ?: "", (map["amount"] as? Number)?.toInt() ?: 1
    )

    fun toMap(): Map<String, Any?> = mapOf(
        "id" to id, "primaryKind" to primaryKind.name, "primaryArg" to primaryArg,
        "secondaryKind" to secondaryKind.name, "secondaryArg" to secondaryArg, "amount" to amount
    )

    /** The image of the condition's card, saved on this device. */
    fun loadBitmap(): Bitmap? = BitmapFactory.decodeFile(AppGlobals.getMainActivity().getFileStreamPath(id).path)

    fun getIntValue(kind: FilterType, arg: String): Int = arg.toIntOrNull() ?: 0

    fun describe(kind: FilterType, arg: String): String = if (kind == FilterType.none) "" else arg

    fun describeFull(kind: FilterType, arg: String): String = if (kind == FilterType.none) "" else "${kind.name} $arg"

    companion object {
        private fun kindOf(value: Any?): FilterType =
            FilterType.values().firstOrNull { it.name == value?.toString() } ?: FilterType.none
    }
}
