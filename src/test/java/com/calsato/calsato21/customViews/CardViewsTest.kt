/*
 * Binds the first card of the first shipped set to CardSmall and CardBig and checks the texts they
 * show. shippedCard() builds the PlayerCard from CardLibrary's parsed map rather than from the
 * database, so these tests need no activity and no stored players.
 */
package com.calsato.calsato21.customViews

import app.cards.CardLibrary
import app.player.model2.PlayerCard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A card of the shipped card sets, bound to the small and the big card view. */
@RunWith(RobolectricTestRunner::class)
class CardViewsTest {

    private fun shippedCard(): PlayerCard {
        val context = RuntimeEnvironment.getApplication()
        // The first set's first card, as a map from field name to parsed value.
        val m = CardLibrary(context).sets.first().cards.first()
        // Numbers are read through Number, so a value parsed as 85.0 gives 85 whatever numeric
        // type the map holds.
        fun int(key: String) = (m[key] as Number).toInt()
        return PlayerCard(
            name = m["name"] as String, id = m["id"] as String, baseId = int("baseId"), rating = int("rating"),
            position = m["position"] as String, color = m["color"] as String, clubId = int("clubId"),
            leagueId = int("leagueId"), nationId = int("nationId"), PAC = int("PAC"), SHO = int("SHO"),
            PAS = int("PAS"), DRI = int("DRI"), DEF = int("DEF"), PHY = int("PHY"),
            attack = int("attack"), control = int("control"), defense = int("defense")
        )
    }

    @Test
    fun smallCardShowsRatingNameAndPosition() {
        val player = shippedCard()
        val card = CardSmall(RuntimeEnvironment.getApplication())
        // A new small card starts blank; after reset() its rating text is empty again.
        assertEquals(true, card.isBlank())
        card.set(player)
        assertEquals(player.rating.toString(), card.rating.text.toString())
        assertEquals(player.name, card.name.text.toString())
        assertEquals(player.position, card.position.text.toString())
        card.reset()
        assertEquals("", card.rating.text.toString())
    }

    @Test
    fun bigCardShowsRatingNamePositionAndStats() {
        val player = shippedCard()
        val card = CardBig(RuntimeEnvironment.getApplication())
        card.set(player)
        assertEquals(player.rating.toString(), card.rating.text.toString())
        assertEquals(player.name, card.name.text.toString())
        assertEquals(player.position, card.position.text.toString())
        // The big card's first number view shows PAC, and statValue for phy gives the player's PHY
        // number.
        assertEquals(player.PAC.toString(), card.nums[0].text.toString())
        assertEquals(player.PHY, card.statValue(app.filters.CardStat.phy))
    }
}
