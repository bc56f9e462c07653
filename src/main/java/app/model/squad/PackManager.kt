package app.model.squad

import app.base.FragmentNavigator
import app.base.Purchasable
import app.cards.PlayerPool
import app.dialogs.AppGlobals
import app.cards.objectives.Objective
import app.filters.AppState
import app.filters.ConnectionMode
import app.filters2.StoreAdapter
import app.player.model.PlayerPick
import app.player.model.PlayerRef
import app.player.model.Stats
import app.filters.Rarity
import app.player.model2.PlayerCard
import com.calsato.calsato21.R
import com.google.gson.Gson
import app.ui.packopener.StringHelper
import com.google.gson.reflect.TypeToken
import com.calsato.calsato21.helpers.packs.`PacksHelper$gotoPackOpener$1$ParseException`

class PackManager {
    var weightLimit = 0
    var retryCount = 0

    var updateNumber = 0

    /** Every pack the game knows, by its key: the store's and the free ones. */
    val definitions = LinkedHashMap<String, Player>()

    /** The store's items (packs, player picks, reward queries), today's offers first. */
    var items = ArrayList<Purchasable>()
    val allPlayers = HashMap<String, Player>()
    val allPicks = HashMap<String, PlayerPick>()

    /** The player picks the store already holds, by id. */
    val ownedPicks: Map<String, PlayerPick> get() = allPicks

    /** Every pack and player pick by its key, as a reward finds the one it grants. */
    val packsById: Map<String, Player> get() = definitions
    val playerPicksById: Map<String, PlayerPick> get() = allPicks

    /** The store's packs by id. */
    val packs: Map<String, Player> get() = allPlayers

    val storePacks: List<Player> get() = items.filterIsInstance<Player>()

    /** The store's items as the packs notification bar shows them (its first three). */
    val purchasables: List<Purchasable> get() = items

    /**
     * The packs whose draws may hold packs-only cards, by key (Fixture.loadPacks keeps those cards out of the
     * others' draws). No shipped pack is one.
     */
    val pendingTrades = HashMap<String, Player>()

    /** Offers on sale today, and the packs the player has saved (already paid for, in stock). */
    val todayItems = ArrayList<Purchasable>()
    val savedItems = ArrayList<Purchasable>()

    /** The cards of the pack being opened, best first. */
    var openedCards: List<PlayerCard> = emptyList()

    init {
        loadShipped()
    }

    fun fetchRemote(updateNumber: Int) {
    }

    /** The packs that ship with the game (res/raw/packs.json). */
    private fun loadShipped() {
        val shipped = AppGlobals.getMainActivity()?.resources?.openRawResource(R.raw.packs)?.reader()?.use {
            Gson().fromJson(it, ShippedPacks::class.java)
        } ?: return
        for (pack in shipped.packs) {
            val rules = Fixture(pack.slots.map { slot ->
                Config(slot.source, slot.ranges.map { TutorialDismissAction(it[0], it[1], it[2]) }, slot.count, slot.packableOnly)
            }, Lineup())
            val definition = Player(pack.id, pack.name, pack.description, pack.image, rules, 0, pack.rating, pack.level, pack.price)
            definitions[definition.id] = definition
            if (pack.inStore) {
                allPlayers[definition.id] = definition
                items.add(definition)
            }
        }
        for (pick in shipped.picks) {
            val rules = Stats(pick.count, 0, 100, pick.ranges.map { PlayerRef(it[1], it[0], it[2]) }, emptyList(), 0, emptyList(), emptyList())
            val playerPick = PlayerPick(pick.id, pick.name, pick.image, pick.image, Rarity.standard, rules)
            playerPick.stats.pickIds = pick.ids
            allPicks[playerPick.id] = playerPick
            items.add(playerPick)
        }
        onItemsUpdated()
    }

    fun onItemsUpdated() {
        refreshToday()
        refreshSaved()
    }

    fun refreshToday() {
        todayItems.clear()
        todayItems.addAll(items.filter { it.isActive() })
    }

    fun refreshSaved() {
        savedItems.clear()
        savedItems.addAll(items.filter { it.isActive() && it.amount() > 0 && it.amount() != -1 })
    }

