/*
 * Models one objective, built from a fetched map and written back with toMap under the same keys.
 * Its type picks the cell's mode and colours and, through an ordinal shared with Match, what the
 * game records. Progress and claims are looked up by id in ObjectiveRepository, where a missing
 * repository or entry reads as 0 progress and unclaimed. SBC objectives with ids are judged by the
 * SBC store's sets instead of the count.
 */
package app.cards.objectives

import android.graphics.Color
import app.card.search.ConditionItem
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
        /**
         * The order must stay aligned with Type: each value maps to the Type at its own ordinal,
         * from CHEMISTRY to fatal up to GALDEREX to draftCleanSheets, and Type's extra value, sbc,
         * is reached by no Match.
         */
        CHEMISTRY, SQUAD, PACK, SBC, POSITION, GALDEREX;

        /** The mode of the same place (the starter objectives name their kind by what the game records). */
        val mode: Type get() = Type.values()[ordinal]

        companion object {
            /**
             * Case-insensitive; an unknown or null name falls back to SBC.
             */
            fun fromName(name: String?): Match = values().firstOrNull { it.name.equals(name, true) } ?: SBC
        }
    }

    /**
     * The mode the objective is played in, as its cell on the objectives screen shows and opens it: Fatal (its
     * matches, its squad builder), a pack to open, the draft (the cup, its goals, its clean sheets) or SBCs.
     * The first six stand where [Match] does; SBC objectives are counted by the SBC screen.
     */
    enum class Type {
        /**
         * sbc, the seventh value, has no Match at its ordinal, so its match is null.
         */
        fatal, fatalBuilder, pack, draft, draftGoals, draftCleanSheets, sbc;

        /** What the game records for it (ObjectiveRepository.rewardCompleted). */
        val match: Match? get() = Match.values().getOrNull(ordinal)

        companion object {
            // Type names win first, case-insensitively: "SBC" gives sbc rather than Match.SBC's
            // draft, while "chemistry" gives fatal through Match; anything else is sbc.
            fun fromName(name: String?): Type = values().firstOrNull { it.name.equals(name, true) }
                ?: Match.values().firstOrNull { it.name.equals(name, true) }?.mode ?: sbc
        }
    }

    /**
     * The key for progress and claims in ObjectiveRepository.
     */
    var id: Int = 0
    var type: Type = Type.sbc
    var description: String = ""

    /** The objective's title on its cell. */
    var title: String = ""

    /**
     * Its conditions as its cell and the POTD panel (an objective's pack) show them: each a filter and an
     * amount, highlighted once met.
     */
    var conditions: List<ConditionItem> = emptyList()

    /** The pack's conditions, under the name its cell reads them by. */
    val potdConditions: List<ConditionItem> get() = conditions

    /** What the game records for it (null for an SBC objective, which the SBC screen counts). */
    val match: Match? get() = type.match

    /** The mode, under the name the objectives notification bar reads it by. */
    val taskType: Type get() = type

    /** How many times the condition has to be met, as the cell shows it. */
    val total: Int get() = target

    /** The cell's progress ring: its gradient's start and end colours, by mode. */
    val colors: List<Int>
        get() = when (type) {
            // Each mode returns a start colour and an end colour, parsed anew on every read.
            Type.fatal, Type.fatalBuilder -> listOf(Color.parseColor("#C62828"), Color.parseColor("#FF7043"))
            Type.pack -> listOf(Color.parseColor("#F9A825"), Color.parseColor("#FFEE58"))
            Type.draft, Type.draftGoals, Type.draftCleanSheets -> listOf(Color.parseColor("#1565C0"), Color.parseColor("#4FC3F7"))
            Type.sbc -> listOf(Color.parseColor("#2E7D32"), Color.parseColor("#9CCC65"))
        }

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

    /**
     * Every key is optional: wrong or absent values fall back to the defaults above, and list
     * entries of the wrong kind are skipped.
     */
    constructor(map: Map<String, Any?>) : this() {
        id = (map["id"] as? Number)?.toInt() ?: 0
        type = Type.fromName(map["type"]?.toString())
        description = map["description"]?.toString() ?: ""
        title = map["title"]?.toString() ?: ""
        // Only the outer Map is checked at run time; its keys and values are taken as they come.
        conditions = (map["conditions"] as? List<*>)?.mapNotNull { (it as? Map<String, Any?>)?.let { item -> ConditionItem(item) } }
            ?: emptyList()
        // A missing target stays 1, so the objective needs one completion.
        target = (map["target"] as? Number)?.toInt() ?: 1
        condition = (map["condition"] as? Map<String, Any?>)?.let { Condition(it) } ?: Condition()
        cards = conditions(map["cards"])
        cardsList = conditions(map["cardsList"])
        // The stored key is sbcs, matching toMap.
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

    /**
     * Compares counts only, so a target of 0 is met from the start; for SBC objectives with ids,
     * isComplete uses the SBCs instead.
     */
    fun isCompleted(): Boolean = progress >= target

    /** How many times it was met so far, as the POTD panel reads it. */
    fun progress(): Int = progress

    /** Met, as the objectives screen reads it (an SBC objective once its SBCs are done). */
    val isCompleted: Boolean
        /**
         * JvmName keeps this getter from clashing on the JVM with the function isCompleted(),
         * since both would compile to isCompleted.
         */
        @JvmName("completed") get() = isComplete()

    /** An SBC objective is complete once all its SBCs are. */
    fun isComplete(): Boolean = if (type == Type.sbc && sbcIds.isNotEmpty()) sbcs.all { it.isCompleted() } else isCompleted()

    /** Its reward was credited (ObjectiveRepository.claim): a second claim is refused. */
    val isClaimed: Boolean get() = AppGlobals.objectiveRepository?.claimedIds?.contains(id) == true

    /** What it asks, as the objectives notification bar shows it. */
    fun description(): String = description

    fun title(): String = title

    /**
     * Writes the type by name so that Type.fromName reads it back, and the SBC ids under sbcs.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        "id" to id,
        "type" to type.name,
        "description" to description,
        "title" to title,
        "conditions" to conditions.map { it.toMap() },
        "target" to target,
        "condition" to condition.toMap(),
        "cards" to cards.map { it.toMap() },
        "cardsList" to cardsList.map { it.toMap() },
        "sbcs" to sbcIds,
        "rewards" to rewards.map { it.toMap() }
    )

    /**
     * Shared by cards and cardsList: non-map entries are dropped, and a non-list value gives an
     * empty list.
     */
    private fun conditions(value: Any?): List<Condition> =
        (value as? List<*>)?.mapNotNull { (it as? Map<String, Any?>)?.let { map -> Condition(map) } } ?: emptyList()
}
