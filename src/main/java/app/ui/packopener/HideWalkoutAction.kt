/*
 * Resets the pack-opening screen after a walkout, when invoked as a no-argument function. It
 * restores the alpha and background colors of the fragment's views, stops the animations on the
 * shadow and front views, fades in the header text and top bar, and sweeps the glow image across
 * the screen. The last step depends on the app's connection mode: it either returns the top bar to
 * its pack-opening state and exits, or continues opening packs.
 */
package app.ui.packopener

import app.ui.packopener.CardViewHolder as PackOpenerFragment
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import app.dialogs.AppGlobals
import app.animation.AnimationUtils
import app.galderex.knockout.MatchHelper as TopBarDialog
import app.filters.AppState
import app.filters.ConnectionMode
import app.filters.ScreenMetrics
import app.view.ResourceUtils
import app.view.ViewUtils
import com.calsato.calsato21.R
import java.io.IOException

class HideWalkoutAction(val fragment: PackOpenerFragment) : Function0<Unit> {
    override fun invoke() {
        try {
            hideWalkout()
        } catch (e: IOException) {

        }
    }

    private fun hideWalkout() {
        fragment.getRootView().alpha = 1f
        fragment.getOverlayView3().alpha = 0f
        fragment.getLightImage().alpha = 0f
        fragment.getBottomImage().alpha = 0f
        fragment.getGlowView().alpha = 0f
        fragment.getPackView().alpha = 1f
        ViewUtils.setBackgroundColorSafe(fragment.getRootView(), ResourceUtils.parseColor(StringHelper.xorTransform("", 6)))
        ViewUtils.setBackgroundColorSafe(fragment.getFrontView(), ResourceUtils.parseColor(StringHelper.xorTransform("", 689)))
        // Restores the frame's vertical position from the fragment's stored value at index 7.
        fragment.getFrameView().y = fragment.alphas[7].toFloat()
        ViewUtils.setViewInvisible(fragment.getShadowView2(), true)
        // The shadow view's running animator is stored as a tag under object_animator, so it is
        // fetched and cancelled here to stop it from animating the view that was just hidden.
        val tag = fragment.getShadowView2().getTag(R.id.object_animator)
        if (tag is ObjectAnimator)
            tag.cancel()
        AnimationUtils.cancelAnimation(fragment.getFrontView())
        AnimationUtils.animateAlpha(AppGlobals.getMainActivity().getHeaderText(), PackOpenerFragment.PhaseTimes.startDelay)
        AnimationUtils.animateAlpha(AppGlobals.getTopBarDialog(), PackOpenerFragment.PhaseTimes.startDelay)
        val view = fragment.getGlowImage()
        // The glow starts 35% of the screen width past the left edge and ends at the right edge.
        // On a 1080-pixel-wide screen it moves from -378 to 1080.
        val p1 = -ScreenMetrics.getScreenWidth() * 0.35f
        val p2 = ScreenMetrics.getScreenWidth()
        val p3 = PackOpenerFragment.PhaseTimes.startDelay
        val p4 = LinearInterpolator()
        val p6 = object : Function0<Unit> {
            override fun invoke() {
                try {
                    ViewUtils.setViewInvisible(fragment.getGlowImage(), true)
                } catch (e: IOException) {

                }
            }
        }
        // slide the glow image across the screen and hide it once done
        AnimationUtils.animateX(view, p1, p2, p3, interpolator = p4, onEnd = p6)
        // Only rewardQuery mode leaves the pack opener. Any other mode hides the frame and carries
        // on with the opening.
        if(AppState.connectionMode== ConnectionMode.rewardQuery) {
            AppGlobals.getTopBarDialog().refresh()
            AppGlobals.getTopBarDialog().setState(TopBarDialog.State.openPack)
            AnimationUtils.exitPackOpener(fragment, false)
        } else {
            fragment.getFrameView().alpha=0f
            AnimationUtils.continuePackOpening(fragment)
        }
    }
}
