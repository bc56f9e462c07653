/*
 * Keeps the player's objective groups, each objective's progress count and the ids of claimed
 * objectives and groups. It loads them from stored state when constructed and writes them back
 * under the same keys. Progress comes in through rewardCompleted, which checks every open
 * objective of one match type against that screen's cards, adds to its count and claims it once
 * complete; claim then tries the group that holds it. Remote updates run the other way:
 * fetchObjectives hands the server's update number to UpdateCallback, fetched groups collect in
 * groups, and mergeObjectives folds them into objectives, stores them with the new update number,
 * registers their member players and refreshes open screens. isSyncing is shared with
 * UpdateCallback and keeps two fetches from overlapping.
 */
package app.objectives

import app.dialogs.AppGlobals
import app.base.Attribute
import app.cards.PlayerPool
import app.cards.CardListUpdater
import app.cards.DataLoader
import app.cards.objectives.DataStore
import app.cards.objectives.Objective
import app.filters.AppState as FirestoreUtils
import app.filters.AdPrefKey as StateKey
import app.view.AppState
import app.helpers.UpdateNotifier
import app.objectives.filters.ObjectiveFilterController
import app.player.model2.PlayerCard
import app.player.model2.RatingUtils
import app.profile.data.Condition
import app.reward.Reward
import app.auth.fragment.GameUtils.claimRewards as applyRewards
import app.auth.fragment.GameUtils.areConditionsMet as conditionsMet
import app.ui.packopener.StringHelper.decryptString
import app.ui.packopener.StringHelper.decryptText
import app.auth.fragment.GameUtils.areConditionsMet as packRequirementsMet
import app.ui.common.toCards
import app.auth.fragment.GameUtils.updateConditions
import app.auth.fragment.GameUtils.updateConditions as updatePackRequirements
import app.util.asBoolean
import app.util.asInt
import app.util.readValue
import app.util.toArrayList
import app.util.toHashMap
import app.view.ViewUtils
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.calsato.calsato21.R
import com.calsato.calsato21.fragments.`MainMenuFragment$ArrayOutOfBoundsException`
import com.calsato.calsato21.helpers.objectives.`Objective$IOException`

class ObjectiveRepository {
    /**
     * Set by UpdateCallback when a fetch starts and cleared by mergeObjectives or by a failed
     * document read; while it is true, UpdateCallback starts no new fetch.
     */
    var isSyncing = false
    /**
     * The update number last read from the server; mergeObjectives stores it as the local number
     * once the groups are merged.
     */
    var remoteUpdateNumber = 0
    /**
     * The update number saved by the last merge, read again from storage by UpdateCallback on each
     * check.
     */
    var localUpdateNumber = 0

    var objectives = arrayListOf<DataStore>()
    /**
     * Progress per objective id, where each Attribute value is the count reached so far;
     * addProgress changes it in memory and rewardCompleted stores it.
     */
    var objectiveCounts = hashMapOf<Int, Attribute>()
    /**
     * Appended to by rewardCompleted each time an objective reaches completion.
     */
    var completedObjectives = arrayListOf<Objective>()
    /**
     * The update numbers, each one a document id, that UpdateCallback requested in its latest
     * fetch.
     */
    var pendingIds = hashSetOf<Int>()
    var groups = arrayListOf<DataStore>()

    /** The fetched groups, as the fetch adds them; merged into [objectives] once all are read. */
    val newObjectives: ArrayList<DataStore> get() = groups

    /** The objectives completed and not yet shown on the notification bar. */
    val completed: ArrayList<Objective> get() = completedObjectives

    fun save() = saveGroups()

    /** The objectives whose reward was credited, by id (stored with the counts). */
    var claimedIds = hashSetOf<Int>()

    /**
     * Credits a completed objective's rewards, once: false (nothing credited) when it is not completed yet or
     * its reward was claimed before.
     */
    fun claim(objective: Objective): Boolean {
        // claimedIds.add returns false for an id already present, so a second claim of the same
        // objective credits nothing; completion is tested first, so an incomplete objective never
        // gets its id recorded.
        if (!objective.isComplete() || !claimedIds.add(objective.id)) {
            return false
        }
        // The claimed ids are stored before the rewards are applied.
        AppState.put(claimedIds.toList(), StateKey.objectivesClaimedIds)
        applyRewards(objective.rewards)
        // Also tries the first group that contains this objective; claimGroup credits it only when
        // the whole group is completed and was not claimed yet.
        objectives.firstOrNull { group -> group.objectives.any { it.id == objective.id } }?.let { claimGroup(it) }
        return true
    }

