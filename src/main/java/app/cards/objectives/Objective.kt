package app.cards.objectives

import app.dialogs.AppGlobals
import app.profile.data.Condition
import app.profile.data.Progress
import app.reward.Reward

/**
 * One objective of an objectives group: what it asks (its type and condition, the cup lineup's conditions,
 * the opened pack's requirements or its SBCs), how many times, and its rewards. Its progress is counted by
 * ObjectiveRepository (objectiveCounts, by id).
 */
class Objective() {

    /** What the objective watches: the squad's chemistry or make-up, a pack, an SBC, the squad builder, a cup. */
    enum class Match {
        CHEMISTRY, SQUAD, PACK, SBC, POSITION, GALDEREX;

        companion object {
            fun fromName(name: String?): Match = values().firstOrNull { it.name.equals(name, true) } ?: SBC
        }
    }

    var id: Int = 0
    var type: Match = Match.SBC
    var description: String = ""

    /** How many times the condition has to be met. */
    var target: Int = 1

    var condition: Condition = Condition()

    /** The conditions the cup lineup has to meet (a GaldeRex-cup SBC objective). */
    var cards: List<Condition> = emptyList()

    /** The requirements of the pack to open. */
    var cardsList: List<Condition> = emptyList()

    /** The SBCs to complete, by their ids among the SBC store's sets. */
    var sbcIds: List<Int> = emptyList()

    var rewards: List<Reward> = emptyList()

    constructor(map: Map<String, Any?>) : this() {
        id = (map["id"] as? Number)?.toInt() ?: 0
        type = Match.fromName(map["type"]?.toString())
        description = map["description"]?.toString() ?: ""
        target = (map["target"] as? Number)?.toInt() ?: 1
        condition = (map["condition"] as? Map<String, Any?>)?.let { Condition(it) } ?: Condition()
        cards = conditions(map["cards"])
        cardsList = conditions(map["cardsList"])
        sbcIds = (map["sbcs"] as? List<*>)?.mapNotNull { (it as? Number)?.toInt() } ?: emptyList()
        rewards = (map["rewards"] as? List<*>)?.mapNotNull { (it as? Map<String, Any?>)?.let { reward -> Reward(reward) } }
            ?: emptyList()
    }

    /** The objective's SBCs, as the SBC store holds them. */
    val sbcs: List<Progress>
        get() = AppGlobals.sbcManager().sets.filter { it.id in sbcIds }

    /** How many times it was met so far. */
    val progress: Int
        get() = AppGlobals.objectiveRepository?.objectiveCounts?.get(id)?.value ?: 0

    fun isCompleted(): Boolean = progress >= target

    /** An SBC objective is complete once all its SBCs are. */
    fun isComplete(): Boolean = if (type == Match.SBC && sbcIds.isNotEmpty()) sbcs.all { it.isCompleted() } else isCompleted()

    fun toMap(): Map<String, Any?> = mapOf(
        "id" to id,
        "type" to type.name,
        "description" to description,
        "target" to target,
        "condition" to condition.toMap(),
        "cards" to cards.map { it.toMap() },
        "cardsList" to cardsList.map { it.toMap() },
        "sbcs" to sbcIds,
        "rewards" to rewards.map { it.toMap() }
    )

    private fun conditions(value: Any?): List<Condition> =
        (value as? List<*>)?.mapNotNull { (it as? Map<String, Any?>)?.let { map -> Condition(map) } } ?: emptyList()
}
