package app.cards

import android.util.Log
import app.filters.AppState as AdConfig
import app.filters.AppState
import app.filters.CardTier
import app.dialogs.AppGlobals
import app.player.model2.PlayerCard
import app.ui.packopener.StringHelper as StringDecoder
import app.animation.AnimationUtils

/**
 * Builds per-key tallies from card fields: the "Counts" maps count cards from PlayerPool.primary,
 * the "Totals" maps count PlayerPool.secondary under the same keys.
 */
class CardTally {

    /** The Fatal run's stage, as the Fatal rewards read it here. */
    fun tier(): CardTier = AppGlobals.getPrefs().tier

    val cardsByName : HashMap<String, ArrayList<PlayerCard>> = HashMap()
    val nameCounts : HashMap<String, Int> = HashMap()
    val idCounts : HashMap<Int, Int> = HashMap()
    val ratingCounts : HashMap<Int, Int> = HashMap()
    val typeCounts : HashMap<Int, Int> = HashMap()

    var selectedNames : HashSet<String> = HashSet()
        set(value) { field = value }

    val clubCounts : HashMap<String, Int> = HashMap()
    val idTotals : HashMap<Int, Int> = HashMap()
    val ratingTotals : HashMap<Int, Int> = HashMap()
    val typeTotals : HashMap<Int, Int> = HashMap()

    /**
     * Only the first instance sees AppState.initialized false, so any later instance keeps every
     * map empty.
     */
    init {
        val startTime = System.currentTimeMillis()

        // Only the first instance seeds the tallies and loads the card pools
        if(!AppState.initialized) {
            AppState.initialized = true

            // Seeding every configured key with zero lets a key show up with count 0 even when no
            // card carries it.
            for(s in AdConfig.strings) {
                cardsByName[s] = ArrayList()
                nameCounts[s] = 0
                clubCounts[s] = 0
            }

            for(id in AdConfig.primaryIds) {
                idCounts[id] = 0
                idTotals[id] = 0
            }

            val idGroups = AdConfig.idGroups

            // Group keys seed the rating tallies, their members the type tallies
            for((key, value) in idGroups) {
                ratingCounts[key] = 0
                ratingTotals[key] = 0

                for(typeGroup in value) {
                    typeCounts[typeGroup] = 0
                    typeTotals[typeGroup] = 0
                }
            }

            addCards(PlayerPool.primary)
            addTotals(PlayerPool.secondary)
        }

        Log.i(
            StringDecoder.decode(403, "qxt~"),
            StringDecoder.decode(343, "\u0014756>?)70.2b/+\$\"\",i#%l") +
                AnimationUtils.elapsedSince(startTime)
        )
    }

    /**
     * Keys not seeded in init are created on first sight, so the non-null assertions below always
     * find an entry.
     */
    fun addCards(cards: Collection<PlayerCard>) {
        for(card in cards) {
            if(nameCounts[card.nationality] == null) {
                cardsByName[card.nationality] = ArrayList()
                nameCounts[card.nationality] = 0
                clubCounts[card.nationality] = 0
            }

            // A missing idCounts entry also resets idTotals to 0 for that key.
            if(idCounts[card.defending] == null) {
                idCounts[card.defending] = 0
                idTotals[card.defending] = 0
            }

            if(ratingCounts[card.dribbling] == null) {
                ratingCounts[card.dribbling] = 0
                ratingTotals[card.dribbling] = 0
            }

            if(typeCounts[card.passing] == null) {
                typeCounts[card.passing] = 0
                typeTotals[card.passing] = 0
            }

            // Increment based on card values
            cardsByName[card.nationality]!!.add(card)
            // Each card adds exactly one to each of its four keys; a card seen twice is counted
            // twice.
            nameCounts[card.nationality] = nameCounts[card.nationality]!!+1
            idCounts[card.defending] = idCounts[card.defending]!!+1
            ratingCounts[card.dribbling] = ratingCounts[card.dribbling]!!+1
            typeCounts[card.passing] = typeCounts[card.passing]!!+1
        }
    }

    /**
     * Keys seen only here get a Totals entry but no matching Counts entry.
     */
    fun addTotals(cards: Collection<PlayerCard>) {
        for(card in cards) {
            // Club
            clubCounts[card.nationality] = (clubCounts[card.nationality]?:0) + 1
            // ID
            idTotals[card.defending] = (idTotals[card.defending]?:0) + 1
            // Rating
            ratingTotals[card.dribbling] = (ratingTotals[card.dribbling]?:0) + 1
            // Type
            typeTotals[card.passing] = (typeTotals[card.passing]?:0) + 1
        }
    }


    // The names the filter and collection screens read the tallies by. The "Counts" maps hold every
    // card (PlayerPool.primary), the "Totals" maps the club's (PlayerPool.secondary): by colour (the
    // collections), nation, league and club.

    /** The colours' card lists, one collection each. */
    val playersBySet: HashMap<String, ArrayList<PlayerCard>> get() = cardsByName

    /** The collections whose card lists changed since they were last sorted. */
    val pendingSorts: HashSet<String> = HashSet(cardsByName.keys)

    /** The same lists and pending sorts under the names the packs' sources read them by. */
    val cardLists: HashMap<String, ArrayList<PlayerCard>> get() = cardsByName
    val pendingKeys: HashSet<String> get() = pendingSorts
    val cardMap: HashMap<String, ArrayList<PlayerCard>> get() = cardsByName
    val groups: HashMap<String, ArrayList<PlayerCard>> get() = cardsByName

    /** New players from the objectives' groups, as ObjectiveRepository adds them (AppGlobals.tooltipStore). */
    val cardIds: HashSet<String> get() = selectedNames

    fun updateCardIds(ids: HashSet<String>) {
        selectedNames = ids
    }

    fun markNew(cards: Collection<PlayerCard>) = addTotals(cards)

    val collected: HashMap<String, Int> get() = clubCounts
    val required: HashMap<String, Int> get() = nameCounts

    fun ownedCounts(): Map<String, Int> = clubCounts
    fun totalCounts(): Map<String, Int> = nameCounts

    /** Every card by colour: the colours that have cards. */
    val counts: HashMap<String, Int> get() = nameCounts

    val ownedByClub: HashMap<Int, Int> get() = idTotals
    val totalByClub: HashMap<Int, Int> get() = idCounts

    /** The nations' card counts, that the nations are ordered by. */
    val cachedValues: HashMap<Int, Int> get() = idCounts

    val leagueCount: HashMap<Int, Int> get() = ratingTotals
    val leagueTotal: HashMap<Int, Int> get() = ratingCounts

    /** Cards that entered the club for the first time (CardListUpdater). */
    fun onNewCards(cards: Collection<PlayerCard>) {
        addTotals(cards)
    }
}
