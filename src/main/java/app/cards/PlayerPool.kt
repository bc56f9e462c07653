package app.cards

import app.base.Attribute
import app.player.model2.PlayerCard

object PlayerPool {

    var allCardsByName: MutableMap<String, Attribute> = LinkedHashMap()

    /** How many of each card the player owns, by card id. */
    val cardsByName: MutableMap<String, Attribute> get() = allCardsByName

    var allCards: MutableList<PlayerCard> = ArrayList()

    /** Every player in the local database, best first (filled by DataLoader). */
    var allPlayers: MutableList<PlayerCard>
        get() = allCards
        set(value) {
            allCards = value
        }

    // The groups DataLoader.categorizePlayers sorts the players into.
    val standardByGroup = HashMap<String, ArrayList<PlayerCard>>()
    val rareByGroup = HashMap<String, ArrayList<PlayerCard>>()
    val midRatedByGroup = HashMap<String, ArrayList<PlayerCard>>()
    val visiblePlayers = ArrayList<PlayerCard>()
    val specialHighRated = ArrayList<PlayerCard>()
    val promoPlayers = ArrayList<PlayerCard>()
    val eventPlayers = ArrayList<PlayerCard>()
    val highRated = ArrayList<PlayerCard>()
    val midRated = ArrayList<PlayerCard>()
    val typedPlayers = ArrayList<PlayerCard>()
    var maxNumber = 0
    var cards = ArrayList<PlayerCard>()
    var cardsByClub = HashMap<String, ArrayList<PlayerCard>>()
    var cardsByLeague = HashMap<String, ArrayList<PlayerCard>>()
    var cardsByNation = HashMap<String, ArrayList<PlayerCard>>()

    var goldCards = ArrayList<PlayerCard>()
    var silverCards = ArrayList<PlayerCard>()
    var bronzeCards = ArrayList<PlayerCard>()
    var iconCards = ArrayList<PlayerCard>()
    var rareCards = ArrayList<PlayerCard>()
    var specialCards = ArrayList<PlayerCard>()

    var selectedIndex = -1

    /** The high-rated players by position, then by category, as the players update sorts its new cards in. */
    val cardsByCategory = HashMap<String, HashMap<String, ArrayList<PlayerCard>>>()

    /** The high-rated players by category, of every position (the draft's pickers read them so). */
    fun cardsByCategory(): Map<String, List<PlayerCard>> =
        cardsByCategory.values.flatMap { it.entries }.groupBy({ it.key }, { it.value }).mapValues { it.value.flatten() }

    fun poolsByKey(): Map<String, List<PlayerCard>> = cardsByCategory()

    // the pools the squad builder (SquadBuilder, as CardDatabase) draws from, by position: each position's
    // cards from the lowest rated up (it slices them by rating percentiles), its rare, special and icon cards
    val cardsByPosition: Map<String, List<PlayerCard>>
        get() = allCards.sortedBy { it.rating }.groupBy { it.position }

    @JvmName("rareCardsByPosition")
    fun getRareCards(): Map<String, List<PlayerCard>> = rareCards.groupBy { it.position }

    val formationCards: Map<String, List<PlayerCard>>
        get() = specialCards.groupBy { it.position }

    val modeCards: Map<String, List<PlayerCard>>
        get() = iconCards.groupBy { it.position }

    // The other names the screens use: all players, and the cards the player owns.
    val all: List<PlayerCard> get() = allCards

    fun list(): List<PlayerCard> = allCards

    /** All players, in the order new ones are inserted into (the objectives' name). */
    val index: MutableList<PlayerCard> get() = allCards
    val primary: List<PlayerCard> get() = allCards
    val owned: List<PlayerCard> get() = cards
    val secondary: List<PlayerCard> get() = cards
    val bronze: List<PlayerCard> get() = bronzeCards
    val other: List<PlayerCard> get() = allCards.filter { !it.isBronze }

    // The names the quick-sell prices (as ePlayerPool) and the club updater (as PlayerLists) use: the
    // owned counts by card id and the club's cards, best first.
    val attributesById: MutableMap<String, Attribute> get() = allCardsByName
    val attributes: MutableMap<String, Attribute> get() = allCardsByName
    val players: List<PlayerCard> get() = cards
    val sortedCards: MutableList<PlayerCard> get() = cards

    fun allCards(): List<PlayerCard> = allCards
    fun ownedCards(): List<PlayerCard> = cards
    fun silverCards(): List<PlayerCard> = silverCards
    fun standardCards(): List<PlayerCard> = goldCards
    fun extraCards(): List<PlayerCard> = rareCards

    fun promoCards(): List<PlayerCard> = promoPlayers

    fun eventCards(): List<PlayerCard> = eventPlayers
}
