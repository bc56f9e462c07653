/*
 * Builds the built-in objective data in three steps that must run in order. createGroups adds the
 * single group, createObjectives gives that group its five objectives, and createRewards attaches
 * rewards to each group and each objective. Out of order, the steps fail or leave gaps:
 * createObjectives on an empty groups list throws NoSuchElementException, and objectives set after
 * createRewards get no rewards. Calling createGroups again adds a second group rather than
 * replacing the first.
 */
package app.objectives

import app.cards.objectives.DataStore
import app.cards.objectives.Objective
import app.profile.data.Condition
import app.reward.Reward

/**
 * The objectives that ship with the game, stored by ObjectiveRepository at the first start (before any
 * fetched group): one starter group of objectives for the squad, a pack, the squad builder and the cup.
 */
class DefaultObjectives {

    val groups = ArrayList<DataStore>()

    fun createGroups() {
        // Every call appends a new group with id 1.
        groups.add(DataStore().apply {
            id = 1
            name = "Starter Objectives"
            rank = 1
            kind = DataStore.SquadKind.beckham
            flag = true
        })
    }

    fun createObjectives() {
        // Replaces the first group's objectives rather than adding to them.
        groups.first().objectives = listOf(
            objective(1, Objective.Match.PACK, "Open a pack", 1, Condition()),
            objective(2, Objective.Match.SQUAD, "Play with 5 rare players in your squad", 5, Condition("rare", value = 5)),
            objective(3, Objective.Match.CHEMISTRY, "Field a squad with 6 players of one league", 1, Condition("sameLeague", value = 6)),
            objective(4, Objective.Match.POSITION, "Build a squad rated 75 or more", 1, Condition("rating", value = 75)),
            objective(5, Objective.Match.GALDEREX, "Take a squad of 3 players of one nation to the cup", 1, Condition("sameNation", value = 3))
        )
    }

    fun createRewards() {
        for (group in groups) {
            // Every group gets the same two rewards.
            group.rewards = listOf(Reward("gold", 1), Reward("", 5000))
            for (objective in group.objectives) {
                // An objective's second reward scales with its target. For example, target 5 gives
                // 500 * 5 = 2500, and target 1 gives 500.
                objective.rewards = listOf(Reward("free", 1), Reward("", 500 * objective.target))
            }
        }
    }

    private fun objective(id: Int, type: Objective.Match, description: String, target: Int, condition: Condition) =
        Objective().apply {
            this.id = id
            this.type = type.mode
            // Stores the match's mode value, not the enum itself.
            this.description = description
            this.target = target
            this.condition = condition
        }
}
