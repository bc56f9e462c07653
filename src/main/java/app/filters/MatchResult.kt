/*
 * Compares two scores: getMatchResult(2, 1) is WIN, (1, 1) is DRAW and (0, 3) is LOSS.
 */
package app.filters

enum class MatchResult {
    WIN, DRAW, LOSS;

    companion object {
        fun getMatchResult(scored: Int, conceded: Int): MatchResult =
            if (scored > conceded) WIN else if (scored == conceded) DRAW else LOSS
    }
}
