/*
 * Handles a pick-screen button tap as a zero-argument callback: it locks the left buttons, stores
 * the tapped button's card type and trims the bonus text, then either animates the left buttons
 * and updates the top bar when alignment is left, or completes the selection.
 */
package app.galderex.knockout

import app.animation.AnimationUtils
import app.dialogs.AppGlobals
import app.filters.Alignment
import app.filters.AppState
import app.filters.FatalStat as CardType
import app.view.ViewUtils
import com.calsato.calsato21.customViews.FatalPickScreen
import com.calsato.calsato21.customViews.FatalPickScreenButton
import com.calsato.calsato21.customViews.FatalTopBar
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PickScreenRefresh(@JvmField val button: FatalPickScreenButton, @JvmField val screen: FatalPickScreen) :
        Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        try {
            updateLayout()
        } catch (e: FatalPickScreen.ParseException) {
        }

    }

    fun updateLayout() {
        // Each left button loses taps and has its blink hidden and stopped before the choice is
        // recorded.
        for (btn in screen.buttonsLeft) {
            ViewUtils.setTapEnabled(btn, false)
            ViewUtils.setViewInvisible(btn.blink, true)
            AnimationUtils.clearAnimations(btn.blink)
        }
        ViewUtils.setTapEnabled(screen.backgroundView, false)
        screen.selectedCardType = CardType.fromRaw(ViewUtils.getTagInt(button))
        val textView = screen.chemistryBonusLeft
        val chemRating = screen.selectedCardType.raw
        // Slots are three characters apart and two are kept: raw 2 keeps indices 6 and 7.
        textView.text = textView.text.subSequence(chemRating * 3, chemRating * 3 + 2)
        screen.applySelection()
        if (AppState.primaryAlignment == Alignment.left) {
            button.elevation = 1.0f
            for (btn in screen.buttonsLeft.filter { it != button }) {
                AnimationUtils.animateAlpha(btn, 300, null, null, 0f, false, null, 46)
            }
            // Buttons 0 and 1 slide to button 2's y over 300 ms.
            AnimationUtils.animateY(screen.buttonsLeft[0], screen.buttonsLeft[0].y, screen.buttonsLeft[2].y,  300, null, null, 0, null, 120)
            AnimationUtils.animateY(screen.buttonsLeft[1], screen.buttonsLeft[1].y, screen.buttonsLeft[2].y, 300, null, null, 0, null, 120)
            FatalTopBar.updateSideLayout(AppGlobals.getDialogStyleCache().getTopBar(), false, false, 3)
            return
        }
        // Other alignments skip the animation and finish at once.
        screen.completeSelection()
    }
}