    /** The groups whose rewards were credited, by id (stored with the counts). */
    var claimedGroupIds = hashSetOf<Int>()

    /**
     * Credits a completed group's rewards (its rewards and its reward card, sent to the club) once and shows
     * them (the objectives rewards dialog): false when the group is not completed yet or was claimed before.
     */
    fun claimGroup(group: DataStore): Boolean {
        // Uses the same add-then-check pattern as claim, keyed by group id.
        if (!group.isCompleted || !claimedGroupIds.add(group.id)) {
            return false
        }
        AppState.put(claimedGroupIds.toList(), StateKey.objectivesClaimedGroupIds)
        applyRewards(group.rewards)
        val card = group.rewardCard()
        // An empty reward card is skipped; otherwise its state is updated and the selection saved.
        if (!card.isEmpty) {
            CardListUpdater().updateCardStates(listOf(card))
            DataLoader().saveSelectionState()
        }
        // Shown on every successful group claim, including those triggered from claim.
        AppGlobals.objectivesRewardsDialog().show(group)
        return true
    }

    /**
     * Runs after the property initializers above, which come earlier in the class, so the values
     * set here replace those defaults; when fromJson returns null, each value falls back to empty.
     */
    init {
        val counts = Gson().fromJson<Map<Int, Int>>(
            AppState.getString(StateKey.objectivesSoFarCounts),
            ObjectiveCountsToken().type
        ) ?: emptyMap()
        // Wraps each stored count in an Attribute, so a stored {12: 3} becomes 12 mapped to
        // Attribute(3).
        objectiveCounts = counts.mapValues { (_, v) -> Attribute(v) }.toHashMap()
        claimedIds = (Gson().fromJson<List<Int>>(
            AppState.getString(StateKey.objectivesClaimedIds),
            ObjectiveIdsToken().type
        ) ?: emptyList()).toHashSet()
        claimedGroupIds = (Gson().fromJson<List<Int>>(
            AppState.getString(StateKey.objectivesClaimedGroupIds),
            ObjectiveIdsToken().type
        ) ?: emptyList()).toHashSet()
        // Read as Any and then cast; anything that is not a list gives null, which leads to the
        // defaults branch below.
        val groups = Gson().fromJson<Any>(
            AppState.getString(StateKey.objectivesGroups),
            ObjectivesGroupsToken().type
        ) as? List<Map<String, Any?>>
        val objectives = groups?.map { group ->
            DataStore().apply {
                id = group[decryptString("", 6)].asInt()
                name = group[decryptString("", 58)].toString()
                // A kind name that fromName does not recognise falls back to beckham.
                kind = DataStore.SquadKind.fromName(group[decryptString("", -26)].toString())
                    ?: DataStore.SquadKind.beckham
                flag = group[decryptString("", 5)].asBoolean()
                // Each member map is copied into a HashMap; a missing members list becomes empty.
                members = (group[decryptString("", -93)] as? List<*>)?.map {
                    (it as LinkedTreeMap<String, Any>).mapValues { entry -> entry.value }.toHashMap()
                } ?: emptyList()
                // Missing rewards or objectives lists become empty, so a group without them still
                // loads.
                rewards = ((group[decryptString("", 89)] as? List<*>) ?: emptyList<Any?>()).map {
                    Reward(it as Map<String, Any>)
                }
                objectives = ((group[decryptString("", -44)] as? List<*>) ?: emptyList<Any?>()).map {
                    Objective(it as Map<String, Any>)
                }
            }
        }?.toArrayList()
        if (objectives != null) {
            this.objectives = objectives
        } else {
            // No stored groups yet: build the bundled defaults and store them
            val defaults = DefaultObjectives()
            // The defaults are stored at once, so the next construction reads them back instead of
            // building them again.
            defaults.createGroups()
            defaults.createObjectives()
            defaults.createRewards()

            AppState.put(defaults.groups.map { it.toMap() }, StateKey.objectivesGroups)
            this.objectives = defaults.groups
        }
    }

