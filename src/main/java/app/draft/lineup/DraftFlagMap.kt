/*
 * Provides one initialiser lambda that returns an empty map from Int ids to a name paired with a
 * Boolean flag.
 */
package app.draft.lineup

/**
 * The initialiser of DraftDescriptions' attribute groups (name and flag by id). Its data are hidden strings in the
 * original and nothing in the tree shows them (DraftDescriptions has no caller), so the map starts empty.
 */
object DraftFlagMap {
    val instance: () -> Map<Int, Pair<String, Boolean>> = { emptyMap() }
}
