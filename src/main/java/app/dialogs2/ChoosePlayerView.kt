/*
 * Shows a six-cell dialog for picking one of the players in AppGlobals.playerChoice(). show()
 * resets every cell to hidden and untappable and slides the view in. After 250 ms it fills the
 * cells and starts revealCell(0), which uncovers cells one by one through the shared runnable
 * field. Tapping a cell calls choose(), which gives the player to AppGlobals.navigator and then
 * runs ResumeGameAction.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.AppGlobals
import app.animation.animateToTop
import app.animation.cancelRunnable
import app.animation.fadeIn
import app.animation.postRunnable
import app.ui.packopener.StringHelper
import app.base.FragmentNavigator
import app.filters.AppState
import app.filters.ScreenMetrics
import app.view.getResourceBitmap
import app.view.setImageResourceSafe
import app.view.setInvisible
import app.view.setTapEnabled
import app.view.setViewTag
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.ChoosePlayerCell

class ChoosePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    val backgroundView by lazy { findViewById<ImageView>(R.id.backgroundView) }
    val title by lazy { findViewById<ImageView>(R.id.titleView) }
    /**
     * The list order maps cell index i to player index i; the lookups succeed only after init has
     * inflated the layout.
     */
    val cells by lazy { listOf(findViewById(R.id.cell1) as ChoosePlayerCell, findViewById(R.id.cell2) as ChoosePlayerCell, findViewById(R.id.cell3) as ChoosePlayerCell, findViewById(R.id.cell4) as ChoosePlayerCell, findViewById(R.id.cell5) as ChoosePlayerCell, findViewById(R.id.cell6) as ChoosePlayerCell) }
    /**
     * Holds the single pending reveal step, so that a new step can cancel the old one.
     */
    var runnable: Runnable = Runnable { }

    fun revealCell(i: Int) {
        cells[i].card.setInvisible(false)
        cells[i].lottie.playAnimation()
        cells[i].imagesAndLabels.forEach { fadeIn(it, 500) }
        // Cancelling first keeps only one reveal chain alive if revealCell(0) starts again while
        // an earlier step is still pending.
        cancelRunnable(runnable)
        // after the delay the cell becomes tappable and the next one is revealed
        runnable = Runnable {
            cells[i].setTapEnabled(true)
            // Cells 0 to 4 chain on, so cell 5 ends the chain; the last cell becomes tappable 6 ×
            // 500 = 3000 after revealCell(0).
            if (i <= 4)
                revealCell(i + 1)
        }
        postRunnable(runnable, 500)
    }

    fun show() {
        AppState.dialogVisible = true
        // The view is attached only when it has no parent, so repeated show() calls never add it
        // twice.
        if (parent == null) AppGlobals.mainActivity().rootLayout().addView(this)
        // The reset lets a reopened dialog replay the whole reveal from the start.
        cells.forEach { cell ->
            cell.setTapEnabled(false)
            cell.lottie.cancelAnimation()
            cell.lottie.progress = 0f
            cell.card.setInvisible(true)
            cell.imagesAndLabels.forEach { it.alpha = 0f }
        }
        setInvisible(false)
        animateToTop(ScreenMetrics.instance.screenWidth, 0, 200)
        // The 250 delay is longer than the 200 given to the slide.
        FragmentNavigator.runDelayed(250) {
            AppGlobals.playerChoice().players.forEachIndexed { i, player ->
                cells[i].set(player)
            }
            revealCell(0)
        }
    }

    fun setBackgroundImage(s: String) {
        val variant = AppGlobals.settings().variant
        var image = s
        if (image == StringHelper.decode("", 70)) image = StringHelper.decode("", -22)
        setImageResourceSafe(backgroundView, getResourceBitmap(StringHelper.decode("", 5) + image))
        // Variant 0 always gets the same title; the other variants choose the title by background
        // name.
        if (variant == 0) {
            setImageResourceSafe(title, getResourceBitmap(StringHelper.decode("", 735)))
        } else if (image == StringHelper.decode("", 4)) {
            setImageResourceSafe(title, getResourceBitmap(StringHelper.decode("", 98)))
        } else {
            setImageResourceSafe(title, getResourceBitmap(StringHelper.decode("", 158)))
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_choose_player, this)
        val m = ScreenMetrics.instance
        // For example, fragmentHeight 1600, bannerHeight 100 and topBarHeight 150 give a height of
        // 1350.
        layoutParams = ConstraintLayout.LayoutParams(m.screenWidth, m.fragmentHeight - m.bannerHeight - m.topBarHeight)
        setViewTag(this, StringHelper.decode("", 209))
        // a tap on a revealed cell drafts its player
        cells.forEachIndexed { i, cell -> cell.onTap = { choose(i) } }
    }

    /** The cells anew with the players offered. */
    fun reload() {
        // getOrNull skips any player beyond the sixth cell.
        AppGlobals.playerChoice().players.forEachIndexed { i, player -> cells.getOrNull(i)?.set(player) }
    }

    /** The player of cell [i] takes the draft's selected place; the dialog closes. */
    fun choose(i: Int) {
        // An index with no player returns without any effect.
        val player = AppGlobals.playerChoice().players.getOrNull(i) ?: return
        AppGlobals.navigator.pick(player)
        ResumeGameAction(this).invoke()
    }
}
