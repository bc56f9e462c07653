package app.dialogs2

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.draft.lineup.MatchEvent
import app.filters.CardStat
import app.player.model2.PlayerCard
import app.ui.packopener.StringHelper
import kotlin.math.abs

/**
 * Holds the event and the two cards, and picks three stat pairs to show: left card's stat on the
 * left, right card's stat on the right.
 */
class CardRevealLayout(context: Context) : ConstraintLayout(context) {

    var event = MatchEvent()
    var playerLeft = PlayerCard()
    var playerRight = PlayerCard()

    var statHighlightsLeft: ArrayList<View> = arrayListOf()
    var cardStatsLeft = listOf<CardStat>()
    var cardStatsRight = listOf<CardStat>()
    /**
     * Both lists are cleared first so an early return leaves them empty rather than stale.
     */
    fun assignPairs() {
        cardStatsLeft = listOf()
        cardStatsRight = listOf()

        // decide what chances we want to show the player
        val statPairs =
            if (event.m()) {
                mutableListOf(
                    Triple(CardStat.pac, CardStat.pac, 0),
                    Triple(CardStat.pac, CardStat.phy, 0),
                    Triple(CardStat.pac, CardStat.def, 0),

                    Triple(CardStat.sho, CardStat.def, 0),
                    Triple(CardStat.sho, CardStat.phy, 0),

                    Triple(CardStat.pas, CardStat.def, 0),
                    Triple(CardStat.pas, CardStat.phy, 0),
                    Triple(CardStat.pas, CardStat.pac, 0),

                    Triple(CardStat.dri, CardStat.def, 0),
                    Triple(CardStat.dri, CardStat.pac, 0),

                    Triple(CardStat.phy, CardStat.phy, 0),
                    Triple(CardStat.phy, CardStat.def, 0),
                )
            } else {
                mutableListOf(
                    Triple(CardStat.pac, CardStat.pac, 0),
                    Triple(CardStat.pac, CardStat.dri, 0),
                    Triple(CardStat.pac, CardStat.pas, 0),
                    Triple(CardStat.def, CardStat.pac, 0),
                    Triple(CardStat.def, CardStat.sho, 0),
                    Triple(CardStat.def, CardStat.pas, 0),
                    Triple(CardStat.def, CardStat.dri, 0),
                    Triple(CardStat.def, CardStat.phy, 0),

                    Triple(CardStat.phy, CardStat.pac, 0),
                    Triple(CardStat.phy, CardStat.sho, 0),
                    Triple(CardStat.phy, CardStat.pas, 0),
                    Triple(CardStat.phy, CardStat.phy, 0),
                )
            }

        // Each pair's difference is left minus right: left pac 80 against right def 72 gives 8, an
        // advantage. Pairs with a difference of zero are dropped below.
        statPairs.forEachIndexed { index, triple ->
            statPairs[index] = triple.copy(
                third = playerLeft.getStatByType(triple.first) - playerRight.getStatByType(triple.second)
            )
        }

        val advantages = statPairs.filter { it.third > 0 }
        val disadvantages = statPairs.filter { it.third < 0 }
        // Ascending order puts the smallest advantage first and the largest deficit first, so
        // take(2) on disadvantages picks the two biggest deficits.
        val sortedAdvantages = advantages.sortedWith(compareBy { it.third })
        val sortedDisadvantages = disadvantages.sortedWith(compareBy { it.third })

        val firstTwo = mutableListOf<Triple<CardStat, CardStat, Int>>()

        // A pick needs at least one advantage and three non-zero pairs in total.
        if (sortedAdvantages.isEmpty() || (sortedAdvantages.size + sortedDisadvantages.size < 3)) {
            updateSelection()
            return
        }

        // only if there is only 1 advantage
        if (sortedAdvantages.size == 1) {
            // take the only advantage as first
            firstTwo.add(sortedAdvantages[0])

            // small disadvantages and the wider range up to 15
            val middleGroup = sortedDisadvantages.filter { abs(it.third) <= 8 }
            val widerGroup = sortedDisadvantages.filter { abs(it.third) <= 15 }

            if (middleGroup.isNotEmpty()) {
                // randomly pick one for a 2nd stat
                val second = middleGroup.random()
                // randomly pick another one for a 3rd stat
                val third = widerGroup.shuffled().firstOrNull {
                    // At least two distinct disadvantages exist here, so this fallback finds one
                    // other than the second pick.
                    it != second
                } ?: sortedDisadvantages.firstOrNull {
                    it != second
                } ?: throw NoSuchElementException(
                    StringHelper.decode(
                        StringHelper.seed().let { key ->
                            if (key * 2 % key != 0) StringHelper.decodeAlternate(29, ",,,444")
                            else "Gjjkmj~bcc.l\u007f\u007ffr}{e7vv:~pxsznu\"neqeoagm+xek/`cww}vwc}7"
                        },
                        4
                    )
                )

                firstTwo.apply {
                    add(second)
                    add(third)
                }
            } else {
                firstTwo.addAll(sortedDisadvantages.take(2))
            }
        } else if (sortedDisadvantages.size == 1) {
            // Exactly one disadvantage means at least two advantages, so this yields three pairs.
            firstTwo.add(sortedDisadvantages[0])
            firstTwo.addAll(sortedAdvantages.take(2))
        } else {
            // pick an advantage of at most 8, else the first one
            val middleGroup = sortedAdvantages.filter { it.third <= 8 }
            // The list is sorted ascending, so this is the smallest advantage.
            val second = middleGroup.firstOrNull() ?: sortedAdvantages.first()

            firstTwo.add(second)

            val middleGroup2 = sortedDisadvantages.filter { abs(it.third) <= 8 }
            val widerGroup = sortedDisadvantages.filter { abs(it.third) <= 15 }

            if (middleGroup2.isNotEmpty()) {
                // randomly pick one for a 2nd stat
                val third = middleGroup2.random()
                // randomly pick another one for a 3rd stat
                val fourth = widerGroup.shuffled().firstOrNull {
                    // At least two distinct disadvantages exist here, so this fallback finds one
                    // other than the third pick.
                    it != third
                } ?: sortedDisadvantages.firstOrNull {
                    it != third
                } ?: throw NoSuchElementException(
                    StringHelper.decode(
                        StringHelper.seed().let { key ->
                            if (key * 5 % key == 0) "Cnnoafrngg*hcczny\u007fa3zz6rt|w~ri>r!5!+-+!g<!/k<?++923'1{"
                            else StringHelper.decodeAlternate(44, "ji7;*st !/\" .+ ~\u007f.z%&'#p~prtxsr-.\u007ft)i5j")
                        },
                        32
                    )
                )

                firstTwo.apply {
                    add(third)
                    add(fourth)
                }
            } else {
                firstTwo.addAll(sortedDisadvantages.take(2))
            }

            // Short only when there are no disadvantages. For example, with four advantages
            // firstTwo holds one pair, so the margin is 2.
            val margin = 3 - firstTwo.size

            if (margin > 0) {
                // fill the remaining slots with advantages other than the one already picked
                firstTwo.addAll(sortedAdvantages.filter { it != second }.take(margin))
            }
        }

        // Shuffle before splitting so the advantage isn't always first. Both lists stay
        // index-aligned, with left[i] facing right[i].
        firstTwo.shuffle()
        // split back into left and right stats
        cardStatsLeft = firstTwo.map { it.first }
        cardStatsRight = firstTwo.map { it.second }
    }
}
