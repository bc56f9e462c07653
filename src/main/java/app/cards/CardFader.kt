package app.cards

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.PointF
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import app.animation.AnimationUtils
import app.base.FragmentNavigator
import app.view.getCenterX
import app.view.getCenterY
import com.calsato.calsato21.customViews.CardWithPosition
import com.calsato.calsato21.customViews.RatingChemistryBar
import com.calsato.calsato21.helpers.`FormationsHelper$Exception`
import com.calsato.calsato21.helpers.`FormationsHelper$animate$3$Exception`
import com.calsato.calsato21.helpers.`FormationsHelper$animate$3$2$ArrayOutOfBoundsException`

class CardFader {

    inner class FadeRunnable(
        private val cards: List<CardWithPosition>,
        private val key: String,
        private val container: ViewGroup,
        private val callback: () -> Unit,
        private val bar: RatingChemistryBar?
    ) : Runnable {

        override fun run() {
            cards.forEach { it.alpha = 1f }
            var positions: List<Float>? = null
            try {
                positions = parsePositions(key)
            } catch (e: `FormationsHelper$Exception`) { }
            val parsed = positions!!

            val animators = mutableListOf<ObjectAnimator>()
            // Move the first eleven cards from the container's center to their formation spots
            for (i in 0..10) {
                val card = cards[i]
                val start = PointF(
                    (container.getCenterX() - card.width / 2).toFloat(),
                    (container.getCenterY() - card.height / 2).toFloat()
                )
                val end = PointF(
                    parsed[i * 2] * container.width - card.width / 2,
                    parsed[i * 2 + 1] * container.height
                )
                val xAnim = ObjectAnimator.ofFloat(card, "", start.x, end.x).setDuration(300)
                val yAnim = ObjectAnimator.ofFloat(card, "", start.y, end.y).setDuration(300)
                xAnim.interpolator = DecelerateInterpolator()
                yAnim.interpolator = DecelerateInterpolator()
                animators.add(xAnim)
                animators.add(yAnim)
            }

            AnimatorSet().apply {
                playTogether(animators.toList())
                start()
            }

            FragmentNavigator.runDelayed(300) {
                try {
                    fadeGroupAndBar()
                } catch (e: `FormationsHelper$animate$3$Exception`) { }
            }
        }

        private fun fadeGroupAndBar() {
            AnimationUtils.animateAlpha(container, 150, callback = {
                try {
                    callback()
                } catch (e: `FormationsHelper$animate$3$2$ArrayOutOfBoundsException`) { }
            })
            if (bar != null) {
                AnimationUtils.animateAlpha(bar, 150, callback = null)
            }
        }
    }
}
