/*
 * Shows one offered player as a touchable cell that tells a tap from a held press. set() fills the
 * small card and writes the club, league and nation ids into their labels. A touch listener posts
 * the long-press task 300 ms after the finger goes down and cancels it on release or cancel. A
 * quick release on an enabled cell calls onTap, unless longPressed is true. previewCell() opens
 * the zoomed-card dialog with the cell's current player.
 */
package com.calsato.calsato21.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.AppGlobals
import app.galderex.knockout.ChoosePlayerLongPressTask
import app.galderex.knockout.ChoosePlayerLottieLookup
import app.player.model2.PlayerCard
import com.airbnb.lottie.LottieAnimationView
import com.calsato.calsato21.R
import unnamed.ChoosePlayerImageLookup
import unnamed.ChoosePlayerLabelFinder

/**
 * One of the six players offered in the draft's choose-player dialog: the card, its club, league and
 * nation art and labels, and a Lottie burst on reveal. Holding the cell shows the card zoomed.
 */
class ChoosePlayerCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Cleared on each ACTION_DOWN. If it is true at ACTION_UP, the tap is dropped.
     */
    var longPressed = false
    /** A tap on the revealed cell (the dialog drafts its player). */
    var onTap: (() -> Unit)? = null
    val card: CardSmall by lazy { findViewById<CardSmall>(R.id.card)!! }
    /**
     * Invokes the lookup once, on first read; the !! throws if it returns null.
     */
    val lottie: LottieAnimationView by lazy { ChoosePlayerLottieLookup(this)()!! }
    val backgroundImage: ImageView by lazy(ChoosePlayerImageLookup(0, this))
    val clubImage: ImageView by lazy(ChoosePlayerImageLookup(1, this))
    val leagueImage: ImageView by lazy(ChoosePlayerImageLookup(2, this))
    val nationImage: ImageView by lazy(ChoosePlayerImageLookup(3, this))
    val clubLabel: TextView by lazy(ChoosePlayerLabelFinder(0, this))
    val leagueLabel: TextView by lazy(ChoosePlayerLabelFinder(1, this))
    val nationLabel: TextView by lazy(ChoosePlayerLabelFinder(2, this))
    /**
     * The six club, league and nation views, gathered on first read from the lazy views above.
     */
    val imagesAndLabels: List<View> by lazy {
        listOf(clubImage, leagueImage, nationImage, clubLabel, leagueLabel, nationLabel)
    }
    /**
     * One instance is reused, so removeCallbacks cancels exactly the run that ACTION_DOWN posted.
     */
    private val longPress = ChoosePlayerLongPressTask(this)

    init {
        inflate(context, R.layout.choose_player_cell, this)
        setOnTouchListener(PressListener())
    }

    fun set(player: PlayerCard) {
        card.set(player)
        // The labels show the raw ids as text; for example, clubId 243 becomes "243".
        clubLabel.text = player.clubId.toString()
        leagueLabel.text = player.leagueId.toString()
        nationLabel.text = player.nationId.toString()
    }

    private inner class PressListener : OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    longPressed = false
                    // The long-press task runs if the finger is still down 300 ms later. Lifting
                    // at 200 ms removes the task first, and then the release counts as a tap.
                    postDelayed(longPress, 300)
                }
                // ACTION_CANCEL also drops the pending task but never calls onTap, so an
                // interrupted gesture drafts nothing.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> removeCallbacks(longPress).also {
                    if (event.actionMasked == MotionEvent.ACTION_UP && !longPressed && isEnabled) onTap?.invoke()
                }
            }
            // Returning true for ACTION_DOWN is what makes Android deliver the later UP and CANCEL
            // events of the gesture to this listener.
            return true
        }
    }

    companion object {
        /** Held press: the cell's card, zoomed. */
        @JvmStatic
        fun previewCell(cell: ChoosePlayerCell) {
            // Reads card.player at call time, so it shows whatever set() last gave the card.
            AppGlobals.cardZoomedDialog.showPlayer(cell.card.player)
        }
    }
}
