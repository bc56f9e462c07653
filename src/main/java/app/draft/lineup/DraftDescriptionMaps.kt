/*
 * Provides four initialiser lambdas that each return an empty map keyed by Int when invoked, so
 * whatever they initialise starts with no entries.
 */
package app.draft.lineup

/**
 * The initialisers of DraftDescriptions' lazy maps. Their data are hidden strings in the original and nothing in
 * the tree shows them (DraftDescriptions has no caller), so each map starts empty.
 */
object DraftDescriptionMaps {
    val regions: () -> Map<Int, String> = { emptyMap() }
    val countryCodes: () -> Map<Int, String> = { emptyMap() }
    val ratings: () -> Map<Int, String> = { emptyMap() }
    val stadiums: () -> Map<Int, String> = { emptyMap() }
}
