package app.dialogs2

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationUtils
import app.dialogs.AppGlobals
import app.draft.lineup.MatchEvent
import app.filters.CardStat
import app.filters.ScreenMetrics
import app.player.model2.PlayerCard
import app.ui.packopener.StringHelper
import unnamed.CardLazyInitializer
import unnamed.ViewLazyInitializer

class CardRevealLayout : ConstraintLayout {

    var imageView: ImageView? = null
    val contentView by lazy(CardLazyInitializer(0, this))
    val cardBack by lazy(CardLazyInitializer(3, this))
    val buttonOutline by lazy(CardLazyInitializer(1, this))
    val cardOutline by lazy(ViewLazyInitializer(0, this))
    val cardFront by lazy(RevealLazyInitializer(this))
    var event: MatchEvent = MatchEvent()
    var selectedPlayer: PlayerCard = PlayerCard()
    var selectedCardStat: CardStat = CardStat.pac

    companion object {

        // Picks the shooter, the assisting player and the shot type of the current event,
        // passes the event on to the match screen and slides the layout out.
        @JvmStatic
        fun resolveShot(layout: CardRevealLayout)
        {
            val e = layout.event
            val hasBall = e.hasBall()
            val list = mutableListOf<PlayerCard>()
            var player: PlayerCard? = null

            if(hasBall){
                // Whether another player takes the shot, by the chosen stat or by the selected player's position
                val passToShooter = when (layout.selectedCardStat) {
                    CardStat.pas -> true
                    CardStat.sho -> false
                    else -> {
                        val position = layout.selectedPlayer.position
                        val chance: Int? = when (position.hashCode()) {
                            2143 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 4 % seed == 0) "" else StringHelper.decode("", 104), 3)) 30 else null
                            }
                            2147 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 5 % seed == 0) "" else StringHelper.decodeKeyed(40, ""), 43)) 25 else null
                            }
                            2154 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 3 % seed != 0) StringHelper.decodeKeyed(90, "") else "", 155)) 50 else null
                            }
                            2422 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 3 % seed == 0) "" else StringHelper.decodeKeyed(93, ""), 935)) 75 else null
                            }
                            2426 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 4 % seed != 0) StringHelper.decodeKeyed(27, "") else "", 6)) 25 else null
                            }
                            2433 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 4 % seed == 0) "" else StringHelper.decodeKeyed(23, ""), -88)) 40 else null
                            }
                            2443 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 3 % seed != 0) StringHelper.decodeKeyed(18, "") else "", 6)) 40 else null
                            }
                            2608 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 2 % seed != 0) StringHelper.decodeKeyed(62, "") else "", 3)) 75 else null
                            }
                            2612 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 3 % seed != 0) StringHelper.decodeKeyed(62, "") else "", 693)) 25 else null
                            }
                            2619 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 5 % seed != 0) StringHelper.decodeKeyed(84, "") else "", 1029)) 40 else null
                            }
                            2629 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 3 % seed == 0) "" else StringHelper.decode("", 82), 99)) 40 else null
                            }
                            2657 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 3 % seed != 0) StringHelper.decodeKeyed(89, "") else "", 96)) 25 else null
                            }
                            66479 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 2 % seed != 0) StringHelper.decode("", 62) else "", 2805)) 50 else null
                            }
                            66572 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 5 % seed != 0) StringHelper.decodeKeyed(113, "") else "", 567)) 65 else null
                            }
                            75799 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 5 % seed == 0) "" else StringHelper.decode("", 86), -20)) 75 else null
                            }
                            81565 -> {
                                val seed = StringHelper.seed()
                                if (position == StringHelper.decode(if (seed * 4 % seed == 0) "" else StringHelper.decode("", 71), -63)) 75 else null
                            }
                            else -> null
                        }
                        chance != null && AnimationUtils.randomInt(1, 100) <= chance
                    }
                }

                // Candidates: available players other than the selected one
                for (card in AppGlobals.getDialogRenderer().clubData.players) {
                    if (!card.isInPositionList() &&
                        card.playerId != layout.selectedPlayer.playerId
                    ) {
                        list += card
                    }
                }

                if (passToShooter) {
                    player = AnimationUtils.randomWeighted<PlayerCard>(
                        list,
                        list.map { it.crossing * it.crossing }
                    )
                    e.assignShooter(player!!)
                    e.assister = layout.selectedPlayer   // the main player
                } else {
                    e.assignShooter(layout.selectedPlayer)
                    player = AnimationUtils.randomWeighted<PlayerCard>(
                        list,
                        list.map { it.finishing * it.finishing }
                    )
                    e.assister = player!!
                }
            }
            else{
                // The selected player takes the shot himself
                e.assignShooter(layout.selectedPlayer)
                for (card in AppGlobals.getDialogRenderer().clubData.lineup) {
                    if (!card.isInPositionList() && card != e.shooter) {
                        list += card
                    }
                }
                player = AnimationUtils.randomWeighted<PlayerCard>(
                    list,
                    list.map { it.finishing * it.finishing }
                )

                e.assister = player
            }

            val seed = StringHelper.seed()
            if (e.shooter.position == StringHelper.decode(if (seed * 3 % seed != 0) StringHelper.decode("", 16) else "", 31)) {
                e.shotType = AnimationUtils.randomWeighted<MatchEvent.ShotType>(
                    listOf(MatchEvent.ShotType.headerShot, MatchEvent.ShotType.corner),
                    listOf(30, 70)
                )
            } else {
                e.shotType = AnimationUtils.randomWeighted<MatchEvent.ShotType>(
                    listOf(
                        MatchEvent.ShotType.oneOnOne,
                        MatchEvent.ShotType.volley,
                        MatchEvent.ShotType.outsideTheBox,
                        MatchEvent.ShotType.tapIn,
                        MatchEvent.ShotType.headerShot,
                        MatchEvent.ShotType.corner,
                        MatchEvent.ShotType.freeKick,
                        MatchEvent.ShotType.penalty
                    ),
                    listOf(15, 10, 10, 20, 15, 10, 10, 10)
                )!!
            }

            // A set piece taken by the selected player has no assist
            if(e.shotType == MatchEvent.ShotType.penalty || e.shotType == MatchEvent.ShotType.freeKick){
                val captain=  layout.selectedPlayer
                if(captain==e.shooter){
                    e.assister=null
                }
            }

            AppGlobals.getMatchScreen().showEvent(e)

            val sw = -ScreenMetrics.m.width()
            AnimationUtils.animateTranslation(layout, 0, sw, 200, null, null, 0, ShotCallback(layout))
        }
    }

}
