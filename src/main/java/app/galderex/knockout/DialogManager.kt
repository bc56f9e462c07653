/*
 * Shows a one-line message bar at the bottom of the main activity's container. It slides up from
 * the bottom of the screen and schedules `runnable` to run after the shown time. `display` is the
 * entry point. If the bar is already attached, `display` first runs `animateOut`, and a
 * `ShowMessageTask` then calls `display` again once the bar has been detached. `animateOut`
 * cancels the pending `runnable`, slides the bar down to screen height, detaches it and clears the
 * text. The message view, the `duration` and the `runnable` are shared by all of these steps.
 */
package app.galderex.knockout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.animateY
import app.animation.cancelDelayed
import app.animation.runDelayed
import app.dialogs.AppGlobals.getMainActivity
import app.filters.ScreenMetrics
import app.ui.packopener.StringHelper.lazyValue
import app.view.detachFromParent
import app.view.runOnNextLayout
import app.view.setClickAction
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.Hide2Exception
import com.calsato.calsato21.customViews.Show1Exception
import com.calsato.calsato21.customViews.Show2Exception
import com.calsato.calsato21.customViews.ToastParseException

// defStyleRes is a defaults mask: bit 4 resets styleAttr to 0; attrs are never passed on
class DialogManager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, styleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, null, if (defStyleRes and 4 != 0) 0 else styleAttr) {
    /**
     * Resolved on first use by `MessageViewLookup`, which happens after `init` has inflated the
     * layout, so `R.id.message` can be found; `message` below delegates to it.
     */
    val messageLazy: Lazy<TextView?> = lazyValue(MessageViewLookup(this))
    /**
     * `display` overwrites this with each call's time, so `showMessage` reuses the last time
     * shown: after `display("a", null, 3000)`, `showMessage("b")` also stays 3000 ms.
     */
    var duration = 1500L
        set(value) {
            try {
                field = value
            } catch (e1: ToastParseException) {
            }
        }
    /**
     * Scheduled by `display` after the shown time; cancelled before each new display and at the
     * start of every `animateOut`.
     */
    var runnable: Runnable = ToastRunnable(this)
    val message: TextView? by messageLazy

    init {
        LayoutInflater.from(context).inflate(R.layout.toast, this)
        // Full width (-1, MATCH_PARENT) and content height (-2, WRAP_CONTENT), with gravity 80
        // (`Gravity.BOTTOM`), applied when the bar is added to the container.
        val params = FrameLayout.LayoutParams(-1, -2)
        params.gravity = 80
        layoutParams = params
        setClickAction(this, ToastDismissAction(this))

    }

    /**
     * Cancelling first keeps the scheduled `runnable` from firing during or after the slide-out;
     * the 200 ms animation runs from the current y down to screen height.
     */
    fun animateOut(afterHide: Function0<Unit>) {
        cancelDelayed(runnable)
        val startY = this.y
        val screenHeight = ScreenMetrics.instance.getScreenHeight()

        class HideCallback: Function0<Unit> {
            override fun invoke() {
                try {
                    hideMessage()
                } catch (e1: Hide2Exception) {
                }
            }


            private fun hideMessage() {
                // Detaching here is what lets a chained `display` take its not-attached path.
                detachFromParent(this@DialogManager)
                val current = message!!

                // Clearing the text means the duplicate check in `display` will not block showing
                // the same message again after a hide.
                current.text = null
                afterHide.invoke()
            }

        }
        animateY(this, startY, screenHeight, 200, onEnd = HideCallback())
    }

    fun display(text: String, detail: String?, showDuration: Long) {

        val current = message!!
        // The same text already on screen returns early, without restarting the timer or the
        // animation.
        if (text == current.text.toString()) {
            return
        }

        // When attached, the new message waits: `animateOut` hides the current one, then
        // `ShowMessageTask` re-enters `display` with the bar detached.
        if (parent != null) {
            animateOut(ShowMessageTask(text, detail, showDuration))
            return
        }
        val r = runnable
        cancelDelayed(r)
        current.text = text
        duration = showDuration
        if (parent == null) {
            getMainActivity().getContainer().addView(this)
        }
        // With a known height the slide-up is posted at once. Example: screen 2000, height 150,
        // status bar 50 gives a start of 2000 and a target of 2000 − 150 − 50 = 1800.
        if (height != 0) {
            handler.post(object : Runnable {

                override fun run() {
                    val toast = this@DialogManager
                    val startY = ScreenMetrics.instance.getScreenHeight()
                    var targetY = ScreenMetrics.instance.getScreenHeight()
                    var offset = height
                    targetY -= offset
                    offset = ScreenMetrics.instance.getStatusBarHeight()
                    val visibleY = targetY - offset
                    animateY(toast, startY, visibleY, 200)
                }
            })
        } else {
            // height is not known yet, so position after the next layout pass
            class ShowCallback: Function0<Unit> {
                override fun invoke() {
                    try {
                        positionAndShow()
                    } catch (e1: Show2Exception) {
                    }
                }


                private fun positionAndShow() {
                    val toast = this@DialogManager
                    val startY = ScreenMetrics.instance.getScreenHeight()
                    var targetY = ScreenMetrics.instance.getScreenHeight()

                    var offset = height
                    targetY -= offset
                    offset = ScreenMetrics.instance.getStatusBarHeight()
                    val visibleY = targetY - offset

                    animateY(toast, startY, visibleY, 200)

                }


            }

            runOnNextLayout(this, ShowCallback())
        }
        // Timed from this call rather than from the end of the slide-in, so the 200 ms of
        // animation counts toward the shown time.
        runDelayed(runnable, showDuration)
    }

    /** Shows [text] for the toast's default time. */
    fun showMessage(text: String) = display(text, null, duration)

    fun show(text: String) = showMessage(text)

    /** Takes a shown message away (a screen that opens, the sign-in screen, clears it). */
    fun dismissAll() {
        if (parent != null) {
            animateOut {}
        }
    }

    companion object {
        const val FLAG_NONE = 0

        // bit 4 of defaultsMask selects the default duration; the detail text is always dropped
        @JvmStatic
        fun show(toast: DialogManager, text: String, detail: String?, showDuration: Long, defaultsMask: Int) {
            try {
                // Example: a mask of 4 or 5 gives 1500 ms, the same as the initial `duration`; a
                // mask of 0 keeps the `showDuration` that was passed in.
                val effectiveDuration = if (defaultsMask and 4 != 0) 1500L else showDuration
                toast.display(text, null, effectiveDuration)
            } catch (e1: ToastParseException) {
            }
        }

        /** [show] under the name the wishlist's actions call. */
        @JvmStatic
        fun showMessage(toast: DialogManager, text: String, detail: String?, showDuration: Long, defaultsMask: Int) =
            show(toast, text, detail, showDuration, defaultsMask)
    }

    /**
     * Holds the arguments across the slide-out so the replacement message is shown only after the
     * old one has been detached.
     */
    inner class ShowMessageTask(private val text: String, private val detail: String?, private val showDuration: Long) : Function0<Unit> {
        override fun invoke() {
            try {
                display(text, detail, showDuration)
            } catch (e1: Show1Exception) {
            }
        }
    }

}