    /** The store holds items not seen since it was last opened (the main menu's free-pack tile shows its "new" sign). */
    fun hasNewItems(): Boolean = app.view.AppState.getBoolean(app.filters.AdPrefKey.isNewPacks)

    fun reload() {
        onItemsUpdated()
    }

    fun persist() {
    }

    /** Draws the selected pack's players by its own rules and opens them in the pack opener. */
    fun openSelected() {
        openedCards = draw(AppState.settings)
        recordOpened()
        gotoPackOpener()
    }

    /** Opens what was bought in the store: a pack is drawn like any other; a reward query shows its cards. */
    fun openPurchase() {
        if (AppState.connectionMode == ConnectionMode.rewardQuery) {
            openedCards = emptyList()
        } else {
            openedCards = draw(AppState.settings)
        }
        recordOpened()
        // the purchase is complete: its price and stock are taken
        StoreAdapter.clearPending()
        gotoPackOpener()
    }

    /** The pack TradeResetTask selected (AppState.settings) is opened, as openSelected opens it. */
    fun showNotice() = openSelected()

    /** Opens the selected pack (an objective's pack cell, after selecting it). */
    fun present() = openSelected()

    /**
     * A pack opened for an objective (its cell selected it, AppState.isObjective) counts toward the pack
     * objectives: ObjectiveRepository checks their requirements on the opened cards.
     */
    private fun recordOpened() {
        if (AppState.objectivesMode) {
            AppGlobals.objectiveRepository?.rewardCompleted(Objective.Match.PACK)
        }
    }

    fun onItemBought() {
        persist()
        onItemsUpdated()
    }

    fun onTradeItemUsed() {
        persist()
        onItemsUpdated()
    }

    /**
     * Each of the pack's slots draws its count of players from its source list: a rating range is chosen by
     * the slot's weights, then a player of that range not yet in the pack.
     */
    fun draw(pack: Player): List<PlayerCard> {
        val picker = pack.squadData
        picker.usedIds.clear()
        val cards = ArrayList<PlayerCard>()
        for (slot in picker.configs) {
            repeat(slot.count) {
                val source = picker.loadPacks(slot.title, slot.enabled)
                val range = picker.pickWeighted(slot.actions, false)
                val (from, to) = picker.findIndexRange(range.width, range.height, source)
                if (from <= to && source.subList(from, to + 1).any { !picker.usedIds.contains(it.getPlayerId()) }) {
                    cards.add(picker.pickUnused(from, to, source))
                }
            }
        }
        return cards.sortedByDescending { it.getShooting() }
    }

    private class ShippedPacks {
        var packs: List<ShippedPack> = emptyList()
        var picks: List<ShippedPick> = emptyList()
    }

    private class ShippedPick {
        var id = ""
        var name = ""
        var image = ""
        var count = 3
        var ids: List<String> = emptyList()
        var ranges: List<List<Int>> = emptyList()
    }

    private class ShippedSlot {
        var source = ""
        var count = 1
        var packableOnly = false
        var ranges: List<List<Int>> = emptyList()
    }

    private class ShippedPack {
        var id = ""
        var name = ""
        var description = ""
        var image = ""
        var price = 0
        var rating = -1
        var level = -1
        var inStore = true
        var slots: List<ShippedSlot> = emptyList()
    }

    companion object {
        fun notifyPacksAvailable(packManager: PackManager) {
            packManager.onItemsUpdated()
        }

        private val gotoPackOpener: () -> Unit = {
            try {
                val i = StringHelper.checkValue()
                FragmentNavigator.navigateTo(StringHelper.decode(67, if (i*4%i==0) "" else StringHelper.decodeText("", 113)), false, false, 6)
            } catch (e: `PacksHelper$gotoPackOpener$1$ParseException`) {
            }
        }
    }

    class MapListTokenA : TypeToken<List<Map<String, Any>>>()
    class MapListTokenB : TypeToken<List<Map<String, Any>>>()
    class MapListTokenC : TypeToken<List<Map<String, Any>>>()
    class MapListTokenD : TypeToken<List<Map<String, Any>>>()
    class MapListTokenE : TypeToken<List<Map<String, Any>>>()
    class MapListTokenF : TypeToken<List<Map<String, Any>>>()
    class StringSetToken : TypeToken<Set<String>>()
}
