/*
 * Renders one player card at large size from a PlayerCard. init inflates card_big before anything
 * else, because every child view is fetched lazily on first access and set() reads those views.
 * set() stores the card and shows or hides the views by whether the card is empty. It then picks
 * the card art from the card's color and fills the texts and the six stat numbers. The stat
 * accessors map a CardStat to an index 0–5, and that index is shared by the stat list, the number
 * labels and the word labels.
 */
package com.calsato.calsato21.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.filters.CardStat
import app.galderex.knockout.FatalStatsBackgroundLookup
import app.player.model2.PlayerCard
import com.calsato.calsato21.R
import unnamed.CardBigImageLookup
import unnamed.CardBigTextFinder
import unnamed.CardStatViews

/**
 * A player card, big: card art, face, nation and club art, rating, position, name, the six stats
 * (word and number labels, in the order pace, shooting, passing, dribbling, defending, physical) and
 * the three Fatal stats.
 */
class CardBig @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The card last passed to set(). statValue reads its stats, so they match what the labels
     * show.
     */
    var player: PlayerCard = PlayerCard()

    /**
     * Each initializer runs once, on the first read of its view. That read only finds the view
     * once init has inflated card_big.
     */
    val bottomCard: ImageView by lazy(CardBigImageLookup(0, this))
    val club: ImageView by lazy(CardBigImageLookup(1, this))
    val faceNormal: ImageView by lazy(CardBigImageLookup(2, this))
    val faceSpecial: ImageView by lazy(CardBigImageLookup(3, this))
    val nation: ImageView by lazy(CardBigImageLookup(4, this))
    val fatalAttack: TextView by lazy(CardBigTextFinder(0, this))
    val fatalControl: TextView by lazy(CardBigTextFinder(1, this))
    val fatalDefense: TextView by lazy(CardBigTextFinder(2, this))
    val name: TextView by lazy(CardBigTextFinder(3, this))
    val position: TextView by lazy(CardBigTextFinder(4, this))
    val rating: TextView by lazy(CardBigTextFinder(5, this))
    val attributesLabels: List<TextView> by lazy(CardStatViews(0, this))
    val nums: List<TextView> by lazy(CardStatViews(1, this))
    val words: List<TextView> by lazy(CardStatViews(2, this))
    val fatalStatsBackground: View? by lazy(FatalStatsBackgroundLookup(this))
    /**
     * The !! makes the first read throw if card_big has no shimmerFrame view.
     */
    val shimmerFrame: MaskableFrameLayout by lazy { findViewById<MaskableFrameLayout>(R.id.shimmerFrame)!! }

    init {
        // Inflation must come first: set() reads the lazy views, and they look up children of this
        // layout.
        inflate(context, R.layout.card_big, this)
        set(player)
    }

    fun set(player: PlayerCard) {
        this.player = player
        val empty = player.isEmpty
        // The stat word labels hide along with the rest on an empty card. The number labels and
        // the three Fatal texts are never toggled here.
        for (view in listOf(faceNormal, nation, club, name, position, rating) + attributesLabels) {
            view.visibility = if (empty) View.INVISIBLE else View.VISIBLE
        }
        faceSpecial.visibility = View.INVISIBLE
        // getIdentifier returns 0 when no drawable matches. For example, color "gold_rare" looks
        // up card_gold_rare, and an unknown color falls back to card_gold.
        val id = resources.getIdentifier("card_${player.color}", "drawable", context.packageName)
        bottomCard.setImageResource(if (empty) R.drawable.card_empty else if (id != 0) id else R.drawable.card_gold)
        // An empty card stops here, so its texts keep whatever an earlier set() wrote while their
        // views are hidden.
        if (empty) return
        name.text = player.name
        rating.text = player.rating.toString()
        position.text = player.position
        faceNormal.setImageResource(R.drawable.card_face_placeholder)
        nation.setImageResource(R.drawable.card_nation_placeholder)
        club.setImageResource(R.drawable.card_club_placeholder)
        val stats = listOf(player.PAC, player.SHO, player.PAS, player.DRI, player.DEF, player.PHY)
        // Label i gets stats[i], so nums must hold at most six labels in pace-to-physical order or
        // the indexing throws.
        nums.forEachIndexed { i, label -> label.text = stats[i].toString() }
        fatalAttack.text = player.attack.toString()
        fatalControl.text = player.control.toString()
        fatalDefense.text = player.defense.toString()
    }

    /**
     * Must stay in step with the order of the stat list in set() and statValue. For example, dri
     * maps to 3, the fourth entry.
     */
    private fun statIndex(stat: CardStat): Int = when (stat) {
        CardStat.pac -> 0
        CardStat.sho -> 1
        CardStat.pas -> 2
        CardStat.dri -> 3
        CardStat.def -> 4
        CardStat.phy -> 5
    }

    /**
     * Rebuilds the six-value list on every call and indexes it. For example, CardStat.def gives
     * player.DEF.
     */
    fun statValue(stat: CardStat): Int =
        listOf(player.PAC, player.SHO, player.PAS, player.DRI, player.DEF, player.PHY)[statIndex(stat)]

    /**
     * statValueLabel and statValueView return the same number label, and statNameLabel and
     * statWordView return the same word label.
     */
    fun statValueLabel(stat: CardStat): TextView = nums[statIndex(stat)]

    fun statValueView(stat: CardStat): TextView = nums[statIndex(stat)]

    fun statNameLabel(stat: CardStat): TextView = words[statIndex(stat)]

    fun statWordView(stat: CardStat): TextView = words[statIndex(stat)]
}
