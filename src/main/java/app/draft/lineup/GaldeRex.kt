/*
 * Runs one cup: 32 competitors in eight groups play six group rounds, then two-legged knockout
 * ties and a final. startTurn resets the teams and builds every group fixture up front. Each
 * recordResult fills in the whole current round, simulating matches without key 0, advances round,
 * and when due draws the round of 16 or pairs the last round's sides into the next. round is the
 * clock that fixtures, currentTie and the knockout helpers read. At the end finish grants rewards
 * once, and pickOpponent prepares the next opponent's eleven.
 */
package app.draft.lineup

import app.animation.AnimationUtils
import app.base.FragmentNavigator
import app.auth.fragment.GameUtils
import app.cards.PlayerPool
import app.galderex.match.GaldeRexFragment
import app.player.model2.PlayerCard
import app.reward.Reward

/** A bracket slot's team (the cup's team keys resolve to its Competitors). */
typealias TeamSlot = Competitor

/**
 * The running GaldeRex cup (AppGlobals.galdeRex, also read as dialogRenderer and layoutCache):
 * 32 clubs in 8 groups of 4 play 6 group rounds (home and away); the first two of each group go
 * to the knockout rounds (round of 16, quarter- and semi-finals over two legs, a single final).
 * The user's club is the team of key 0.
 */
class GaldeRex {

    /** The cups the select screen lists, and the one being played. */
    val clubs: List<CupPlayer> by lazy { CupPlayer.load() }
    var cup: CupPlayer? = null

    /** The user's squad (also read as team). */
    val clubData = CupSquad()
    val team: CupSquad
        get() = clubData

    /** The round being played: 0..5 the group rounds, 6..11 the knockout legs, 12 the final, 13 over. */
    var round = 0
    val stage: Int
        get() = round

    val teams = (0 until 32).map { Competitor(it).apply { slot = it / 4 } }
    /**
     * subList views over teams, so group g holds keys 4g to 4g+3 as the same Competitor objects;
     * groups re-sorts them each time it is read.
     */
    private val groupTeams: List<List<Competitor>> = (0 until 8).map { g -> teams.subList(g * 4, g * 4 + 4) }

    /** The eight groups, each in its table's order. */
    val groups: List<List<Competitor>>
        get() = groupTeams.map { table(it) }
    val groupNames = listOf("A", "B", "C", "D", "E", "F", "G", "H")

    /** The group names, as the fixtures list reads them. */
    val currentDialog: List<String>
        get() = groupNames

    /** Short labels by team key (none: teams fall back to their name's first letters). */
    val labels = mutableMapOf<Int, String>()

    /** The group fixtures by round, then the knockout ties by knockout round. */
    private val groupRounds = mutableListOf<List<BracketMatch>>()
    private val knockoutRounds = mutableListOf<MutableList<BracketMatch>>()

    /** Starts [cup]: the squads, the groups' fixtures; the hub shows it. */
    fun startTurn(cup: CupPlayer) {
        this.cup = cup
        round = 0
        ended = false
        teams.forEach { it.wins = 0; it.draws = 0; it.losses = 0; it.goals = 0; it.points = 0; it.matches = 0 }
        groupRounds.clear()
        knockoutRounds.clear()
        // A squad set earlier is kept; only an empty lineup is filled, with the 11 highest rated
        // pool cards and the next 7 as bench.
        if (clubData.lineup.isEmpty()) {
            // no drafted squad yet: the best of the pool play
            val cards = PlayerPool.allCards.sortedByDescending { it.rating }
            clubData.set(cards.take(11), cards.drop(11).take(7))
        }
        // Key 0 gets its lineup's average rating; other keys get 60 + 5 × stars + key mod 10, so
        // in a 3-star cup key 23 rates 60 + 15 + 3 = 78.
        teams.forEach { it.rating = if (it.key == 0) clubData.strength(clubData.lineup) else (60 + 5 * cup.starCount + it.key % 10).toFloat() }
        // each round, in every group: 1-2 3-4, 1-3 2-4, 1-4 2-3, then the same with home and away swapped
        val pairs = listOf(0 to 1, 2 to 3, 0 to 2, 1 to 3, 0 to 3, 1 to 2)
        for (r in 0 until 6) {
            // leg selects a pair of pairings: rounds 0 and 3 use 1-2 and 3-4, rounds 1 and 4 use
            // 1-3 and 2-4, and rounds 3 to 5 swap home and away.
            val leg = r % 3
            groupRounds += groupTeams.flatMap { g ->
                listOf(pairs[leg * 2], pairs[leg * 2 + 1]).map { (a, b) ->
                    if (r < 3) BracketMatch(g[a].key, g[b].key) else BracketMatch(g[b].key, g[a].key)
                }
            }
        }
        pickOpponent()
        FragmentNavigator.navigateTo(GaldeRexFragment.SCREEN_NAME, true)
    }

