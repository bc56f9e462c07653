package app.filters

/** What an ad was shown for. */
enum class DraftEvent { none, fatalMatch, openDraftReward, restartDraft }
