/*
 * Runs one reveal step of DraftSummaryView, chosen by step. Each label's current text is read as
 * its end value and counted up from 0, and each bar or ring animates from 0 to the progress it
 * already holds. The summary's views must therefore show their final values before the task runs.
 * durationMs sets the length of every animation in the step.
 */
package app.galderex.knockout

import android.widget.ProgressBar
import android.widget.TextView
import app.animation.AnimationUtils
import app.view.ViewUtils

/**
 * One step of the draft summary's reveal: the numbers of a row count up from 0 to the value they
 * show and its bar fills. Step 0 is rating and chemistry, 1 leagues, 2 nations and hybrid, 3 the
 * total ring and percent.
 */
class StartAnimationsTask(
    private val step: Int,
    private val durationMs: Int,
    private val summary: DraftSummaryView
) : () -> Unit {

    override fun invoke() {
        // Any step other than 0, 1 or 2, including negative ones, runs the final total-and-percent
        // step.
        when (step) {
            0 -> {
                countUp(summary.rating)
                countUp(summary.chemistry)
                fill(summary.chemistryProgressBar)
            }
            1 -> {
                countUp(summary.leagues)
                fill(summary.leaguesProgressBar)
            }
            2 -> {
                countUp(summary.nations)
                fill(summary.nationsProgressBar)
                countUp(summary.hybrid)
            }
            else -> {
                countUp(summary.total)
                countUp(summary.percent)
                // The ring animates from 0 to the progress it holds now, so that progress must
                // already be the final value.
                summary.totalProgressRing.animateProgress(0f, summary.totalProgressRing.progress, durationMs)
            }
        }
    }

    private fun countUp(label: TextView) {
        // Only the digits are kept: "75%" gives 75 and "1,234" gives 1234. A label with no digits
        // returns without animating, and a minus sign is dropped, so "-5" counts up to 5.
        val value = label.text.toString().filter { it.isDigit() }.toIntOrNull() ?: return
        ViewUtils.animateTextValue(label, 0, value, durationMs, null)
    }

    private fun fill(bar: ProgressBar) {
        // Animates the bar from 0 back to its current progress, which must already be set to the
        // target.
        AnimationUtils.animateProgress(bar, 0, bar.progress, durationMs, null, null, 0)
    }
}