    /**
     * Adds n to the current count, starting from 0 for an id not seen before: a count of 2 with n
     * = 3 becomes 5. Nothing is stored here; rewardCompleted writes the counts.
     */
    fun addProgress(objectiveId: Int, n: Int = 1) {
        objectiveCounts[objectiveId] = Attribute((objectiveCounts[objectiveId]?.value ?: 0) + n)
    }

    fun mergeObjectives() {
        // One fetched group per id, replacing a known group or appending a new one
        val seen = mutableSetOf<Int>()
        // ObjectiveOrderComparator puts higher ranks first and asReversed flips that, so for each
        // id the filter keeps the fetched group with the lowest rank: ranks 5 and 2 for id 7 keep
        // the rank-2 group.
        val distinct = groups.sortedWith(ObjectiveOrderComparator()).asReversed().filter { seen.add(it.id) }

        val existingIds = objectives.map { it.id }.toSet()
        // A known id is replaced at its current index and a new id is appended; both take their
        // final place in the sort below.
        distinct.forEach { objective ->
            if (objective.id in existingIds) {
                val index = objectives.indexOfFirst { it.id == objective.id }

                if (index != -1) {
                    objectives[index] = objective
                }
            } else {
                objectives.add(objective)
            }
        }

        // Sorted after merging so that appended groups are placed too; saveGroups then writes the
        // merged list under the key that init reads.
        objectives.sortWith(RankComparator())

        saveGroups()

        // Storing the remote number as the local one makes the next UpdateCallback check request
        // only numbers after it.
        AppState.put(remoteUpdateNumber, StateKey.objectivesUpdateNumber)
        // The new-objectives flag is true only when launchTimes is above 1, and false otherwise.
        AppState.put(AppState.getInt(StateKey.launchTimes) > 1, StateKey.isNewObjectives)
        // Players come only from the members of the merged fetched groups, not from groups already
        // known.
        val players =
            distinct.map {
                it.members.map {
                    RatingUtils.fromMap(it)
                }
            }
                .flatten()
        // Worked out before the realm write below, so it holds the players that could not be found
        // before this merge.
        val newPlayers = players.filter {
            PlayerCard.find(it.playerId) == null
        }
        // All players from the merged groups, new or known, are written in a single transaction.
        FirestoreUtils.realm().beginTransaction()
        FirestoreUtils.realm().insertOrUpdate(players)
        FirestoreUtils.realm().commitTransaction()
        newPlayers.forEach {
            RatingUtils.insert(PlayerPool.index, it)
        }
        AppGlobals.tooltipStore.addCards(newPlayers)
        val tooltips = AppGlobals.tooltipStore
        // The store's card ids become the union of its current ids and the new players' ids.
        tooltips.updateCardIds(
            (AppGlobals.tooltipStore.cardIds union newPlayers.map { it.id }.toSet()).toHashSet()
        )
        // Only new players whose playerId has an entry in cardsByName join the pool cards, which
        // are then persisted and marked as new.
        val pooled = newPlayers.filter {
            PlayerPool.cardsByName[it.playerId] != null
        }
        if (pooled.isNotEmpty()) {
            PlayerPool.cards.addAll(pooled)
            RatingUtils.persist(PlayerPool.cards)
            AppGlobals.tooltipStore.markNew(pooled)
        }
        // Releases the guard set by UpdateCallback so that a later fetch can start.
        isSyncing = false
        // Screen updates happen only while a dialog is open.
        if (AppGlobals.currentDialog != null) {
            AppGlobals.currentDialog?.refreshObjectives(true)

            // Past the first launch, a loaded squad gets a newObjectives event; otherwise
            // sbcLoaded is set on the dialog.
            if (AppState.getInt(StateKey.launchTimes) > 1) {
                if (AppGlobals.currentDialog?.squadLoaded == true) {
                    AppGlobals.squadRepository.notify(UpdateNotifier.Event.newObjectives)
                } else {
                    try {
                        AppGlobals.currentDialog?.sbcLoaded = true
                    } catch (e: `MainMenuFragment$ArrayOutOfBoundsException`) {
                    }
                }
            }

            // The filter refresh and list animation run only when the current name matches and the
            // fragment in the container is an ObjectiveFilterController.
            if (FirestoreUtils.currentName == decryptText(25, "")) {
                val fragment =
                    AppGlobals.mainActivity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
                (fragment as? ObjectiveFilterController)?.refreshFilter()

                val fragment2 =
                    AppGlobals.mainActivity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
                (fragment2 as? ObjectiveFilterController)?.listView?.let {
                    ViewUtils.animateListIn(it)
                }
            }
        }
    }

