/*
 * Fades out the big card's name, rating and attribute labels and a shadow view, then, after a
 * quick delay, either chains a glow fade that re-enables taps on the glow view (reward-query mode)
 * or re-enables taps on the big card. Each step is a no-argument callable passed to runDelayed or
 * used as a fade's end callback, and each swallows its own exception type so a failing step ends
 * the chain quietly.
 */
package app.ui.packopener

import android.widget.TextView
import app.animation.AnimationUtils
import app.base.FragmentNavigator
import app.filters.AppState
import app.filters.ConnectionMode
import app.view.ViewUtils
import com.calsato.calsato21.fragments.packOpener.TopCardException
import com.calsato.calsato21.fragments.packOpener.TopCardIndexException

const val ANIMATION_DURATION_QUICK = 200
const val ANIMATION_DURATION = 700L

class TopCardAnimation(val fragment: CardViewHolder) : () -> Unit {
    override fun invoke() {
        try {
            animateTopCard()
        } catch (e: TopCardException) { }
    }

    fun animateTopCard() {
        // Skips the whole sequence while the holder reports an animation in progress.
        if (fragment.animating) return
        AnimationUtils.fadeView(fragment.cardBig.name, ANIMATION_DURATION)
        AnimationUtils.fadeView(fragment.cardBig.rating, ANIMATION_DURATION)
        fragment.cardBig.attributesLabels.forEach { AnimationUtils.fadeView(it as TextView, ANIMATION_DURATION) }

        ViewUtils.setTapEnabled(fragment.shadowView3, false)
        AnimationUtils.fadeViewQuick(fragment.shadowView3, ANIMATION_DURATION_QUICK, visible = false)

        // Both branches wait the same quick duration as the shadow fade before continuing.
        if (AppState.connectionMode == ConnectionMode.rewardQuery) {
            FragmentNavigator.runDelayed(ANIMATION_DURATION_QUICK, FadeOutTopCard(this))
        }
        else FragmentNavigator.runDelayed(ANIMATION_DURATION_QUICK, {
            try {
                ViewUtils.setTapEnabled(fragment.cardBig, true)
            } catch (e: TopCardException) { }
        })
    }

    class FadeOutTopCard(val topCard: TopCardAnimation) : () -> Unit {
        override fun invoke() {
            try {
                fadeOutCard()
            } catch (exception: TopCardException) { }
        }

        fun fadeOutCard() {
            // Taps on the glow view are re-enabled only when this fade ends, through
            // ShowCardOnFadeEnd.
            AnimationUtils.fadeView(topCard.fragment.glowView2, ANIMATION_DURATION_QUICK, func = ShowCardOnFadeEnd(this))
        }

        class ShowCardOnFadeEnd(val fadeOut: FadeOutTopCard) : () -> Unit {
            override fun invoke() {
                try {
                    showCardOnEnd()
                } catch (exception: TopCardIndexException) { }
            }

            fun showCardOnEnd() {
                ViewUtils.setTapEnabled(fadeOut.topCard.fragment.glowView2, true)
            }
        }
    }
}
