/*
 * A rounded, pressable card that shows where the player stands in the galdeRex tournament and what
 * tapping it will do. The init block inflates draft_cup_button into the view, and the child views
 * are looked up lazily from that layout. updateState picks a GaldeRexState from the session mode
 * and tournament flags. updateViews then fills the children from Globals.galdeRex() and reads
 * state at its end, so callers should run updateState first. The corner radius is recomputed from
 * the height on each size change.
 */
package com.calsato.calsato21.customViews

import app.dialogs.AppGlobals as Globals
import app.filters.ScreenMetrics as Screen
import app.shared.core.state.Session
import app.shared.core.ui.GaldeRexButtonTap
import app.view.colorOf
import app.view.drawableId
import app.common.setImage
import app.view.setOnPressAction
import app.view.setTextColorValue
import app.view.ViewUtils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import com.calsato.calsato21.R

import common.text.android.app.base.format.Ordinals

class GaldeRexButton(context: Context, attrs: AttributeSet?) : RoundedView(context, attrs, 0) {
    /**
     * Each lookup runs once, on first access, after init has inflated the layout that holds these
     * ids.
     */
    val gradientView: GradientView by lazy { findViewById<GradientView>(R.id.gradientView) }
    val clubLarge: ImageView by lazy { findViewById<ImageView>(R.id.clubLarge) }
    val clubSmall: ImageView by lazy { findViewById<ImageView>(R.id.clubSmall) }
    val backgroundImage: ImageView by lazy { findViewById<ImageView>(R.id.backgroundImage) }
    val tournamentName: TextView by lazy { findViewById<TextView>(R.id.tournamentName) }
    val tournamentStage: TextView by lazy { findViewById<TextView>(R.id.tournamentStage) }
    val tournamentLeg: TextView by lazy { findViewById<TextView>(R.id.tournamentLeg) }
    val vs: TextView by lazy { findViewById<TextView>(R.id.vs) }
    val opponentName: TextView by lazy { findViewById<TextView>(R.id.opponentName) }
    val position: TextView by lazy { findViewById<TextView>(R.id.position) }
    val aggScore: TextView by lazy { findViewById<TextView>(R.id.aggScore) }
    val aggClubLeft: ImageView by lazy { findViewById<ImageView>(R.id.aggClubLeft) }
    val aggClubRight: ImageView by lazy { findViewById<ImageView>(R.id.aggClubRight) }

    /**
     * Stays draftSummary until updateState runs.
     */
    var state: GaldeRexState = GaldeRexState.draftSummary

    enum class GaldeRexState {
        draftSummary,
        startNewTournament,
        buildDraft,
        play
    }

    init {
        inflate(context, R.layout.draft_cup_button, this)
        // Taps are handled by a GaldeRexButtonTap that keeps a reference to this button.
        setOnPressAction(0.98f, true, action = GaldeRexButtonTap(this))
    }

    fun updateState() {
        // The order of the cases sets their priority. Draft mode wins over everything, and a
        // finished tournament wins over needsDraft. For example, if the tournament is finished and
        // needsDraft is set, the state is startNewTournament.
        state = when {
            Session.currentMode == "Draft" -> GaldeRexState.draftSummary
            Globals.galdeRex().isFinished() -> GaldeRexState.startNewTournament
            Globals.galdeRex().needsDraft -> GaldeRexState.buildDraft
            else -> GaldeRexState.play
        }
    }

    fun updateViews() {
        // A finished tournament clears every text and badge so no data from the last tie stays on
        // screen, then returns before the tie fields are read.
        if (Globals.galdeRex().isFinished()) {
            backgroundImage.setImage(drawableId(
                    "draft_cup_button_start_new"))
            vs.setTextColorValue(Color.WHITE)
            vs.setText("START NEW TOURNAMENT")
            for (view in listOf(tournamentName, tournamentStage, tournamentLeg,
                    opponentName, position, aggScore)) view.setText(null)
            for (view in listOf(clubLarge, clubSmall, aggClubLeft, aggClubRight)) view.setImage(0)
            // The width is a fraction of the screen width. For example, on a 1000 px screen this
            // gives 651 px, and the branch below gives 492 px.
            gradientView.layoutParams.width = (Screen.width() * 0.7f * 0.93f).toInt()
            gradientView.setGradientColors(colorOf("#623AB0"), colorOf("#B21EF6"))
            return
        }

        backgroundImage.setImage(drawableId("draft_cup_button"))
        vs.setTextColorValue(Color.BLACK)
        vs.setText("VS")
        tournamentName.setText(Globals.galdeRex().tournament.name)
        tournamentStage.setText(Globals.galdeRex().stageName().toUpperCase())
        clubLarge.setImage(Globals.galdeRex().currentOpponent().badge())
        clubSmall.setImage(Globals.galdeRex().currentOpponent().badge())
        opponentName.setText(Globals.galdeRex().currentOpponent().name().toUpperCase())
        gradientView.layoutParams.width = (Screen.width() * 0.53f * 0.93f).toInt()
        gradientView.setGradientColors(colorOf("#9D3AFC"), colorOf("#7460F6"))
        // Early rounds show the table position, later rounds the aggregate score
        if (Globals.galdeRex().round < 6) {
            // A venue of -1 is shown as H and any other value as A.
            tournamentLeg.setText("MATCH ${Globals.galdeRex().roundName(Globals.galdeRex().round)} (${if (Globals.galdeRex().currentTie.venue == -1) "H" else "A"})")
            // Combines the opponent's ordinal table position with their points.
            position.text = "${Ordinals.ordinal(Globals.galdeRex().currentOpponent().position()).toUpperCase()} | ${Globals.galdeRex().currentOpponent().points()} PTS"
            aggScore.setText(null)
            aggClubLeft.setImage(0)
            aggClubRight.setImage(0)
        } else {
            tournamentLeg.setText(Globals.galdeRex().roundName(Globals.galdeRex().round).toUpperCase())
            position.setText("AGG SCORE")
            // A firstLegGoals of -1 shows " - " in place of the aggregate. Otherwise it shows
            // aggregate home goals, then away goals.
            aggScore.setText(if (Globals.galdeRex().currentTie.firstLegGoals == -1) " - " else "${Globals.galdeRex().currentTie.aggregateHomeGoals()} - ${Globals.galdeRex().currentTie.aggregateAwayGoals()}")
            aggClubLeft.setImage(Globals.galdeRex().aggregateTie.home.badge())
            aggClubRight.setImage(Globals.galdeRex().aggregateTie.away.badge())
        }

        // Runs after the round branch and overwrites the name, stage and leg set there. It depends
        // on state being current.
        if (state == GaldeRexState.buildDraft) {
            tournamentName.setText(null)
            tournamentStage.setText("BUILD DRAFT")
            tournamentLeg.setText(null)
        }
    }

    /** A short bounce that draws the eye to the button. */
    fun playAnimation() = ViewUtils.bounce(this, false)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The radius is 9% of the height, so a 200 px tall button gets 18 px corners.
        setCornerRadius(height * 0.09f)
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
