/*
 * Sliding notification bar: show attaches it to the root layout if needed, slides it down into
 * view after the next layout, and schedules runnable to call hide after a delay. hide slides it up
 * by barHeight, then detaches it and tells the squad repository. The hiding flag makes repeated
 * hide calls return early until show clears it.
 */
package app.galderex.knockout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationUtils
import app.dialogs.AppGlobals
import app.filters.ScreenMetrics
import app.view.ViewUtils

open class NotificationBarBase @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, null, defStyle) {

    var hiding = false
    // Bar height scales with the screen width.
    val barHeight = ScreenMetrics.getScreenWidth() * 0.2536
    val runnable: Runnable = AutoHideRunnable(this)

    init {
        ViewUtils.setClickCallback(this, NotificationDismissAction(this))
        ViewUtils.setSwipeGestureListener(this, NotificationCloseLookup(this))
    }

    fun hide() {
        if (hiding) return
        hiding = true
        AnimationUtils.cancelCallback(runnable)
        setClickable(false)
        AnimationUtils.animateFromTo(this, 0, -barHeight, 200, callback = {
            ViewUtils.detachFromParent(this)
            AppGlobals.getSquadRepository().onNotificationHidden()
        })
    }

    open fun onHidden() {}

    class ShowException : RuntimeException()

    fun show() {
        hiding = false
        setClickable(false)
        if (parent == null) AppGlobals.getMainActivity().getRootLayout().addView(this)
        onHidden()
        ViewUtils.runOnNextLayout(this) {
            AnimationUtils.animateFromTo(this, -barHeight, 0, 200, callback = {
                setClickable(true)
            })
        }
        /**
         * Cancelling first leaves only one pending auto-hide when show is called again.
         */
        AnimationUtils.cancelCallback(runnable)
        AnimationUtils.postDelayed(runnable, 3000)
    }
}
