/*
 * Fetches numbered update documents from Firestore, collects the player cards they hold in
 * playerList, and merges them into local storage and the in-memory PlayerPool lists. fetchUpdate
 * starts one request per number, and each UpdateSuccessListener appends that document's cards and
 * removes its number from pendingIds. When the last pending number is removed, refreshPlayers
 * saves the cards and copies stats onto some stored cards. It then updates the saved "three
 * latest" list, sorts every card into the pool buckets and refreshes any visible UI. Callers must
 * put all requested numbers into pendingIds before the documents arrive, or the refresh runs as
 * soon as the set first empties.
 */
package app.cards

import android.util.Log
import app.animation.AnimationUtils
import app.dialogs.AppGlobals
import app.filters.AdPrefKey
import app.filters.CardType2
import app.filters.SortOrder
import app.filters.AppState as FilterAppState
import app.player.model2.PlayerCard
import app.player.model2.RatingUtils
import app.player.model2.RealmMigrator
import app.ui.packopener.StringHelper
import app.view.AppState
import app.view.ViewUtils
import app.view.EventForwarderA
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.DocumentSnapshot
import app.helpers.UpdateNotifier
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calsato.calsato21.fragments.`MainMenuFragment$ArrayOutOfBoundsException`
import com.calsato.calsato21.helpers.`UpdatesHelper$readUpdate$1$Exception`
import com.calsato.calsato21.realm.PlayerParseException

class PlayerSyncManager {

    /**
     * Cleared at the very end of refreshPlayers, once every merge step and UI update has run.
     */
    var updatePending = false
    /**
     * Saved under latestUpdateNumber by refreshPlayers, so set it before the last pending document
     * arrives.
     */
    var updateNumber = 0

    var pendingCount = 0

    /** Update numbers whose documents have not been received yet. */
    var pendingIds: HashSet<Int> = HashSet()
    /**
     * Cards from every received document are appended here, and refreshPlayers reads the whole
     * list.
     */
    var playerList = ArrayList<PlayerCard>()

    /** Card ids whose stats are copied onto the stored card named in [nameById]. */
    val highRatedIds: Set<Int> = setOf(208670, 212188, 189509, 199914, 222665, 235212, 173731, 208920, 176580, 164240, 209989, 212462, 224458, 232293, 241096, 222492,
        235790, 198710, 230658, 221363, 227928, 181872, 198329, 203551, 241461, 243630, 226380, 170890)

    /**
     * Has an entry for each id in highRatedIds, giving the name that PlayerCard.findByName looks
     * up during patching.
     */
    val nameById: Map<Int, String> = mapOf(
        208670 to StringHelper.xorDecode(3, ""), 212188 to StringHelper.xorDecode(315, ""),
        189509 to StringHelper.xorDecode(157, ""), 199914 to StringHelper.xorDecode(-107, ""),
        222665 to StringHelper.xorDecode(140, ""), 235212 to StringHelper.xorDecode(235, ""),
        173731 to StringHelper.xorDecode(1575, ""), 208920 to StringHelper.xorDecode(-13, ""),
        176580 to StringHelper.xorDecode(87, ""), 164240 to StringHelper.xorDecode(97, ""),
        209989 to StringHelper.xorDecode(-13, ""), 212462 to StringHelper.xorDecode(137, ""),
        224458 to StringHelper.xorDecode(22, ""), 232293 to StringHelper.xorDecode(731, ""),
        241096 to StringHelper.xorDecode(265, ""), 222492 to StringHelper.xorDecode(45, ""),
        235790 to StringHelper.xorDecode(5, ""), 198710 to StringHelper.xorDecode(46, ""),
        230658 to StringHelper.xorDecode(663, ""), 221363 to StringHelper.xorDecode(21, ""),
        227928 to StringHelper.xorDecode(1075, ""), 181872 to StringHelper.xorDecode(113, ""),
        198329 to StringHelper.xorDecode(-25, ""), 203551 to StringHelper.xorDecode(69, ""),
        241461 to StringHelper.xorDecode(1075, ""), 243630 to StringHelper.xorDecode(79, ""),
        226380 to StringHelper.xorDecode(5, ""), 170890 to StringHelper.xorDecode(451, "")
    )

