/*
 * Shows formation names as a grid of tappable cells, and a press on a cell applies that formation
 * to the squad builder. Binding a position assigns formationName on the holder, and that setter
 * redraws the cell. Each holder's touch listener highlights the cell on down and schedules
 * pressRunnable after 300 ms. If the runnable fires first, it handles a long press and sets
 * pressActive. Otherwise, releasing inside the cell counts as a tap. Both paths pop the back stack
 * and call refreshSquad, and every up or cancel clears pressActive.
 */
package app.filters2

import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.TouchListener
import app.base.FragmentNavigator
import app.base.Haptics
import app.chemistryCalculator
import app.filters.AppState
import app.filters.ScreenMetrics
import app.formationManager
import app.squadBuilder
import app.view.isInside
import app.common.setImage
import app.ui.setSize
import app.view.startTransition
import app.view.transitionDrawable
import com.calsato.calsato21.R
import app.animation.AnimationUtils

class SquadFormationAdapter(
    var formations: List<String> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Two cells per row across the screen width less 30 dp. For example, on a 1080 px screen where
     * dpToPx(30) is 90, each cell is (1080 - 90) / 2 = 495 px wide.
     */
    private val cellWidth = (ScreenMetrics.screenWidth() - AnimationUtils.dpToPx(30)) / 2f

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return inflateCell(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as FormationViewHolder).formationName = formations[position]
    }

    override fun getItemCount(): Int = formations.size

    fun inflateCell(parent: ViewGroup): FormationViewHolder {

        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_squad_builder_formation, parent, false)

        // Height is a fixed 0.613 of the width, so a 495 px cell is about 303 px tall.
        rootView.setSize(cellWidth, cellWidth * 0.613f)

        return FormationViewHolder(rootView)

    }

    inner class FormationViewHolder(
        val rootView: View
    ) : RecyclerView.ViewHolder(rootView) {

        private val backgroundImage by lazy {
            rootView.findViewById<ImageView>(R.id.backgroundImage)
        }
        private val formationIcon by lazy {
            rootView.findViewById<ImageView>(R.id.formationIcon)
        }
        private val formationLabel by lazy {
            rootView.findViewById<TextView>(R.id.formationLabel)
        }

        var formationName: String = ""
            set(value) {
                field = value
                // A fresh TransitionDrawable on every bind makes a recycled cell start on the
                // black layer instead of keeping a previous highlight.
                backgroundImage.transitionDrawable =
                    TransitionDrawable(arrayOf(
                        AnimationUtils.drawable(R.drawable.squad_builder_formation_cell_black),
                        AnimationUtils.drawable(R.drawable.squad_builder_formation_cell_highlighted)
                    ))
                formationIcon.setImage(formationManager().iconFor(value))
                formationLabel.text = value
            }

        // Runs when the cell has been held down for the long-press delay
        private val pressRunnable = object : Runnable {
            // pressActive is set before anything else so the following up event skips the tap path
            // and the formation is not applied twice.
            override fun run() {
                pressActive = true
                Haptics.vibrate()
                AppState.formationLongPressed = true
                FragmentNavigator.popBackStack(true)
                refreshSquad()
            }
        }

        /**
         * Shared by the runnable and the listener. It is true only from a fired long press until
         * the next up or cancel.
         */
        var pressActive = false

        init {
            rootView.setOnTouchListener(FormationTouchListener())
        }

        inner class FormationTouchListener : TouchListener {

            override fun onTouch(
                view: View?,
                event: MotionEvent?
            ): Boolean {

                // Fully transparent cells return false, leaving the touch unconsumed.
                if (view == null || event == null || view.alpha == 0f)
                    return false

                val inRect = view.isInside(event)

                if (AnimationUtils.isDown(event)) {

                    backgroundImage.startTransition(300L)

                    // The runnable uses the same 300 ms delay as the highlight transition, so a
                    // long press fires as the highlight completes.
                    AnimationUtils.postDelayed(pressRunnable, 300)

                    return true

                } else if (AnimationUtils.isUp(event) || AnimationUtils.isCancel(event)) {

                    backgroundImage.transitionDrawable.resetTransition()

                    AnimationUtils.removeCallbacks(pressRunnable)

                    // A tap needs all three conditions: the long press did not fire, the finger
                    // was released inside the cell, and the gesture was not cancelled.
                    if (!pressActive && inRect && !AnimationUtils.isCancel(event)) {

                        FragmentNavigator.popBackStack()
                        refreshSquad()

                    }

                    pressActive = false

                    return true

                } else return false

            }

        }

        /**
         * Stores the formation and title on the squad builder first. It then lays out the cards
         * before updating chemistry and refreshing the cards, passing all three the same cards,
         * layout and formation name.
         */
        fun refreshSquad() {

            squadBuilder().apply {

                selectedFormation = formationName

                formationTitle.text = formationName

                formationManager().layoutCards(cards, formationName, cardsLayout)

                chemistryCalculator().updateChemistry(cards, cardsLayout, formationName, chemistryBar)

                formationManager().refreshCards(cards, formationName, cardsLayout)

            }

        }

    }

}