    fun roundIndex(): Int = round

    /** The user's matches played. */
    fun matchesPlayed(): Int = round

    /** The knockout round (0 round of 16 .. 3 final). */
    fun currentRound(): Int = if (round < 6) 0 else minOf((round - 6) / 2, 3)

    fun rounds(): List<List<BracketMatch>> = knockoutRounds

    fun hasFinal(): Boolean = knockoutRounds.size == 4

    /** A second leg: the tie is read on aggregate. */
    fun isBonusRound(): Boolean = round in 6..11 && round % 2 == 1

    /** A draw stands in the group rounds and in first legs. */
    fun allowsDraws(): Boolean = round < 6 || (round < 12 && round % 2 == 0)

    /** The cup is over for the user: the final is played, or the user's club is out. */
    /** The user's tie stands level with this match at [left]-[right] (over both legs in a two-legged tie). */
    fun isLevel(left: Int, right: Int): Boolean {
        val tie = currentTie() ?: return left == right
        // Outside the knockout legs, or when the tie has no first-leg score (prevA is -1), only
        // this match's score counts.
        if (round !in 6..11 || tie.prevA == -1) return left == right
        // First-leg goals are ordered as (user, other) by which slot holds key 0. Example: a 2-1
        // first-leg lead and 0-1 now gives 2 against 2, level.
        val (user, other) = if (tie.slotA == 0) tie.prevA to tie.prevB else tie.prevB to tie.prevA
        return user + left == other + right
    }

    /**
     * Also true once the knockout stage has begun and no fixture of this round includes key 0.
     */
    fun isFinished(): Boolean = ended || round >= 13 || (cup != null && round >= 6 && currentTie() == null)

    /** The running cup has ended and granted its rewards. */
    var ended = false

    /** The rewards of the cup just ended, granted and waiting to be shown (the hub shows them once). */
    var pendingRewards: List<Reward> = emptyList()

    /**
     * Every group round maps to groupNames[0]; rounds 6-7 give 1/8, 8-9 give 1/4, 10-11 give 1/2,
     * and 12 and above give F.
     */
    fun stageName(index: Int): String = when {
        index < 6 -> groupNames[0]
        index < 8 -> "1/8"
        index < 10 -> "1/4"
        index < 12 -> "1/2"
        else -> "F"
    }

    // ---- the forms the GaldeRex button reads ----

    /** No drafted squad yet. */
    val needsDraft: Boolean
        get() = clubData.lineup.isEmpty()

    val tournament: CupPlayer
        get() = cup ?: CupPlayer()

    fun stageName(): String = stageName(round)

    fun roundName(index: Int): String = if (index < 6) (index + 1).toString() else stageName(index)

    /** The user's tie this round (an empty one once the user is out), also read as the aggregate tie. */
    val currentTie: BracketMatch
        get() = currentTie() ?: BracketMatch()
    val aggregateTie: BracketMatch
        get() = currentTie

    /** The club the user meets next. */
    fun currentOpponent(): Competitor = currentTie.let { teams[if (it.slotA == 0) it.slotB else it.slotA] }

    fun resolveSlots(slots: Pair<Int, Int>): Pair<TeamSlot, TeamSlot> = teams[slots.first] to teams[slots.second]

    fun lineup(): List<PlayerCard> = clubData.lineup

    /** The eight groups' tables, one after another. */
    fun tables(): List<Competitor> = groups.flatten()

    /** This round's fixtures: the group matches, or the knockout ties being played. */
    fun fixtures(): List<BracketMatch> = when {
        cup == null -> emptyList()
        round < 6 -> groupRounds[round]
        // Two legs share one knockout round, so rounds 6 and 7 both read knockoutRounds[0].
        round < 13 -> knockoutRounds[currentRound()]
        else -> emptyList()
    }

    /** The user's fixture this round, or null once the user is out. */
    fun currentTie(): BracketMatch? = fixtures().firstOrNull { it.slotA == 0 || it.slotB == 0 }

