package app.cards

import app.base.Attribute
import app.player.model2.PlayerCard

object PlayerPool {

    var allCardsByName: MutableMap<String, Attribute> = LinkedHashMap()

    var allCards: MutableList<PlayerCard> = ArrayList()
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
}