    /**
     * Gold cards of the currently selected physical index, recomputed at the end of refreshPlayers
     * after selectedIndex may have risen.
     */
    var players: List<PlayerCard> = PlayerPool.goldCards.filter { it.physical == PlayerPool.selectedIndex }
    /**
     * A patch candidate must have its nationality in this set as well as its id in highRatedIds.
     */
    val filterValues: Set<String> = setOf(StringHelper.xorDecode(42, ""), StringHelper.xorDecode(20, ""), StringHelper.xorDecode(6, ""),
        StringHelper.xorDecode(-92, ""), StringHelper.xorDecode(88, ""), StringHelper.xorDecode(495, ""), StringHelper.xorDecode(68, ""),
        StringHelper.xorDecode(-45, ""))

    init {
        // Registered at construction, so every manager starts listening on this database child
        // with itself passed to UpdateCheckHandler.
        val ref = FilterAppState.getDatabase().child(StringHelper.xorTransform("", 59))
        AnimationUtils.addValueListener(ref, EventForwarderA(UpdateCheckHandler(this)))
    }

    /**
     * A TypeToken subclass keeps the List<String> element type, which Gson needs for deserializing
     * generics.
     */
    class PlayerListTypeToken : TypeToken<List<String>>()

    /**
     * Reads the saved JSON list of card ids and resolves each one with PlayerCard.findFirst,
     * dropping ids that find no card. A missing preference makes Gson return null, which becomes
     * an empty list.
     */
    fun getThreeLatestPlayers(): List<PlayerCard> {
        val json = AppState.getInstance().getString(AdPrefKey.threeLatestPlayers)
        val list = Gson().fromJson<List<String>>(json, PlayerListTypeToken().type) ?: emptyList()

        return list.mapNotNull { PlayerCard.findFirst(it) }
    }

    /** The three latest players, that the main menu shows. */
    fun items(): List<PlayerCard> = getThreeLatestPlayers()

    /** The same, as the cards notification bar reads them. */
    @get:JvmName("threeLatestPlayersList")
    val threeLatestPlayers: List<PlayerCard> get() = getThreeLatestPlayers()

    /**
     * The document id is the update number as a string. Only success is handled, so a number stays
     * in pendingIds until its document arrives with player data.
     */
    fun fetchUpdate(number: Int) {
        val db = FilterAppState.getFirestore()
        val docRef = db.collection(StringHelper.xorDecode(16, "")).document(number.toString())
        docRef.get().addOnSuccessListener(TaskExecutors.MAIN_THREAD, UpdateSuccessListener(number))
    }

    private inner class UpdateSuccessListener(
        private val requestedNumber: Int
    ) : OnSuccessListener<Any?> {
        /**
         * The result is cast to a nullable DocumentSnapshot, and exceptions of the caught type are
         * ignored.
         */
        override fun onSuccess(result: Any?) {
            try {
                processSnapshot(result as DocumentSnapshot?)
            } catch (e: `UpdatesHelper$readUpdate$1$Exception`) { }
        }
        /**
         * If the field is absent or not a list, nothing is added and the number stays pending, so
         * the refresh does not run.
         */
        private fun processSnapshot(snapshot: DocumentSnapshot?) {
            @Suppress("UNCHECKED_CAST")
            val playersData = snapshot?.data?.get(StringHelper.xorTransform("", 5)) as? List<HashMap<*, *>>
            if (playersData != null) {
                // Each map becomes a PlayerCard through RatingUtils.fromMap.
                val players = playersData.map { RatingUtils.fromMap(it) }
                Log.i(StringHelper.xorTransform("", 399), StringHelper.xorTransform("", 3) + requestedNumber + StringHelper.xorTransform("", 1221) + players.size + StringHelper.xorTransform("", 861) + players.map { it.displayName })
                playerList.addAll(players)
                pendingIds.remove(requestedNumber)
                // All requested updates have arrived
                if (pendingIds.isEmpty()) {
                    PlayerSyncManager.refreshPlayers(this@PlayerSyncManager)
                }
            }
        }
    }