    /** The opponent of the user's next match gets a squad of the pool's players around its rating. */
    private fun pickOpponent() {
        val tie = currentTie() ?: return
        val opponent = teams[if (tie.slotA == 0) tie.slotB else tie.slotA]
        // Pool cards within 5 rating points of the opponent; with fewer than 11 of them the whole
        // pool is shuffled instead.
        val near = PlayerPool.allCards.filter { Math.abs(it.rating - opponent.rating) <= 5 }
        clubData.opponentPlayers = (if (near.size >= 11) near else PlayerPool.allCards).shuffled().take(11)
    }

    /** The user's match ended [left]-[right]: every fixture of the round is in, the tables and bracket move on. */
    fun recordResult(left: Int, right: Int) {
        for (match in fixtures()) {
            val (a, b) = when {
                // Scores are turned so a is always slotA's goals: when the user is slotB,
                // left-right becomes right-left.
                match.slotA == 0 -> left to right
                match.slotB == 0 -> right to left
                else -> simulate(teams[match.slotA], teams[match.slotB])
            }
            // Only group matches change the competitors' standings; knockout scores are kept on
            // the tie alone.
            if (round < 6) {
                match.recordResult(a, b)
                teams[match.slotA].addResult(a, b)
                teams[match.slotB].addResult(b, a)
            } else {
                match.recordResult(a, b)
            }
        }
        // round advances before the draws, so round 6 means every group round is in, and rounds 8,
        // 10 and 12 mean both legs of the last knockout round are done.
        round++
        when {
            round == 6 -> drawRoundOf16()
            round in 8..12 && round % 2 == 0 -> nextKnockoutRound()
        }
        cup?.progress = round
        // The ended flag keeps finish from granting rewards twice.
        if (isFinished() && !ended) finish()
        pickOpponent()
    }

    /**
     * The cup ended: coins by the cup's stars and the knockout rounds the user reached, a gold pack
     * for the winner; granted now and kept for the hub to show.
     */
    private fun finish() {
        val cup = cup ?: return
        // Counted as won only once round has reached 13 and side() of the last knockout round's
        // first tie is key 0.
        val won = round >= 13 && knockoutRounds.last()[0].side() == 0
        // reached counts knockout rounds holding a tie of key 0. Example: a 2-star cup left in the
        // quarter-finals has reached 2, so 250 × 2 × 3 = 1500 coins.
        val reached = if (round < 6) 0 else knockoutRounds.count { r -> r.any { it.slotA == 0 || it.slotB == 0 } }
        if (won) cup.completions++
        val rewards = mutableListOf(Reward("", 250 * cup.starCount * (reached + 1)))
        if (won) rewards += Reward("gold", 1)
        GameUtils.claimRewards(rewards)
        pendingRewards = rewards
        ended = true
    }

    /** A match between two other clubs: each scores 0..3, the stronger one more often. */
    private fun simulate(a: Competitor, b: Competitor): Pair<Int, Int> {
        val goals = (0..3).toList()
        // Weights for 0..3 goals are 5, 4, 3, 2 for a side rated at least as high as the other,
        // else 4, 3, 2, 1; equal ratings give both sides the higher weights.
        val ga = AnimationUtils.randomWeighted(goals, goals.map { if (a.rating >= b.rating) 4 - it + 1 else 4 - it })!!
        val gb = AnimationUtils.randomWeighted(goals, goals.map { if (b.rating >= a.rating) 4 - it + 1 else 4 - it })!!
        // a final has a winner
        return if (round == 12 && ga == gb) ga + 1 to gb else ga to gb
    }

    /** A group's table: by points, then goal difference, then goals scored. */
    fun table(group: List<Competitor>): List<Competitor> =
        group.sortedWith(compareByDescending<Competitor> { it.score }.thenByDescending { it.goals - it.points }.thenByDescending { it.goals })

    /** Each group winner meets the runner-up of the next group. */
    private fun drawRoundOf16() {
        val tables = groups
        // Example: group A's winner meets group B's runner-up, and (g + 1) % 8 wraps group H's
        // winner round to group A's runner-up.
        knockoutRounds += (0 until 8).map { g -> BracketMatch(tables[g][0].key, tables[(g + 1) % 8][1].key) }.toMutableList()
    }

    /** The winners of the ties meet in pairs; the last round is the final. */
    private fun nextKnockoutRound() {
        val winners = knockoutRounds.last().map { it.side() }
        // chunked(2) pairs the last round's side() values in order: eight give four ties, then
        // two, then the final.
        knockoutRounds += winners.chunked(2).map { BracketMatch(it[0], it[1]) }.toMutableList()
    }
}
