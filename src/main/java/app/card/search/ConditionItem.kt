/*
 * Describes one condition as up to two filters plus a required count, read from a map and written
 * back to one with the same keys. matches applies both filters to a card; updateEntries then
 * counts the matching cards for each condition and sets flagged, which isHighlighted and
 * allFlagged read. The label and image getters give an objective's cell its text and icon.
 */
package app.card.search

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.dialogs.AppGlobals
import app.filters.FilterType
import app.player.model2.PlayerCard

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

    /**
     * Missing keys fall back to the defaults; a kind is found by its exact enum name, and amount
     * must be a number or it becomes 1.
     */
    constructor(map: Map<String, Any?>) : this(
        map["id"]?.toString() ?: "", kindOf(map["primaryKind"]), map["primaryArg"]?.toString() ?: "",
        kindOf(map["secondaryKind"]), map["secondaryArg"]?.toString() ?: "", (map["amount"] as? Number)?.toInt() ?: 1
    )

    /** Whether the last opened pack met this condition. */
    @JvmField var flagged: Boolean = false

    /** Whether [card] passes the condition's filters. */
    fun matches(card: PlayerCard): Boolean =
        meets(card, primaryKind, primaryArg) && meets(card, secondaryKind, secondaryArg)

    /**
     * An unset filter passes every card, so a one-filter condition leaves the secondary kind as
     * none.
     */
    private fun meets(card: PlayerCard, kind: FilterType, arg: String): Boolean = when (kind) {
        FilterType.none -> true
        FilterType.position -> card.position == arg
        // Rating is a minimum: arg "85" passes cards rated 85 and above.
        FilterType.rating -> card.rating >= getIntValue(kind, arg)
        FilterType.nation -> card.nationId == getIntValue(kind, arg)
        FilterType.league -> card.leagueId == getIntValue(kind, arg)
        FilterType.club -> card.clubId == getIntValue(kind, arg)
    }

    fun toMap(): Map<String, Any?> = mapOf(
        "id" to id, "primaryKind" to primaryKind.name, "primaryArg" to primaryArg,
        "secondaryKind" to secondaryKind.name, "secondaryArg" to secondaryArg, "amount" to amount
    )

    /** The image of the condition's card, saved on this device. */
    fun loadBitmap(): Bitmap? = BitmapFactory.decodeFile(AppGlobals.getMainActivity().getFileStreamPath(id).path)

    /**
     * A non-numeric argument reads as 0; the kind is not used.
     */
    fun getIntValue(kind: FilterType, arg: String): Int = arg.toIntOrNull() ?: 0

    fun describe(kind: FilterType, arg: String): String = if (kind == FilterType.none) "" else arg

    /**
     * Used by label: amount 2 with nation 14 gives "2 nation 14", and with no filter the trim
     * leaves "2".
     */
    fun describeFull(kind: FilterType, arg: String): String = if (kind == FilterType.none) "" else "${kind.name} $arg"

    /** Met (an objective's cell highlights its check). */
    val isHighlighted: Boolean get() = flagged

    /** The check's icon, named by its filter, as an objective's cell shows it. */
    val image: String get() = primaryKind.name

    /** What it asks, as an objective's cell lists it. */
    val label: String get() = "$amount ${describeFull(primaryKind, primaryArg)}".trim()

    companion object {
        // Unknown or null names become none, which passes every card; toMap's kind.name reads back
        // to the same kind.
        private fun kindOf(value: Any?): FilterType =
            FilterType.values().firstOrNull { it.name == value?.toString() } ?: FilterType.none
    }
}

/** Flags each condition that [cards] meet: at least its amount of matching cards. */
fun List<ConditionItem>.updateEntries(cards: List<PlayerCard>) {
    for (item in this) {
        // Each card counts toward every condition it matches: amount 3 with two matching cards
        // leaves the condition unflagged, and an empty list of conditions makes allFlagged true.
        item.flagged = cards.count { item.matches(it) } >= item.amount
    }
}

/** Whether the last opened pack met every condition. */
fun List<ConditionItem>.allFlagged(): Boolean = all { it.flagged }
