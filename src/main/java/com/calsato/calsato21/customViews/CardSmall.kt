/*
 * Renders one small player card from a PlayerCard, or an empty slot. init inflates card_small,
 * applies the optional tag and the shadow flag, then calls reset(). reset() swaps in a fresh
 * PlayerCard and hides everything except the empty art. set() stores a card and refresh() redraws
 * from it, choosing the art through setCardDesign(). setLocked() redraws and then hides the face.
 * Views the layout must have are looked up lazily with !!, while optional views are nullable and
 * touched only through ?.
 */
package com.calsato.calsato21.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.player.model2.PlayerCard
import com.calsato.calsato21.R

/**
 * A player card, small: card art by the card's design, rating, position, name, face, nation and club
 * art. An empty slot shows only the card art. Kotlin callers write CardSmall(context); RewardCover
 * builds one with its shadow shown and the tag 111 (the tag MyCardsAdapter also sets).
 */
class CardSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    showShadow: Boolean = true,
    designTag: Int? = null
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Read by refresh() and the Fatal stat getters. reset() replaces it with a new PlayerCard.
     */
    var player: PlayerCard = PlayerCard()
    /**
     * reset() and destroyCard() leave positionId alone, while chemistry goes back to 0 in reset().
     */
    var positionId: String = ""
    var chemistry: Int = 0

    /** Set on the Fatal squads' cards; [fatalCardType] is the Fatal kind of card ("" for a squad player). */
    var fatal: Boolean = false
    var fatalCardType: String = ""

    fun isFatal(): Boolean = fatal

    // The player's Fatal stats, as the duel and its AI read them.
    val attack: Int get() = player.attack
    val control: Int get() = player.control
    val defense: Int get() = player.defense
    val fatalHighest: Int get() = player.fatalHighest

    /**
     * Each lookup runs once, on first read, and the !! throws if card_small lacks the id.
     */
    val bottomCard: ImageView by lazy { findViewById<ImageView>(R.id.bottomCard)!! }
    val faceNormal: ImageView by lazy { findViewById<ImageView>(R.id.faceNormal)!! }
    val nation: ImageView by lazy { findViewById<ImageView>(R.id.nation)!! }
    val club: ImageView by lazy { findViewById<ImageView>(R.id.club)!! }
    val rating: TextView by lazy { findViewById<TextView>(R.id.rating)!! }
    val position: TextView by lazy { findViewById<TextView>(R.id.position)!! }
    val name: TextView by lazy { findViewById<TextView>(R.id.name)!! }
    /**
     * These views may be absent from the layout. Every use goes through ?., so a missing one is
     * skipped.
     */
    val shadow: ImageView? by lazy { findViewById<ImageView>(R.id.shadow) }
    val sbcBubble: ImageView? by lazy { findViewById<ImageView>(R.id.sbcBubble) }
    val dupCounter: TextView? by lazy { findViewById<TextView>(R.id.dupCounter) }
    val fatalOverlay: ImageView? by lazy { findViewById<ImageView>(R.id.fatalOverlay) }
    val fatalHint: ImageView? by lazy { findViewById<ImageView>(R.id.fatalHint) }
    val fatalSquadCover: ImageView? by lazy { findViewById<ImageView>(R.id.fatalSquadCover) }
    val fatalSquadUpgradeBubble: ImageView? by lazy { findViewById<ImageView>(R.id.fatalSquadUpgradeBubble) }
    /**
     * A getter, not lazy: it searches the children on every read. After destroyCard() has removed
     * the frame, it returns null.
     */
    val shimmerFrame: MaskableFrameLayout? get() = findViewById(R.id.shimmerFrame)

    init {
        inflate(context, R.layout.card_small, this)
        // Without a designTag the view's tag is left as it was.
        if (designTag != null) tag = designTag
        // If the layout has no shadow view, showShadow has no effect.
        shadow?.visibility = if (showShadow) View.VISIBLE else View.INVISIBLE
        // Every card starts as an empty slot. reset() reads the views above, so it must follow
        // inflate.
        reset()
    }

    /**
     * isEmpty and isBlank give the same answer, both taken from player.isEmpty.
     */
    fun isEmpty(): Boolean = player.isEmpty

    fun isBlank(): Boolean = player.isEmpty

    fun set(player: PlayerCard) {
        this.player = player
        // Redraws at once, so callers need not call refresh() after set().
        refresh()
    }

    /** A card the user does not own yet: its art and rating show, its face stays hidden. */
    fun setLocked(player: PlayerCard) {
        set(player)
        // Runs after set() so that it overrides the VISIBLE that refresh() gave the face. A later
        // refresh() or set() shows the face again.
        faceNormal.visibility = View.INVISIBLE
    }

    fun refresh() {
        // An empty card takes the showEmpty path and never reaches setCardDesign.
        if (player.isEmpty) {
            showEmpty()
            return
        }
        setCardDesign(player.color)
        // The Fatal overlay, hint, cover, upgrade bubble and dupCounter are not shown here. In
        // this class only showEmpty() changes them, and only to hide them.
        for (view in listOf(faceNormal, nation, club, rating, position, name)) view.visibility = View.VISIBLE
        rating.text = player.rating.toString()
        position.text = player.position
        name.text = player.name
        faceNormal.setImageResource(R.drawable.card_face_placeholder)
        nation.setImageResource(R.drawable.card_nation_placeholder)
        club.setImageResource(R.drawable.card_club_placeholder)
    }

    fun reset() {
        // positionId and the fatal fields are kept; only the player and chemistry go back to their
        // defaults.
        player = PlayerCard()
        chemistry = 0
        showEmpty()
    }

    /** Drops the player and the shimmer frame; the card art stays for the next set(). */
    fun destroyCard() {
        // After the removal the shimmerFrame getter yields null, so a second call skips straight
        // to reset(), which shows the empty card art.
        shimmerFrame?.let { removeView(it) }
        reset()
    }

    /** The card art: drawable card_<design>, or the plain gold art when there is none. */
    fun setCardDesign(design: String) {
        // For example, design "gold_rare" looks up drawable card_gold_rare. getIdentifier returns
        // 0 when there is no match, and that falls back to card_gold.
        val id = resources.getIdentifier("card_$design", "drawable", context.packageName)
        bottomCard.setImageResource(if (id != 0) id else R.drawable.card_gold)
    }

    private fun showEmpty() {
        bottomCard.setImageResource(R.drawable.card_empty)
        for (view in listOf(faceNormal, nation, club, rating, position, name)) view.visibility = View.INVISIBLE
        // Null texts blank the labels, so nothing from the previous player remains behind the
        // hidden views.
        rating.text = null
        position.text = null
        name.text = null
        // The ?. skips any of these views the layout lacks.
        for (view in listOf(fatalOverlay, fatalHint, fatalSquadCover, fatalSquadUpgradeBubble)) view?.visibility = View.INVISIBLE
        dupCounter?.visibility = View.INVISIBLE
    }
}
