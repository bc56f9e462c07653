/*
 * Handles a tap by resetting and showing the fragment's pick screen for the next pick, for the
 * card at the given position. It does this only when the primary alignment is not right and fewer
 * than 10 picks have been made. A FatalActionException raised during the reset is swallowed.
 */
package app.fatal.actions

import android.view.View
import app.animation.AnimationUtils
import app.filters.Alignment
import app.filters.AppState
import app.view.ViewUtils
import com.calsato.calsato21.customViews.CardWithPosition
import com.calsato.calsato21.customViews.FatalPickScreen
import com.calsato.calsato21.fragments.fatal.FatalActionException
import com.calsato.calsato21.fragments.fatal.FatalSquadFragment as FatalMatchFragment

/**
 * Being a (View) -> Unit, an instance can be passed directly wherever a click lambda is expected.
 */
class ResultAnimator(
    val position: CardWithPosition,
    val fragment: FatalMatchFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Only FatalActionException is caught here; any other exception still propagates to the
        // caller.
        try {
            animateResult(v)
        } catch (ignored: FatalActionException) {
        }
    }

    fun animateResult(v: View) {
        val card = position.card

        // reset the pick screen for the next pick
        if (AppState.primaryAlignment != Alignment.right && fragment.pickCount < 10) {
            val screen: FatalPickScreen =
                fragment.pickScreen()
            ViewUtils.setTapEnabled(screen.backgroundView, true)
            screen.darkOverlayRight.alpha = 1F
            screen.winnerBackgroundLeft.alpha = 0F
            screen.winnerBackgroundRight.alpha = 0F
            // Each left button is made tappable, visible, flat and undarkened again, with its verb
            // label restored, its background transition reset and its blinking restarted.
            for (button in screen.buttonsLeft) {
                button.alpha = 1F
                button.elevation = 0F
                ViewUtils.setTapEnabled(button, true)
                ViewUtils.setViewInvisible(button, false)
                button.darkOverlay.alpha = 0F
                button.winnerImage.alpha = 0F
                button.wordLabel.text = button.type.verb
                ViewUtils.transitionDrawable(button.backgroundView).resetTransition()
                AnimationUtils.animateBlinking(
                    button.blink,
                    0f,
                    0.3f,
                    800L
                )
            }
            // Each button's y comes from buttonsOrigins by the same index, so buttonsOrigins needs
            // at least as many entries as buttonsLeft.
            for ((x, button) in screen.buttonsLeft.withIndex()) {
                button.y = (screen.buttonsOrigins[x] as Number).toFloat()
            }
            screen.setLeft(card)
            // When the secondary alignment is left, the right area is hidden and all buttons stay
            // at their origins.
            if (AppState.secondaryAlignment == Alignment.left) {
                ViewUtils.setViewInvisible(screen.areaRight, true)
            } else {
                ViewUtils.setViewInvisible(screen.areaRight, false)
                // only the button of the opposite side stays visible
                for (button in screen.buttonsLeft) {
                    // A button stays visible only if its tag equals the raw value of the screen
                    // side's opposite.
                    ViewUtils.setViewInvisible(
                        button,
                        ViewUtils.getTagInt(button) != screen.side.opposite.raw
                    )
                }
                // The first two buttons both move to the third origin's y, which requires at least
                // three origins.
                screen.buttonsLeft[0].y = (screen.buttonsOrigins[2] as Number).toFloat()
                screen.buttonsLeft[1].y = (screen.buttonsOrigins[2] as Number).toFloat()
            }

            // animate background and slide the areas in from the bottom
            AnimationUtils.fade(screen.backgroundView, duration = 200, show = true)
            val areaLeft = screen.areaLeft
            // For example, with a screen height of 1000 and an area height of 300, the area slides
            // from 1000 up to 700 over 200 ms.
            AnimationUtils.animateY(
                areaLeft,
                screen.height,
                screen.height - areaLeft.height,
                200
            )
            val areaRight = screen.areaRight
            AnimationUtils.animateY(
                areaRight,
                screen.height,
                screen.height - areaRight.height,
                200
            )
            // The screen is shown last, after every button and area has been positioned.
            ViewUtils.setViewInvisible(screen, false)
        }
    }
}