    fun fetchObjectives() {
        // The value read here goes to UpdateCallback, which compares it with the stored update
        // number and may start fetching groups.
        FirestoreUtils.dbRef().child(decryptText(6, "")).readValue(UpdateCallback(this))
    }

    /**
     * Stores each group in its map form under the key that init parses.
     */
    fun saveGroups() {
        AppState.put(objectives.map {
            it.toMap()
        }, StateKey.objectivesGroups)
    }

    /**
     * Goes through every uncompleted objective of the given match type in all groups; each type
     * loads its own cards into the condition before checking it.
     */
    fun rewardCompleted(type: Objective.Match) {
        // The total of all counts, compared with the total after the loop.
        val before = objectiveCounts.values.map { it.value }.sum()
        val objectives =
            this.objectives.flatMap { it.objectives }.filter { !it.isCompleted() && it.match == type }
        objectives.forEach { objective ->
            try {
                // An Objective$IOException from any branch skips only that objective, and the loop
                // goes on with the rest.
                when (type) {
                    Objective.Match.CHEMISTRY -> {
                        Condition.setCards(AppGlobals.playerPick.currentPlayers())
                        objective.condition.update()
                        if (objective.condition.fulfilled) {
                            AppGlobals.objectiveRepository.addProgress(objective.id)
                        }
                    }
                    Objective.Match.SQUAD -> {
                        Condition.setCards(AppGlobals.squadView.squadKindCards)
                        objective.condition.update()
                        // Squad objectives add the condition's count, which may be 0, instead of
                        // adding 1 when fulfilled.
                        AppGlobals.objectiveRepository.addProgress(objective.id, objective.condition.count)
                    }
                    Objective.Match.PACK -> {
                        updatePackRequirements(objective.cardsList, AppGlobals.packOpener.openedCards)
                        if (packRequirementsMet(objective.cardsList)) {
                            AppGlobals.objectiveRepository.addProgress(objective.id)
                        }
                    }
                    Objective.Match.SBC -> {
                        updateConditions(objective.cards, AppGlobals.galdeRex.lineup())
                        if (conditionsMet(objective.cards) && AppGlobals.galdeRex.stage == 23) {
                            AppGlobals.objectiveRepository.addProgress(objective.id)
                        }
                    }
                    Objective.Match.POSITION -> {
                        Condition.setCards(toCards(AppGlobals.squadBuilder.squad.pickList))
                        objective.condition.update()
                        if (objective.condition.fulfilled) {
                            AppGlobals.objectiveRepository.addProgress(objective.id)
                        }
                    }
                    Objective.Match.GALDEREX -> {
                        Condition.setCards(AppGlobals.galdeRex.lineup())
                        objective.condition.update()
                        if (objective.condition.fulfilled) {
                            AppGlobals.objectiveRepository.addProgress(objective.id)
                        }
                    }
                }

                // Checked after progress is added, so an objective that has just reached its
                // target is claimed, listed as completed and announced in the same pass.
                if (objective.isCompleted()) {
                    claim(objective)

                    AppGlobals.objectiveRepository.completedObjectives.add(objective)
                    AppGlobals.squadRepository.notify(UpdateNotifier.Event.objectives)
                }
            } catch (e: `Objective$IOException`) {
            }
        }
        // Counts are only stored again when some progress was made
        val after = objectiveCounts.values.map { it.value }.sum()
        if (before != after) {
            // Stored as a plain id-to-Int map, the form that init reads back; for example, totals
            // of 10 before and 12 after cause a write.
            AppState.put(objectiveCounts.map {
                it.key to it.value.value
            }.toMap(), StateKey.objectivesSoFarCounts)
        }
    }
}
