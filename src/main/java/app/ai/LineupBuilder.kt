/*
 * Chooses player cards for a pack-style lineup: pickPlayer returns one card for a formation slot,
 * and buildLineup returns up to five cards for the current formation and card tier. buildLineup
 * reads the formation from AppState.smallCard, narrows the pool to eligible positions, and then
 * runs a per-tier strategy. Some strategies draw source lists at fixed percentages, and others
 * pick a rating band from the per-formation tables held in this class. Every pick's playerId goes
 * into a shared exclusion set that starts with the user's owned cards and the current card, so no
 * player repeats within one lineup. The result is filtered and passed through GameUtils.shuffled
 * before it is returned.
 */
package app.ai

import app.dialogs.AppGlobals
import app.filters.AppState
import app.filters.CardTier
import app.cards.PlayerPool
import app.ui.packopener.StringHelper as GameUtils
import app.player.model2.PlayerCard
import app.animation.AnimationUtils as RandomUtils

/**
 * Holds no mutable state between calls; the rating tables are built once per instance, keyed by
 * formation id strings produced by GameUtils.decode.
 */
class LineupBuilder {

	/**
	 * Read by the first three tiers in buildLineup; declared empty, so that branch's nation/league
	 * list starts empty and its 16–85 rolls fall through to the full filtered list.
	 */
	val excludedNationIds: Set<Int> = setOf()

	/**
	 * Paired with excludedNationIds: a card lands in excludedNationLeague if it matches either
	 * set.
	 */
	val excludedLeagueIds: Set<Int> = setOf()