    companion object {
        /**
         * Runs once per completed batch on the main thread, where the listener delivers results.
         */
        fun refreshPlayers(manager: PlayerSyncManager) {
            val startTime = System.currentTimeMillis()
            // Sorting before the write stores playerList in rating order, and later steps read it
            // in that order.
            RatingUtils.sortByRating(manager.playerList)
            FilterAppState.getMainCore().beginTransaction()
            FilterAppState.getMainCore().insertOrUpdate(manager.playerList)
            FilterAppState.getMainCore().commitTransaction()
            // Only fetched cards that pass both the id check and the nationality check can
            // overwrite stored stats.
            val patchCandidates = manager.playerList.filter { manager.highRatedIds.contains(it.numericId) && manager.filterValues.contains(it.nationality) }

            // Copy the stats of a higher rated fetched card onto the stored card of that name
            for (fetched in patchCandidates) {
                val name = manager.nameById[fetched.numericId] ?: continue
                val stored = PlayerCard.findByName(name)
                // Stats are copied only when the fetched card's shooting is strictly higher. For
                // example, fetched 90 against stored 88 patches the card, while 88 against 88
                // skips it.
                if (stored == null || fetched.shooting <= stored.shooting) {
                    continue
                }
                // Each patched card gets its own transaction.
                FilterAppState.getMainCore().beginTransaction()
                // Every setter is guarded on its own, so one failing field does not stop the
                // remaining fields from being copied.
                try { stored.shooting = fetched.shooting } catch (e: PlayerParseException) { }
                try { stored.PAC = fetched.PAC } catch (e: PlayerParseException) { }
                try { stored.SHO = fetched.SHO } catch (e: PlayerParseException) { }
                try { stored.PAS = fetched.PAS } catch (e: PlayerParseException) { }
                try { stored.DRI = fetched.DRI } catch (e: PlayerParseException) { }
                try { stored.DEF = fetched.DEF } catch (e: PlayerParseException) { }
                try { stored.PHY = fetched.PHY } catch (e: PlayerParseException) { }
                try { stored.attack = fetched.attack } catch (e: PlayerParseException) { }
                try { stored.control = fetched.control } catch (e: PlayerParseException) { }
                try { stored.defense = fetched.defense } catch (e: PlayerParseException) { }
                // Overall is recomputed after all stat fields are set, so it reflects the new
                // values.
                stored.recalculateOverall()
                FilterAppState.getMainCore().commitTransaction()
            }

            val gson = Gson()
            val json = AppState.getInstance().getString(AdPrefKey.threeLatestPlayers)
            @Suppress("UNCHECKED_CAST")
            val list = gson.fromJson<Any?>(json, object : TypeToken<ArrayList<String>>() {}.type) as? ArrayList<String>
                ?: arrayListOf("", "", "")

            // The three newest fetched cards go first, followed by the previously saved ones
            val newLatestIds = RatingUtils.sortedByDate(manager.playerList).take(3).map { it.playerId }
            val newLatestList = AnimationUtils.toArrayList(newLatestIds)
            // The old entries only fill the gap up to three. With one new id and a saved list of
            // three, the result is the new id followed by the first two old ones, and with three
            // new ids no old entry is kept.
            newLatestList.addAll(list.take(maxOf(0, 3 - newLatestList.size)))

            AppState.getInstance().put(newLatestList, AdPrefKey.threeLatestPlayers)

            for (card in manager.playerList) {
                // Each card is inserted at its sorted position, so allCards stays ordered without
                // a full re-sort.
                RatingUtils.insertSorted(PlayerPool.allCards, card)
            }
            AppState.getInstance().put(manager.updateNumber, AdPrefKey.latestUpdateNumber)
            AppState.getInstance().put(true, AdPrefKey.isNewPlayers)

            RealmMigrator.migrate()

            AppGlobals.getSettingsStore().addCards(manager.playerList)

            val newNames = manager.playerList.map { it.nationality }
            val selectedNames = AppGlobals.getSettingsStore().selectedNames
            // Passes the union of the already selected names and the new cards' nationality
            // values.
            AppGlobals.getSettingsStore().updateCardIds(HashSet(selectedNames).also { it.addAll(newNames) })
            // Only cards whose playerId has an entry in cardsByName join PlayerPool.cards, which
            // is then re-sorted and added to the totals.
            val newCards = manager.playerList.filter { PlayerPool.cardsByName.get(it.playerId) != null }
            if (newCards.isNotEmpty()) {
                PlayerPool.cards.addAll(newCards)
                RatingUtils.sortByRating(PlayerPool.cards)
                AppGlobals.getSettingsStore().addTotals(newCards)
            }
            // An empty playerList gives -1. selectedIndex only ever rises here: with selectedIndex
            // 5 and a new maximum of 7, it becomes 7.
            val maxNewFilter = manager.playerList.maxOfOrNull { it.physical } ?: -1
            if (maxNewFilter > PlayerPool.selectedIndex) {
                PlayerPool.selectedIndex = maxNewFilter
            }
            // Loops over a copy and skips neutral and nationality-code cards, which the next pass
            // sorts instead.
            for (card in manager.playerList.toList()) {
                if (card.isNeutralNationality || card.isNationalityCode) {
                    continue
                }
                if (card.shooting <= 74) {
                    // Cards with shooting of 74 or less go to the nation bucket for their
                    // position. The !! throws if that position has no bucket.
                    PlayerPool.cardsByNation[card.position]!!.add(card)
                } else if (!card.isIconCard()) {
                    // Categories are tried in order, and the card goes to the first one that is
                    // empty or whose last card's shooting is not above its own. For example, a
                    // last card at 80 rejects a card at 78, which moves on to the next category.
                    val categories = arrayOf(StringHelper.xorTransform("", 55), StringHelper.xorTransform("", 62), StringHelper.xorTransform("", 5))
                    var placed = false
                    for (category in categories) {
                        val categoryCards = PlayerPool.cardsByCategory.getOrPut(card.position) { HashMap() }.getOrPut(category) { ArrayList() }
                        if (categoryCards.lastOrNull() == null || card.shooting >= categoryCards.last().shooting) {
                            categoryCards.add(card)
                            placed = true
                            break
                        }
                    }
                    // No category took the card: fall back to the default one
                    if (!placed) {
                        PlayerPool.cardsByCategory.getOrPut(card.position) { HashMap() }.getOrPut(StringHelper.xorTransform("", 4)) { ArrayList() }.add(card)
                    }
                } else {
                    // Icon cards with shooting of at least 75 go to the league bucket, which must
                    // already exist for the position.
                    PlayerPool.cardsByLeague[card.position]!!.add(card)
                }
            }

            // Only cards available now are placed, each into the first matching bucket.
            for (card in manager.playerList) {
                if (!card.isAvailableNow) continue
                if (card.shooting >= 75 && card.isNotInNationalityList) {
                    PlayerPool.goldCards.add(card)
                } else if (card.isNeutralNationality) {
                    PlayerPool.bronzeCards.add(card)
                } else if (card.isNationalityCode) {
                    PlayerPool.iconCards.add(card)
                } else if (card.shooting >= 75) {
                    PlayerPool.silverCards.add(card)
                } else if (card.nationality != StringHelper.xorDecode(2331, "") && card.nationality != StringHelper.xorDecode(1521, "")) {
                    if (card.shooting >= 65) {
                        PlayerPool.specialCards.add(card)
                    }
                } else {
                    PlayerPool.rareCards.add(card)
                }
            }
            manager.players = PlayerPool.goldCards.filter { it.physical == PlayerPool.selectedIndex }
            // UI work happens only while a main dialog is showing.
            if (AppGlobals.currentDialog != null) {
                AppGlobals.getTopBarDialog().refresh()
                AppGlobals.currentDialog?.updateCountRing()
                AppGlobals.currentDialog?.updateSquadPreview(true)
                // The card list is redrawn only on this screen with the latest-players type and
                // only if the fragment already holds cards.
                if (FilterAppState.currentScreen == StringHelper.xorDecode(1035, "") && FilterAppState.cardType == CardType2.latestPlayers) {
                    if (AppGlobals.getMyCardsFragment().cards.isNotEmpty()) {
                        AppGlobals.getMyCardsFragment().updateCards(
                            if (FilterAppState.cardsFilter.sortOrder == SortOrder.date) RatingUtils.sortedByDate(PlayerPool.allCards)
                            else RatingUtils.sortedByRating(PlayerPool.allCards)
                        )
                        // The filter is applied to the fragment's cards after updateCards has
                        // replaced them.
                        AppGlobals.getMyCardsFragment().getCardsAdapter().setItems(FilterAppState.cardsFilter.applyTo(AppGlobals.getMyCardsFragment().cards))
                        ViewUtils.animateListIn(AppGlobals.getMyCardsFragment().getRecyclerView())
                    }
                }
                // On the first launch no notice is shown. Later, if the menu is scrolled to the
                // top the cards event is shown at once, and otherwise squadLoaded is set on the
                // menu.
                val launchTimes = AppState.getInstance().getInt(AdPrefKey.launchTimes)
                if (launchTimes > 1) {
                    val mainMenu = AppGlobals.currentDialog
                    if (mainMenu != null && mainMenu.scrollAtTop) {
                        AppGlobals.getSquadRepository().show(UpdateNotifier.Event.cards)
                    } else if (mainMenu != null) {
                        try {
                            mainMenu.squadLoaded = true
                        } catch (e: `MainMenuFragment$ArrayOutOfBoundsException`) { }
                    }
                }
            }
            manager.updatePending = false
            // Logs the seconds elapsed since startTime, covering the whole refresh.
            Log.i(StringHelper.xorDecode(55, ""), StringHelper.xorDecode(3, "") + AnimationUtils.elapsedSeconds(startTime))
        }
    }

}
