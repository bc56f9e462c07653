/*
 * Provides initialiser lambdas for lists of strings, each of which returns an empty list when
 * invoked.
 */
package app.draft.lineup

/**
 * The initialisers of DraftDescriptions' lazy lists. Their data are hidden strings in the original and nothing in
 * the tree shows them (DraftDescriptions has no caller), so each list starts empty.
 */
object DraftDescriptionValues {
    /**
     * The MutableList lambdas build a new list on each call, so entries added to one result never
     * appear in another; the read-only ones return emptyList(), which cannot be added to.
     */
    val firstNames: () -> MutableList<String> = { mutableListOf() }
    val lastNames: () -> MutableList<String> = { mutableListOf() }
    val nationalities: () -> MutableList<String> = { mutableListOf() }
    val positions: () -> List<String> = { emptyList() }
    val clubs: () -> List<String> = { emptyList() }
    val leagues: () -> MutableList<String> = { mutableListOf() }
    val kits: () -> List<String> = { emptyList() }
    val cardTypes: () -> List<String> = { emptyList() }
    val rarities: () -> List<String> = { emptyList() }
    val formations: () -> List<String> = { emptyList() }
    val teamNames: () -> List<String> = { emptyList() }
    val coaches: () -> List<String> = { emptyList() }
    val stadiumsList: () -> List<String> = { emptyList() }
    val nicknames: () -> List<String> = { emptyList() }
    val traits: () -> List<String> = { emptyList() }
    val skills: () -> List<String> = { emptyList() }
    val languages: () -> List<String> = { emptyList() }
}
