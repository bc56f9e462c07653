/*
 * Shows the match's running state above the duels: both scores, whose turn it is, a timeout and
 * one coloured mark per duel. reset starts a match, setScore and markDuel record each duel, and
 * updateSideLayout moves the turn arrow. startTimer and stopTimer drive a single delayed task on a
 * main-thread handler. At most one timeout is ever pending, because each start removes the
 * previous one.
 */
package com.calsato.calsato21.customViews

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.filters.MatchResult
import app.galderex.knockout.ImageListProvider
import app.galderex.knockout.TimeUpRunnable
import app.view.ViewUtils
import com.calsato.calsato21.R
import unnamed.FatalTopBarLabelFinder
import unnamed.FatalTopBarViewGetter
import unnamed.TopBarViewLookup

/**
 * The Fatal match's top bar: each side's badge, line and duel score, the arrow of the side whose move
 * it is, the pick timer and one mark per duel of the match (ten), coloured by its result.
 */
class FatalTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val arrowLeft: ImageView by lazy(FatalTopBarViewGetter(0, this))
    val arrowRight: ImageView by lazy(FatalTopBarViewGetter(1, this))
    val badgeLeft: ImageView by lazy(FatalTopBarViewGetter(2, this))
    val badgeRight: ImageView by lazy(FatalTopBarViewGetter(3, this))
    val lineLabelLeft: TextView by lazy(FatalTopBarLabelFinder(0, this))
    val lineLabelRight: TextView by lazy(FatalTopBarLabelFinder(1, this))
    val scoreLabelLeft: TextView by lazy(FatalTopBarLabelFinder(2, this))
    val scoreLabelRight: TextView by lazy(FatalTopBarLabelFinder(3, this))
    val timerLabel: TextView by lazy(FatalTopBarLabelFinder(4, this))
    val lineLeft: View by lazy(TopBarViewLookup(0, this))
    val lineRight: View by lazy(TopBarViewLookup(1, this))
    val timerArea: View by lazy(TopBarViewLookup(2, this))

    /** The duels' marks, first to tenth. */
    val images: List<ImageView> by lazy(ImageListProvider(this))

    /**
     * A main-looper handler, so the timeout runnable runs on the UI thread, where views may be
     * changed.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val taskTimeIsUp = TimeUpRunnable(this)

    init {
        inflate(context, R.layout.fatal_top_bar, this)
    }

    /** A new match: scores at nought, the marks cleared. */
    fun reset() {
        // Resets both scores and sets every mark to dark grey, leaving the arrows and lines as
        // they were.
        scoreLabelLeft.text = "0"
        scoreLabelRight.text = "0"
        for (image in images) image?.setColorFilter(Color.DKGRAY)
        ViewUtils.setViewInvisible(timerArea, true)
    }

    fun setScore(left: Int, right: Int) {
        scoreLabelLeft.text = left.toString()
        scoreLabelRight.text = right.toString()
    }

    /** Marks the [index]th duel: green won, red lost, white drawn. */
    fun markDuel(index: Int, result: MatchResult) {
        // getOrNull drops an index outside the marks, such as 10 with ten marks, instead of
        // throwing.
        images.getOrNull(index)?.setColorFilter(
            when (result) {
                MatchResult.WIN -> Color.GREEN
                MatchResult.LOSS -> Color.RED
                MatchResult.DRAW -> Color.WHITE
            }
        )
    }

    /** Shows whose move it is: the arrow on that side and its line marked. */
    fun updateSideLayout(turnLeft: Boolean = false, turnRight: Boolean = !turnLeft) {
        // With no arguments, turnLeft is false and turnRight is true, so only the right side
        // shows; updateSideLayout(true) shows only the left.
        ViewUtils.setViewInvisible(arrowLeft, !turnLeft)
        ViewUtils.setViewInvisible(arrowRight, !turnRight)
        lineLeft.alpha = if (turnLeft) 1f else 0.3f
        lineRight.alpha = if (turnRight) 1f else 0.3f
    }

    /** Starts the user's pick timer; when it runs out the bar shows the time is up. */
    fun startTimer(seconds: Int) {
        // Cancels any earlier timeout first, so restarting never leaves two timeouts pending.
        handler.removeCallbacks(taskTimeIsUp)
        ViewUtils.setViewInvisible(timerArea, false)
        timerLabel.text = seconds.toString()
        // Seconds become milliseconds as a Long, so 15 gives 15000, and the label keeps the
        // starting number.
        handler.postDelayed(taskTimeIsUp, seconds * 1000L)
    }

    fun stopTimer() {
        // Removes the pending timeout before hiding the timer, so it cannot fire after a stop.
        handler.removeCallbacks(taskTimeIsUp)
        ViewUtils.setViewInvisible(timerArea, true)
    }

    fun showTimeUp() {
        timerLabel.text = "0"
        ViewUtils.setViewInvisible(timerArea, false)
    }

    companion object {
        /** The defaults form of [updateSideLayout]: bit 1 of [mask] defaults the first flag, bit 2 the second. */
        @JvmStatic
        fun updateSideLayout(bar: FatalTopBar, turnLeft: Boolean, turnRight: Boolean, mask: Int) {
            // Example: mask 3 gives left false and right true, and mask 2 with turnLeft true gives
            // right false, matching the Kotlin defaults.
            val left = if (mask and 1 != 0) false else turnLeft
            bar.updateSideLayout(left, if (mask and 2 != 0) !left else turnRight)
        }
    }
}
