/*
 * Enumerates names only, with no types or defaults; the constants are grouped by feature, such as
 * achievements, drafts, objectives, SBCs and trading, with counters, ids and update numbers for
 * each.
 */
package app.filters

/** The keys of the values kept in the preferences store (app.view.AppState). */
enum class AdPrefKey {
    /**
     * If any code stores values by a constant's name or ordinal, renaming or inserting a constant
     * changes what it looks up.
     */
    achievementsDraftHybridExpert, achievementsSquad191, achievementsSquad193, coins, deviceName, didRateUs,
    dotdPotdEmergencyUpdateNumber, dotdPotdLastSeenId, dotdPotdWeekId, fatalPreviewCount, fatalUpgrades, fatalRunActive, fatalTier, fatalSeason, fatalWins, fatalDraws,
    fatalLosses,
    draftRounds, draftsWon, draftsCompleted,
    galdeRexMatchFinishedOverall, ids, images, imagesUpdateNumber, isNewAchievements2, isNewObjectives, isNewPacks,
    isNewPlayers, isNewSBCs, itemIds, latestUpdateNumber, launchTimes, leaderboardData, leaderboardTimestamp, myStats,
    nationId, objectivesGroups, objectivesSoFarCounts, objectivesUpdateNumber, packsUpdateNumber, potdAchievementLastCompletedId, promotionsUpdateNumber, realmUpdateNumber,
    rewardedCount, rewardedSecondTime, sbcUpdateNumber, sbcs, sevenDotds, sevenPotds, syncs, threeLatestPlayers,
    completedSBCs, premiumSbcsCompleted, specialSbcsCompleted, sbcsCompleted,
    tradingDisabled, tradingInterstitialTradesFriends, tradingInterstitialTradesRandom, tradingMessageIds,
    tradingRandomTradesCount,
    objectivesClaimedIds, objectivesClaimedGroupIds,
    tradingUnfinishedTrade, tradingWishlistIds, userId, username, vote, voteUpdateNumber, xp
}
