/*
 * Holds one objectives group as plain mutable fields, with alias properties under the names that
 * different screens and the fetch code use. Completion and progress are derived from the
 * objectives, whose own progress comes from ObjectiveRepository: one of three met gives a fraction
 * of about 0.33, and an empty group gives 0 and is never completed. toMap writes the stored form.
 */
package app.cards.objectives

import app.model.squad.TutorialDismissAction
import app.player.model2.PlayerCard
import app.player.model2.RatingUtils
import app.reward.Reward

/**
 * An objectives group: its objectives, the new players it brings (members, one of them its reward card on
 * the main menu), its rewards and its place in the list (rank). Stored by ObjectiveRepository as its map.
 */
class DataStore {

    /** The group's kind, which also names its art (the main menu's objectives button). */
    enum class SquadKind {
        beckham;

        val raw: String get() = name

        companion object {
            /**
             * Exact, case-sensitive name match; anything else, null included, gives null.
             */
            fun fromName(name: String?): SquadKind? = values().firstOrNull { it.name == name }

            fun parse(name: String?): SquadKind? = fromName(name)
        }
    }

    var id: Int = 0

    /** The index of the fetched document the group came from. */
    var key: Int = 0

    var name: String = ""
    var rank: Int = 0
    var kind: SquadKind = SquadKind.beckham
    var flag: Boolean = false
    /**
     * Raw player maps; rewardCard turns the first one into a card.
     */
    var members: List<HashMap<String, Any>> = emptyList()
    var rewards: List<Reward> = emptyList()
    var objectives: List<Objective> = emptyList()
    var tags: List<TutorialDismissAction> = emptyList()

    /** The name and the shown flag under the names the fetched groups set them by. */
    var title: String
        get() = name
        set(value) {
            // Same field as name, so setting either changes both.
            name = value
        }

    /** The group's name, as the POTD panel's banner shows it. */
    fun title(): String = title

    var enabled: Boolean
        get() = flag
        set(value) {
            flag = value
        }

    /** The objectives, as the fetched groups set them. */
    var weights: List<Objective>
        get() = objectives
        set(value) {
            // Replacing the objectives changes refreshId, progressFraction and isCompleted, all
            // derived on read: for id 2 with progresses 1 and 3, refreshId is 4 + 62 = 66.
            objectives = value
        }

    val category: SquadKind get() = kind

    /** The objectives, under the name the objectives notification bar finds a group by. */
    val list: List<Objective> get() = objectives

    /**
     * Changes whenever the group's progress does (the objectives screen animates its list in again when it
     * differs from the one it showed last).
     */
    val refreshId: Int get() = objectives.sumOf { it.progress } + 31 * id

    /** The share of its objectives met, 0 to 1 (the objectives screen's top bar). */
    fun progressFraction(): Float =
        if (objectives.isEmpty()) 0f else objectives.count { it.isCompleted }.toFloat() / objectives.size

    /** Every objective of the group met. */
    val isCompleted: Boolean get() = objectives.isNotEmpty() && objectives.all { it.isCompleted }

    /** The card the group rewards: its first new player (an empty card when it brings none). */
    fun rewardCard(): PlayerCard =
        members.firstOrNull()?.let { RatingUtils.fromMap(it) } ?: PlayerCard()

    /**
     * Alias of rewardCard; an empty members list gives a blank PlayerCard.
     */
    fun toCard(): PlayerCard = rewardCard()

    fun card(): PlayerCard = rewardCard()

    /**
     * The kind is written by name, and rewards and objectives as their own maps; key and tags are
     * not written.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        "id" to id,
        "name" to name,
        "rank" to rank,
        "kind" to kind.name,
        "flag" to flag,
        "members" to members,
        "rewards" to rewards.map { it.toMap() },
        "objectives" to objectives.map { it.toMap() }
    )
}