	// Rating ranges for high-rated cards
	val highRatingRanges: Map<String, List<List<Int>>> = mapOf(
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 4 % seed == 0) "" else GameUtils.decode("", 109), 5) } to listOf(
			listOf(95, 99, 5),
			listOf(92, 94),
			listOf(89, 94)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 2 % seed != 0) GameUtils.scramble(70, "") else "", 427) } to listOf(
			listOf(93, 99, 8),
			listOf(91, 92),
			listOf(88, 92)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 2 % seed != 0) GameUtils.decode("", 85) else "", 5) } to listOf(
			listOf(93, 99, 8),
			listOf(91, 92),
			listOf(88, 92)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 3 % seed != 0) GameUtils.scramble(75, "") else "", 3) } to listOf(
			listOf(95, 99, 5),
			listOf(91, 94),
			listOf(90, 95)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 4 % seed == 0) "" else GameUtils.scramble(93, ""), 8) } to listOf(
			listOf(94, 99, 5),
			listOf(91, 93),
			listOf(88, 93)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 5 % seed == 0) "" else GameUtils.decode("", 111), 1431) } to listOf(
			listOf(94, 99, 5),
			listOf(91, 93),
			listOf(88, 93)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 2 % seed != 0) GameUtils.scramble(12, "") else "", 423) } to listOf(
			listOf(95, 99, 5),
			listOf(92, 94),
			listOf(90, 94)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 3 % seed == 0) "" else GameUtils.decode("", 15), -10) } to listOf(
			listOf(96, 99, 5),
			listOf(92, 95),
			listOf(90, 95)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 5 % seed != 0) GameUtils.scramble(9, "") else "", 649) } to listOf(
			listOf(96, 99, 5),
			listOf(92, 95),
			listOf(90, 95)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 3 % seed == 0) "" else GameUtils.decode("", 103), 217) } to listOf(
			listOf(95, 99, 5),
			listOf(92, 94),
			listOf(89, 94)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 2 % seed == 0) "" else GameUtils.decode("", 85), -44) } to listOf(
			listOf(95, 99, 4),
			listOf(92, 94),
			listOf(88, 94)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 5 % seed != 0) GameUtils.scramble(99, "") else "", -13) } to listOf(
			listOf(95, 99, 4),
			listOf(92, 94),
			listOf(88, 94)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 5 % seed == 0) "" else GameUtils.scramble(63, ""), 116) } to listOf(
			listOf(95, 99, 4),
			listOf(92, 94),
			listOf(88, 94)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 4 % seed == 0) "" else GameUtils.decode("", 76), 74) } to listOf(
			listOf(95, 99, 5),
			listOf(92, 94),
			listOf(89, 94)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 5 % seed != 0) GameUtils.decode("", 46) else "", 194) } to listOf(
			listOf(95, 99, 4),
			listOf(92, 94),
			listOf(88, 94)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 4 % seed == 0) "" else GameUtils.decode("", 124), 3) } to listOf(
			listOf(96, 99, 7),
			listOf(92, 95),
			listOf(90, 95)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 3 % seed != 0) GameUtils.decode("", 36) else "", 5) } to listOf(
			listOf(95, 99, 6),
			listOf(92, 94),
			listOf(89, 94)
		)
	)

	// Rating ranges for medium-rated cards; each row is [minRating, maxRating, chance]
	val mediumRatingRanges: Map<String, List<List<Int>>> = mapOf(
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 4 % seed == 0) "" else GameUtils.decode("", 30), 4) } to listOf(
			listOf(0, 0, 0),
			listOf(87, 91, 40),
			listOf(84, 87, 60)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 3 % seed != 0) GameUtils.scramble(33, "") else "", 180) } to listOf(
			listOf(0, 0, 0),
			listOf(84, 87, 55),
			listOf(81, 84, 45)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 3 % seed != 0) GameUtils.decode("", 116) else "", 385) } to listOf(
			listOf(0, 0, 0),
			listOf(84, 87, 55),
			listOf(81, 84, 45)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 4 % seed != 0) GameUtils.scramble(70, "") else "", 2079) } to listOf(
			listOf(0, 0, 0),
			listOf(86, 90, 40),
			listOf(83, 87, 60)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 2 % seed == 0) "" else GameUtils.scramble(19, ""), -26) } to listOf(
			listOf(0, 0, 0),
			listOf(83, 87, 55),
			listOf(80, 84, 45)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 4 % seed == 0) "" else GameUtils.scramble(44, ""), -1) } to listOf(
			listOf(0, 0, 0),
			listOf(83, 87, 55),
			listOf(80, 84, 45)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 4 % seed == 0) "" else GameUtils.decode("", 71), 1225) } to listOf(
			listOf(0, 0, 0),
			listOf(86, 89, 40),
			listOf(83, 86, 60)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 5 % seed != 0) GameUtils.scramble(92, "") else "", 4) } to listOf(
			listOf(0, 0, 0),
			listOf(87, 91, 40),
			listOf(84, 87, 60)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 4 % seed == 0) "" else GameUtils.scramble(33, ""), 731) } to listOf(
			listOf(0, 0, 0),
			listOf(87, 91, 40),
			listOf(84, 87, 60)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 5 % seed == 0) "" else GameUtils.scramble(36, ""), -11) } to listOf(
			listOf(0, 0, 0),
			listOf(85, 91, 40),
			listOf(82, 85, 60)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 3 % seed == 0) "" else GameUtils.scramble(20, ""), 240) } to listOf(
			listOf(87, 93, 1),
			listOf(85, 90, 39),
			listOf(82, 85, 60)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 5 % seed == 0) "" else GameUtils.decode("", 14), 3) } to listOf(
			listOf(0, 0, 0),
			listOf(84, 91, 40),
			listOf(81, 85, 60)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 3 % seed != 0) GameUtils.scramble(43, "") else "", 2891) } to listOf(
			listOf(85, 93, 1),
			listOf(83, 90, 39),
			listOf(81, 85, 60)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 5 % seed == 0) "" else GameUtils.decode("", 55), 209) } to listOf(
			listOf(0, 0, 0),
			listOf(85, 91, 40),
			listOf(82, 85, 60)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 4 % seed != 0) GameUtils.decode("", 89) else "", 60) } to listOf(
			listOf(87, 93, 1),
			listOf(85, 90, 39),
			listOf(82, 85, 60)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 3 % seed == 0) "" else GameUtils.scramble(59, ""), 65) } to listOf(
			listOf(89, 92, 1),
			listOf(87, 91, 39),
			listOf(85, 88, 60)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 2 % seed != 0) GameUtils.scramble(109, "") else "", 3) } to listOf(
			listOf(89, 92, 1),
			listOf(87, 91, 39),
			listOf(84, 87, 60)
		)
	)

	// Weighted rating ranges; each row is [minRating, maxRating, chance]
	val weightedRatingRanges: Map<String, List<List<Any>>> = mapOf(
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 2 % seed != 0) GameUtils.decode("", 51) else "", 91) } to listOf(
			listOf(96, 99, 0.5),
			listOf(92, 95, 10),
			listOf(87, 91, 100)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 5 % seed != 0) GameUtils.decode("", 32) else "", -37) } to listOf(
			listOf(93, 99, 0.5),
			listOf(88, 92, 10),
			listOf(85, 87, 100)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 4 % seed == 0) "" else GameUtils.scramble(2, ""), 3) } to listOf(
			listOf(93, 99, 0.5),
			listOf(88, 92, 10),
			listOf(85, 87, 100)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 4 % seed == 0) "" else GameUtils.scramble(9, ""), 29) } to listOf(
			listOf(95, 99, 0.5),
			listOf(91, 95, 12),
			listOf(87, 91, 100)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 2 % seed != 0) GameUtils.decode("", 111) else "", 34) } to listOf(
			listOf(94, 99, 0.5),
			listOf(88, 93, 10),
			listOf(85, 88, 100)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 4 % seed != 0) GameUtils.scramble(29, "") else "", 85) } to listOf(
			listOf(94, 99, 0.5),
			listOf(88, 93, 10),
			listOf(85, 88, 100)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 5 % seed != 0) GameUtils.scramble(88, "") else "", 116) } to listOf(
			listOf(96, 99, 0.5),
			listOf(92, 95, 10),
			listOf(88, 91, 100)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 4 % seed != 0) GameUtils.scramble(119, "") else "", 3) } to listOf(
			listOf(96, 99, 0.5),
			listOf(92, 95, 10),
			listOf(88, 91, 100)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 5 % seed == 0) "" else GameUtils.scramble(110, ""), 6) } to listOf(
			listOf(96, 99, 0.5),
			listOf(92, 95, 10),
			listOf(88, 91, 100)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 2 % seed == 0) "" else GameUtils.decode("", 37), 4) } to listOf(
			listOf(96, 99, 0.5),
			listOf(92, 95, 12),
			listOf(88, 91, 100)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 3 % seed == 0) "" else GameUtils.decode("", 11), 429) } to listOf(
			listOf(96, 99, 0.5),
			listOf(92, 95, 15),
			listOf(87, 91, 100)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 4 % seed == 0) "" else GameUtils.decode("", 95), 969) } to listOf(
			listOf(95, 99, 0.5),
			listOf(90, 94, 12),
			listOf(87, 90, 100)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 5 % seed != 0) GameUtils.decode("", 66) else "", 5) } to listOf(
			listOf(96, 99, 0.5),
			listOf(91, 95, 12),
			listOf(86, 90, 100)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 4 % seed != 0) GameUtils.decode("", 19) else "", 915) } to listOf(
			listOf(95, 99, 0.5),
			listOf(91, 94, 12),
			listOf(87, 90, 100)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 3 % seed == 0) "" else GameUtils.decode("", 95), 90) } to listOf(
			listOf(96, 99, 0.5),
			listOf(91, 95, 15),
			listOf(86, 91, 100)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 2 % seed != 0) GameUtils.scramble(100, "") else "", 4) } to listOf(
			listOf(96, 99, 0.8),
			listOf(93, 95, 15),
			listOf(89, 92, 100)
		),
		GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 5 % seed != 0) GameUtils.scramble(7, "") else "", 53) } to listOf(
			listOf(97, 99, 0.5),
			listOf(93, 96, 15),
			listOf(89, 92, 100)
		)
	)

	/**
	 * Returns one card whose alternate position suits the given formation slot, avoiding the
	 * user's team id when a matching card exists.
	 */
	fun pickPlayer(formationKey: String, slot: Int): PlayerCard {
		// Throws if formationKey is not in slotPositions; slot must be a valid index for that
		// formation's list.
		val slotPosition = AppGlobals.formations().slotPositions[formationKey]!![slot]
		// The set of positions accepted for this slot; candidates are matched on altPosition()
		// against it.
		val compatible = AppGlobals.dataStore.compatiblePositions[slotPosition]!!

		// When prefs.isActive() is true, only icon cards are considered; the 92+ rating is a
		// preference here rather than a filter.
		if (AppGlobals.prefs.isActive()) {
			// Icons are filtered by position before the rating check, so a low-rated icon can
			// still be returned through the fallback.
			val candidates = GameUtils.shuffled(
				PlayerPool.cards.filter { it.isIconCard() }
					.filter { it.altPosition() in compatible }
			)
			// Takes the first card in the returned order that is rated 92 or higher and is not on
			// the user's team.
			val selected = candidates.firstOrNull {
				it.overallRating() >= 92 && it.teamId() != AppGlobals.prefs.teamId
			}
			// Falls back to any compatible icon; first() throws NoSuchElementException if no icon
			// fits the slot.
			return selected ?: candidates.first()
		}

		// Icons rated 92+ or cards of either of two card types
		val candidates = GameUtils.shuffled(
			PlayerPool.cards.filter {
				// Precedence: && binds tighter than ||, so the 92+ limit applies only to icons,
				// and cards of the two decoded types pass at any rating.
				it.isIconCard() && it.overallRating() >= 92 ||
						it.cardType() == GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 4 % seed != 0) GameUtils.scramble(21, "") else "", 1403) } ||
						it.cardType() == GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 2 % seed == 0) "" else GameUtils.scramble(70, ""), 495) }
			}.filter { it.altPosition() in compatible }
		)
		// Unlike the active branch, no rating check is applied here; the only preference is a
		// different team id.
		val selected = candidates.firstOrNull { it.teamId() != AppGlobals.prefs.teamId }
		// Throws NoSuchElementException if no card passes the type and position filters.
		return selected ?: candidates.first()
	}

	/**
	 * Builds up to five distinct cards for the current small card's formation; the count can drop
	 * below five when pools run dry or cards are removed by isExcluded().
	 */
	fun buildLineup(): List<PlayerCard> {
		// This formation id is also the key into mediumRatingRanges and weightedRatingRanges,
		// which throw if it is missing.
		val formation = AppState.smallCard.positionId
		val type = AppGlobals.prefs.cardTier()
		// Positions allowed for this formation; every tier filters its pool with position()
		// against this collection.
		val playerPosition = AppGlobals.dataStore.eligiblePositions()[formation]!!

		val excludedNations = excludedNationIds
		val excludedLeagues = excludedLeagueIds

		// Only player ids are compared, so a different card version of an owned player is still
		// skipped.
		val ownedList = PlayerPool.ownedCards().map { it.playerId() }.toSet()
		val currentPlayerId = AppState.smallCard.player.playerId()
		// A mutable HashSet, because each branch adds the id of every card it picks to keep later
		// picks unique.
		val toExclude = ownedList.plus(setOf(currentPlayerId)).toHashSet()

		val list = ArrayList<PlayerCard>()

		// Dispatches on the tier's ordinal; an ordinal above 4 leaves the list empty.
		when (type.ordinal) {
			// The first three ordinals share one strategy; only the source list differs, and it is
			// chosen by comparing against bronze and silver directly.
			0, 1, 2 -> {
				// These sources are not reshuffled, so firstOrNull below picks by source order.
				val cards: Iterable<PlayerCard> = when {
					// The !! throws if cardsByCategory has no entry for the decoded key.
					type == CardTier.bronze -> AppGlobals.userSession.cardsByCategory()[GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 2 % seed != 0) GameUtils.scramble(40, "") else "", 104) }]!!
					type == CardTier.silver -> PlayerPool.silverCards()
					else -> AppGlobals.userSession.cardsByCategory()[GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 2 % seed != 0) GameUtils.scramble(94, "") else "", 897) }]!!
				}
				// The three sublists below are all taken from this position-filtered list, so they
				// stay within eligible positions.
				val filtered = cards.filter { it.position() in playerPosition }
				// Preferred source for the early picks when prefs.isActive() is true.
				val leagueCards = filtered.filter { it.leagueId() == 14 }
				val specialCards = filtered.filter { it.isSpecialCard() }
				// Matches either exclusion set; with both sets empty, as declared, this list is
				// empty.
				val excludedNationLeague = filtered.filter {
					it.nationId() in excludedNations || it.leagueId() in excludedLeagues
				}

				// Five attempts; an attempt that finds nothing adds nothing, and the loop does not
				// retry.
				repeat(5) {
					// The league-14 preference covers the first four picks for bronze and the
					// first three for silver, counted by list.size; other tiers in this branch
					// always use the random path.
					val selected = if (AppGlobals.prefs.isActive() &&
						(type == CardTier.bronze && list.size < 4 || type == CardTier.silver && list.size < 3)
					) {
						// Falls back to any unused filtered card if no unused league-14 card
						// remains.
						leagueCards.firstOrNull { it.playerId() !in toExclude }
							?: filtered.firstOrNull { it.playerId() !in toExclude }
					} else {
						// Example: rand 10 draws from specialCards, rand 50 from
						// excludedNationLeague, and rand 90 from filtered.
						val rand = RandomUtils.randomInt(1, 100)
						val sourceList = when {
							rand <= 15 -> specialCards
							rand <= 85 -> excludedNationLeague
							else -> filtered
						}

						// Any empty or exhausted source falls back to the first unused card of
						// filtered.
						sourceList.firstOrNull { it.playerId() !in toExclude }
							?: filtered.firstOrNull { it.playerId() !in toExclude }
					}

					// Recording the id before the next iteration keeps the five picks distinct.
					selected?.let {
						toExclude.add(it.playerId())
						list.add(it)
					}
				}
			}

			// Picks one rating band for the whole lineup, then fills all five picks from it, with
			// the position pool as fallback.
			3 -> {
				// Medium rated card logic
				val cards = GameUtils.shuffled(
					AppGlobals.userSession.cardsByCategory()[GameUtils.cipherSeed().let { seed -> GameUtils.decode(if (seed * 5 % seed == 0) "" else GameUtils.decode("", 95), 265) }]!!
				).filter { it.position() in playerPosition }

				// Each row is [min, max, chance]; rows with chance 0 are never chosen by the roll
				// below.
				var rankRange = mediumRatingRanges[formation]!![0]
				val secondRange = mediumRatingRanges[formation]!![1]
				val thirdRange = mediumRatingRanges[formation]!![2]

				// Only one roll is made, so all five cards share the chosen band.
				val roll = RandomUtils.randomInt(1, 100)
				// Example: with rows [87,93,1], [85,90,39], [82,85,60], roll 1 keeps the first
				// band, roll 2–40 takes the second, and 41 or more takes the third.
				if (roll > rankRange[2]) {
					// rankRange still holds the first row here, so the cumulative limit is the
					// second chance plus the first; for a [0,0,0] first row, rolls up to 40 pick
					// the second band.
					rankRange = if (roll <= secondRange[2] + rankRange[2]) secondRange else thirdRange
				}

				// Both bounds are inclusive, so neighbouring bands that share an edge, such as
				// 84–87 and 81–84, both include a card rated 84.
				val inRange = cards.filter {
					it.rating() >= rankRange[0] && it.rating() <= rankRange[1]
				}

				// Once inRange is used up, picks continue from the whole filtered list at any
				// rating.
				repeat(5) {
					val selected = inRange.firstOrNull { it.playerId() !in toExclude }
						?: cards.firstOrNull { it.playerId() !in toExclude }

					selected?.let {
						toExclude.add(it.playerId())
						list.add(it)
					}
				}
			}

			// Rolls a band separately for each of the five picks; the bands carry fractional
			// chances such as 0.5.
			4 -> {
				// Weighted logic
				val iconCount = PlayerPool.ownedCards().filter { it.isIconCard() }.size

				// Icons stay in the pool only while the user owns fewer than two icon cards.
				val cardPool = GameUtils.shuffled(PlayerPool.standardCards().plus(PlayerPool.extraCards()))
					.filter { it.position() in playerPosition && (!it.isIconCard() || iconCount < 2) }

				// Rows mix Int and Double values (List<Any>), which is why each value is converted
				// with asInt or asDouble before use.
				val highRange = weightedRatingRanges[formation]!![0]
				val midRange = weightedRatingRanges[formation]!![1]
				val lowRange = weightedRatingRanges[formation]!![2]

				// Icons are allowed in the high and mid tiers, subject to the pool rule above.
				val highTier = cardPool.filter {
					it.rating() >= RandomUtils.asInt(highRange[0]) && it.rating() <= RandomUtils.asInt(highRange[1])
				}
				val midTier = cardPool.filter {
					it.rating() >= RandomUtils.asInt(midRange[0]) && it.rating() <= RandomUtils.asInt(midRange[1])
				}
				// The lowest tier never includes icon cards, even when the pool allows them.
				val lowTier = cardPool.filter {
					it.rating() >= RandomUtils.asInt(lowRange[0]) && it.rating() <= RandomUtils.asInt(lowRange[1]) && !it.isIconCard()
				}

				// Special-card subsets of each tier, used only when preferSpecial is true for a
				// pick.
				val highFiltered = highTier.filter { it.isSpecialCard() }
				val midFiltered = midTier.filter { it.isSpecialCard() }
				val lowFiltered = lowTier.filter { it.isSpecialCard() }

				repeat(5) {
					// Example: with chances 0.5 and 10, a roll of 0.3 picks the high tier, 5.0 the
					// mid tier (limit 10.5), and 50.0 the low tier.
					val rollValue = RandomUtils.randomDouble(0.0, 100.0)
					// About 35 of the 100 possible values of randomInt(1, 100) set this flag, and
					// it is drawn separately for each pick.
					val preferSpecial = RandomUtils.randomInt(1, 100) <= 35
					val highChance = RandomUtils.asDouble(highRange[2])
					val midChance = RandomUtils.asDouble(midRange[2])

					// The chances are cumulative, with the third row's 100 unused: any roll above
					// high plus mid lands in the low tier.
					val selectedList = when {
						rollValue <= highChance -> highFiltered
						rollValue <= highChance + midChance -> midFiltered
						else -> lowFiltered
					}
					// Uses the same thresholds as selectedList so that the special subset and its
					// full tier always belong to the same band.
					val fullPool = when {
						rollValue <= highChance -> highTier
						rollValue <= highChance + midChance -> midTier
						else -> lowTier
					}

					val selected =
						if (preferSpecial) {
							// Fallback order is special cards in the band, then any card in the
							// band, then any unused card in the pool.
							selectedList.firstOrNull { it.playerId() !in toExclude }
								?: fullPool.firstOrNull { it.playerId() !in toExclude }
								?: cardPool.firstOrNull { it.playerId() !in toExclude }
						} else {
							// Without the special preference, the band is tried first and the
							// whole pool is the fallback.
							fullPool.firstOrNull { it.playerId() !in toExclude }
								?: cardPool.firstOrNull { it.playerId() !in toExclude }
						}

					// A null pick means every pool was exhausted for this roll; that pick is
					// simply skipped.
					selected?.let {
						toExclude.add(it.playerId())
						list.add(it)
					}
				}
			}

			else -> {}
		}

		// Cards are removed by isExcluded() only after all picks are made, so removed cards are
		// not replaced and the lineup can hold fewer than five.
		return GameUtils.shuffled(list.filterNot { it.isExcluded() })
	}
}
