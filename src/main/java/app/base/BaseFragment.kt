/*
 * Base fragment that supplies the fragment's enter and exit animations, either a zero-length
 * animation when transitions are skipped or the requested animation resource. When an enter
 * animation ends, it calls finishTransition, which by default calls viewDidAppear, and it clears
 * the main activity's backBlocked flag.
 */
package app.base

import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import app.dialogs.AppGlobals
import app.filters.AppState
import app.ui.packopener.xorTransform
import app.base.FragmentNavigator.runDelayed

open class BaseFragment : Fragment() {

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        try {
            // Any AppState skip flag, or a main activity that is not yet initialized, selects the
            // instant path; this also marks the activity initialized, so later transitions animate
            // unless a skip flag is set.
            if (AppState.skipAnimations || AppState.skipTransitions || AppState.instantTransitions || !AppGlobals.getMainActivity().initialized) {
                // Zero-length animation so the fragment appears at once
                val emptyAnimation = EmptyAnimation()
                // Only the entering fragment gets a listener, so a leaving screen never triggers
                // finishTransition or unblocks back.
                if (enter) {
                    emptyAnimation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationEnd(animation: Animation) {
                            finishTransition()
                            AppGlobals.getMainActivity().backBlocked = false
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                        override fun onAnimationStart(animation: Animation?) {}
                    })
                }
                emptyAnimation.duration = 0L
                AppGlobals.getMainActivity().initialized = true
                return emptyAnimation
            }

            val animation = AnimationUtils.loadAnimation(activity, nextAnim)

            if (enter) {

                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation) {
                        // Unlike the instant path, the end work on the animated path is deferred
                        // through runDelayed instead of running inside the listener.
                        runDelayed(0x0A) {
                            finishTransition()
                            AppGlobals.getMainActivity().backBlocked = false
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationStart(animation: Animation?) {}
                })
            }

            return animation
        } catch (e: Exception) {
            Log.w(
                "".xorTransform(2501),
                "".xorTransform(94) + e.localizedMessage
            )
            // Any failure while loading the animation gives null, leaving the transition to the
            // fragment framework's own handling.
            return null
        }
    }

    /**
     * Subclasses can override this to change what happens after the enter animation, bypassing
     * viewDidAppear unless they call super.
     */
    open fun finishTransition() = viewDidAppear()

    /** The screen is shown: its entering transition has ended (the name the screens override). */
    open fun viewDidAppear() {}


}
