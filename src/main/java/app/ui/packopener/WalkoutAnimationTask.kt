/*
 * Wraps one pack-opener animation step as a no-argument callable chosen by kind. Kind 0 runs the
 * big-card walkout in animateBigCard. Kinds 1 to 9 cast the target to CardViewHolder and pass it
 * to a StringHelper routine. Any other kind throws NullPointerException. Because the target is
 * typed Any, a target that is not a holder fails with ClassCastException only when the step runs.
 */
package app.ui.packopener

import android.view.animation.LinearInterpolator
import app.animation.AnimationUtils
import app.filters.ScreenMetrics
import app.view.ViewUtils

/**
 * The kind and target are fixed at construction, so each instance runs the same step every time it
 * is invoked.
 */
class WalkoutAnimationTask(private val kind: Int, private val target: Any) :
    () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> animateBigCard()
            1 -> StringHelper.animateIntro(target as CardViewHolder)
            2 -> StringHelper.setupViews(target as CardViewHolder)
            3 -> StringHelper.applyPackLayout(target as CardViewHolder)
            4 -> StringHelper.revealCard(target as CardViewHolder)
            5 -> StringHelper.playNationSequence(target as CardViewHolder)
            6 -> StringHelper.playRevealSequence(target as CardViewHolder)
            7 -> StringHelper.applyAnimationState(target as CardViewHolder)
            8 -> StringHelper.animateRating(target as CardViewHolder)
            9 -> StringHelper.animateArgb(target as CardViewHolder)
            else -> throw NullPointerException()
        }
    }

    /**
     * Repeats invoke's dispatch, so calling this directly with kind 1 to 9 gives the same result
     * as invoke; only kind 0 has its work here.
     */
    fun animateBigCard() {

        when (kind) {
            0 -> {
                run {
                    val owner = target as CardViewHolder
                    // With a screen width of 1080, the sweep below runs from -324 to 3780.
                    ViewUtils.setViewInvisible(owner.shadowView, false)
                    // Linear animation between -0.3 and 3.5 screen widths
                    AnimationUtils.animateRange(
                        owner.shadowView,
                        -ScreenMetrics.instance.screenWidth * 0.3,
                        ScreenMetrics.instance.screenWidth * 3.5,
                        AnimationUtils.toDuration(200),
                        null,
                        LinearInterpolator(),
                        -1,
                        null,
                        72
                    )
                    // Started after the shadow sweep: the front view goes from 1 to 0 over 1000
                    // ms, while the sweep uses toDuration(200).
                    AnimationUtils.animateFromTo(owner.frontView, 1f, 0f, 1000L)
                    // Taps on the big card are enabled once both animation calls have returned.
                    ViewUtils.setTapEnabled(owner.cardBig, true)
                }
            }
            1 -> StringHelper.animateIntro(target as CardViewHolder)
            2 -> StringHelper.setupViews(target as CardViewHolder)
            3 -> StringHelper.applyPackLayout(target as CardViewHolder)
            4 -> StringHelper.revealCard(target as CardViewHolder)
            5 -> StringHelper.playNationSequence(target as CardViewHolder)
            6 -> StringHelper.playRevealSequence(target as CardViewHolder)
            7 -> StringHelper.applyAnimationState(target as CardViewHolder)
            8 -> StringHelper.animateRating(target as CardViewHolder)
            9 -> StringHelper.animateArgb(target as CardViewHolder)
            else -> throw NullPointerException()
        }
    }
}
