/*
 * Shows a full-screen formation chooser that is added to the activity's root layout, slides in
 * beside a black bar of banner height, and then reveals its cells one at a time. show fills up to
 * six cells with shuffled squad ids, starts both slide animations and runs ShowFormationAction
 * after 220 ms. That action adjusts the banner views and navigation, then posts ShowFormationTask,
 * which starts the cell chain. hide disables the cells and slides the view away, and clears the
 * dialog flag once the animation ends.
 */
package app.dialogs2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper
import app.base.FragmentNavigator
import app.filters.AppState as AdConfig
import app.filters.AppState
import app.filters.ScreenMetrics
import app.animation.fadeIn
import app.view.paintBackground
import app.view.setEnabled
import app.view.setLabel
import app.view.setShown
import app.util.setVisible
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.ChooseFormationCell
import app.animation.animateTo
import app.animation.animateView

class FormationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created on the first show and reused after that; because it is clickable, it takes touches
     * meant for the views underneath.
     */
    var fakeBanner: View? = null

    /**
     * This is lazy, so the search runs on first use, after init has inflated the layout.
     */
    val cells: List<ChooseFormationCell> by lazy {
        // Every formation cell of the inflated layout, in layout order
        val found = ArrayList<ChooseFormationCell>()
        // This is a depth-first search. A ChooseFormationCell is collected but not searched
        // further, so cells nested inside another cell are never found.
        fun collect(group: ViewGroup) {
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                if (child is ChooseFormationCell) {
                    found.add(child)
                } else if (child is ViewGroup) {
                    collect(child)
                }
            }
        }
        collect(this)
        found
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_choose_formation, this)

        ScreenMetrics.run {
            // The height leaves room for the top bar and the banner. For example, 1920 − 100 − 150
            // gives 1670 px.
            layoutParams = LayoutParams(screenWidth(), screenHeight() - topBarHeight() - bannerHeight())
        }

        setLabel(this, StringHelper.text(551, ""))
    }

    /**
     * c must be a valid index into cells. Only the label animation's end callback continues the
     * chain; the icon fade does not.
     */
    fun animateCell(c: Int) {
        val cell = cells[c]
        fadeIn(cell.icon, 500)
        val label = cells[c].formation
        animateView(
            label, 500,
            onEnd = AnimateCellAction(c)
        )
    }

    fun hide() {
        cells.forEach { setEnabled(it, false) }
        // Passes 0 and the negated screen width to animateTo, where show passes the screen width
        // and 0.
        val yStart = -ScreenMetrics.screenWidth()
        animateTo(this, 0, yStart, 200, onEnd = HideFormationAction())
        val scroll = AppGlobals.navigator.scrollView()
        scroll.scrollTo(0, 0)
    }

    /** The dialog anew: every formation cell tappable again. */
    fun reload() {
        cells.forEach { setEnabled(it, true) }
    }

    fun show() {
        AppState.dialogOpen = true
        // addView throws if the view already has a parent, so repeated calls to show add it only
        // once.
        if (parent == null) {
            AppGlobals.mainActivity.rootLayout().apply {
                addView(this@FormationView)
            }
        }

        val squad = AppGlobals.getSquadBuilderData().secondaryIds

        // Only the first min(6, ids) cells get a new value. With 4 ids, cells 4 and 5 keep their
        // earlier content.
        squad.shuffled().take(6).forEachIndexed { i, name ->
            cells[i].set(name)
        }

        setVisible(this,false)

        if (fakeBanner == null) {
            ScreenMetrics.apply {
                val v = View(AppGlobals.mainActivity)
                // -1 is MATCH_PARENT, so the bar spans the full width.
                v.layoutParams = ViewGroup.LayoutParams(
                    -1,
                    bannerHeight()
                )
                paintBackground(v, Color.BLACK)
                v.isClickable = true
                AppGlobals.mainActivity.rootLayout().apply {
                    addView(v)
                }

                // Places the bar below the fragment and action bar heights combined. For example,
                // 1500 + 120 puts it at y = 1620.
                val top = ScreenMetrics.run { fragmentHeight + actionBarHeight }
                v.y = top.toFloat()
                fakeBanner = v
            }
        }

        fakeBanner?.run {
            val distance = ScreenMetrics.screenWidth()
            animateTo(this, distance, 0, 200)
        }

        ScreenMetrics.run {
            val distance = screenWidth()
            animateTo(this@FormationView, distance, 0, 200)
        }

        // The 220 ms delay lets both 200 ms slide animations finish before the reveal runs.
        FragmentNavigator.runDelayed(220, ShowFormationAction(this))
    }

    inner class AnimateCellAction(private val c: Int) : () -> Unit {

        fun advanceCells() {
            val cell = cells[c]
            setEnabled(cell, true)
            // The c <= 4 check stops the chain after cell 5, so a chain started at 0 enables
            // exactly six cells.
            if (c <= 4) animateCell(c + 1)
        }

        override fun invoke() = advanceCells()
    }

    inner class HideFormationAction : () -> Unit {

        override fun invoke() {
            // This runs only when the hide animation ends, so the flag stays set while the view
            // slides away.
            AppState.dialogOpen = false
            setVisible(this@FormationView,true)
        }
    }

    class ShowFormationAction(private val formation: FormationView) : () -> Unit {

        class ShowFormationTask(private val formation: FormationView) : Runnable {

            override fun run() {
                // Hides every position card and the scroll view, then shows the bar, before the
                // first cell animation begins.
                AppGlobals.navigator.positionCards().forEach {
                    setShown(it,false)
                }
                val scroll = AppGlobals.navigator.scrollView()
                setShown(scroll,false)
                formation.fakeBanner?.run {
                    setShown(this,true)
                }
                formation.animateCell(0)
            }
        }

        fun revealFormation() {
            setVisible(AppState.bannerAd,false)
            AppState.bannerAd.alpha = 1f
            setVisible(AppState.bannerPlaceholder,false)
            AppState.bannerPlaceholder.alpha = 1f

            // AdConfig is an import alias of AppState, so this reads AppState.enabled.
            if (!AdConfig.enabled) {
                FragmentNavigator.navigateTo(
                    fragmentName = StringHelper.text(105, "")
                )
            } else {
                if (AppGlobals.navigator.popPending) {
                    FragmentNavigator.popBackStack(true, false)
                }
            }

            formation.run {
                // handler is the view's own, and it is available because show attached the view.
                // Posting runs the task in a later message-loop pass, after the navigation call
                // above has returned.
                handler.post(ShowFormationTask(formation))
            }
        }

        override fun invoke() = revealFormation()
    }
}
