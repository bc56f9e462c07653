/*
 * Holds card filter criteria, each with an "unset" value (empty string or set, -1, range 0..0,
 * false), and applies them to a list of PlayerCard. filterList keeps a card only when every set
 * criterion matches, then sorts through RatingUtils.sortByName with a flag taken from
 * AppState.prefs.sortOrder. The alias properties read and write the same backing fields, so values
 * chosen through select or bindItem are the state filterList reads. reset puts each field back to
 * its unset value, and copy builds a separate filter holding the same values.
 */
package app.base

import app.cards.PlayerPool
import app.filters.AppState
import app.filters.FilterField
import app.filters.SortOrder
import app.player.model2.PlayerCard
import app.player.model2.RatingUtils
import app.ui.packopener.StringHelper
import app.view.ResourceUtils

class CardFilter(
    var query: String = "",
    var clubs: Set<String> = setOf(),
    var position: Int = -1,
    var age: Int = -1,
    var overall: Int = -1,
    var name: String = "",
    var ratingRange: IntRange = 0..0,
    var onlyAvailable: Boolean = false,
    var onlyFree: Boolean = false,
    var excludedIds: Set<Int> = setOf(),
    var sortOrder: SortOrder = SortOrder.rating
) {
    // Extra matches for special name options
    fun matchesOption(option: String, target: String): Boolean {
        // Each branch compares target with strings from StringHelper.decode. An option not listed
        // gives false, so filterList then keeps a card only on an exact nationality match.
        return when (option) {
            StringHelper.decode(16, "") -> target == StringHelper.decode(6, "") || target == StringHelper.decode(26, "")
            // Unlike the other branches, this one matches when target is absent from
            // RatingUtils.allowedNames.
            StringHelper.decode(1443, "") -> target !in RatingUtils.allowedNames
            StringHelper.decode(4, "") -> target == StringHelper.decode(33, "") || target == StringHelper.decode(-22, "")
            StringHelper.decode(6, "") -> target == StringHelper.decode(220, "") || target == StringHelper.decode(3, "")
            else -> false
        }
    }

    /**
     * sortOrder is not checked, so a filter that differs only in sortOrder still counts as empty.
     */
    val isEmptyFilter: Boolean
        get() = query.isEmpty() && ratingRange.first == 0 && ratingRange.last == 0 && overall == -1 && age == -1 && position == -1 && clubs.isEmpty() && name.isEmpty() && !onlyAvailable && !onlyFree && excludedIds.isEmpty()

    fun filterList(cards: List<PlayerCard>): List<PlayerCard> {
        // With nothing set, the whole input is sorted and returned without the per-card checks.
        return if (this.isEmptyFilter) {
            RatingUtils.sortByName(cards, AppState.prefs.sortOrder == SortOrder.duplicates)
        } else {
            val filteredList: MutableList<PlayerCard> = java.util.ArrayList()
            for (card in cards) {
                // A clause passes when its criterion is unset. For example, position 5 keeps only
                // cards whose defending is 5, and ratingRange 80..85 keeps shooting values 80
                // through 85 inclusive. onlyAvailable drops a card whose playerId has no
                // PlayerPool.cardsByName entry, or whose entry has m_value of 0 or less.
                if ((query.isEmpty() || ResourceUtils.removeDiacritics(card.displayName).contains(query, true)) && (clubs.isEmpty() || clubs.contains(card.position)) && (position == -1 || position == card.defending) && (age == -1 || age == card.dribbling) && (overall == -1 || overall == card.passing) && (name.isEmpty() || name == card.nationality || matchesOption(name, card.nationality)) && (ratingRange.first == 0 && ratingRange.last == 0 || ratingRange.contains(card.shooting)) && (!onlyAvailable || (PlayerPool.cardsByName[card.playerId] != null && PlayerPool.cardsByName[card.playerId]!!.m_value > 0)) && (!onlyFree || card.isNotInCache) && (excludedIds.isEmpty() || !excludedIds.contains(card.cardId))) filteredList.add(
                    card
                )
            }
            // The flag is true only when the preference sort order is duplicates. The filter's own
            // sortOrder field is not read here.
            RatingUtils.sortByName(filteredList, AppState.prefs.sortOrder == SortOrder.duplicates)
        }
    }

    // The filter's fields under what they hold: positions (the card's position), nation, league, club,
    // colour (the card's colour, or one of the special options of matchesOption) and the rating range.
    var positions: Set<String>
        get() = clubs
        set(value) {
            clubs = value
        }

    var nation: Int
        get() = position
        set(value) {
            position = value
        }

    var league: Int
        get() = age
        set(value) {
            age = value
        }

    var club: Int
        get() = overall
        set(value) {
            overall = value
        }

    var color: String
        get() = name
        set(value) {
            name = value
        }

    /**
     * Only 0..0 counts as unset, so a limit of exactly 0..0 cannot be set as a real range.
     */
    val isRatingSet: Boolean get() = !(ratingRange.first == 0 && ratingRange.last == 0)

    /**
     * Sets the field a filter screen chose: the positions, a colour, a league, or a nation (the
     * nations screen's grid, FiltersClubsAdapter, chooses under FilterField.club).
     */
    fun bindItem(value: Any, field: FilterField) {
        // The casts are unchecked. A value of the wrong type for its field throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        when (field) {
            // toSet makes a new set, so later changes to the caller's mutable set do not reach the
            // filter.
            FilterField.position -> positions = (value as Set<String>).toSet()
            FilterField.color -> color = value as String
            FilterField.league -> league = value as Int
            // FilterField.club writes nation, which is the position field, not club.
            FilterField.club -> nation = value as Int
        }
    }

    fun select(value: Any, field: FilterField) = bindItem(value, field)

    // The names the card lists call filterList by.
    fun prepareCards(cards: List<PlayerCard>): List<PlayerCard> = filterList(cards)

    fun applyTo(cards: List<PlayerCard>): List<PlayerCard> = filterList(cards)

    fun reset() {
        query = ""
        clubs = setOf()
        position = -1
        age = -1
        overall = -1
        name = ""
        ratingRange = 0..0
        onlyAvailable = false
        onlyFree = false
        excludedIds = setOf()
        sortOrder = SortOrder.rating
    }

    /** A filter left from an earlier list is dropped before the picker opens for an empty place (CardSwapHelper). */
    fun flushPending() = reset()

    /**
     * The new filter has its own fields, so reassigning a field on either object leaves the other
     * unchanged.
     */
    fun copy(): CardFilter {
        return CardFilter(
            query = query,
            clubs = clubs,
            position = position,
            age = age,
            overall = overall,
            name = name,
            ratingRange = ratingRange,
            onlyAvailable = onlyAvailable,
            onlyFree = onlyFree,
            excludedIds = excludedIds,
            sortOrder = sortOrder
        )
    }
}
