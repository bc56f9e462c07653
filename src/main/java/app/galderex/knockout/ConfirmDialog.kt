/*
 * Inflates one prompt layout and reconfigures it on every `show` call: texts, button count, and
 * the silent, background-cancel and accept-action settings. It attaches itself to the activity's
 * root layout if it is not already attached. The button listeners are wired once in `init` and
 * read the fields set by the latest `show`. The companion's `mode` records the button count of the
 * last prompt across all instances. The several `show` overloads all forward to the full form.
 */
package app.galderex.knockout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationUtils
import app.dialogs.AppGlobals
import app.view.ViewUtils
import com.calsato.calsato21.R
import unnamed.PromptActionTask
import unnamed.PromptFindTextViewLambda
import unnamed.PromptViewLookup

/**
 * The prompt: a title, a message and one to three buttons (ok; ok and cancel; ok, cancel and a neutral
 * one) over a dimmed background. Ok and the neutral button accept: the dialog closes and runs its action
 * unless it is silent; cancel closes it unaccepted.
 */
class ConfirmDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Each view is found on first access and may be null, so every use goes through a safe call.
     */
    val background: View? by lazy(PromptViewLookup(0, this))
    val dialog: View? by lazy(PromptViewLookup(1, this))
    val cancelButton: TextView? by lazy(PromptFindTextViewLambda(0, this))
    val message: TextView? by lazy(PromptFindTextViewLambda(1, this))
    val neutralButton: TextView? by lazy(PromptFindTextViewLambda(2, this))
    val okButton: TextView? by lazy(PromptFindTextViewLambda(3, this))
    val title: TextView? by lazy(PromptFindTextViewLambda(4, this))

    /**
     * Reset to false by every `show`, so a new prompt never starts accepted.
     */
    @JvmField var accepted = false
    /** A silent prompt only informs: accepting it runs no action. */
    @JvmField var silent = false
    /**
     * Replaced on every `show`, so an action from an earlier prompt cannot run for a later one.
     */
    @JvmField var onAccept: () -> Unit = {}
    /** A tap on the background closes the prompt as cancel does. */
    private var cancelOnBackground = false

    init {
        inflate(context, R.layout.prompt, this)
        // A background tap only acts when the latest `show` enabled it, and then it runs the same
        // task as the cancel button.
        background?.setOnClickListener { if (cancelOnBackground) PromptActionTask(1, this).invoke() }
        cancelButton?.setOnClickListener { PromptActionTask(1, this).invoke() }
        // Ok and the neutral button run separate tasks (2 and 3), while cancel and the background
        // share task 1.
        okButton?.setOnClickListener { PromptActionTask(2, this).invoke() }
        neutralButton?.setOnClickListener { PromptActionTask(3, this).invoke() }
    }

    /** The form the matchmaking calls: [primaryAction] runs when it is accepted. */
    fun show(
        title: String,
        message: String,
        okText: String,
        buttons: Int,
        secondaryAction: (() -> Unit)?,
        primaryAction: () -> Unit
    ) = show(title, message, okText, buttons, okListener = primaryAction)

    /** Shows the prompt with [buttons] buttons (1 to 3); [okListener] runs when it is accepted. */
    fun show(
        title: String,
        message: String,
        okText: String,
        buttons: Int,
        silent: Boolean = false,
        cancelOnBackground: Boolean = false,
        neutralText: String? = null,
        okListener: () -> Unit = {}
    ) {
        // `mode` lives in the companion object, so it holds the count of the last prompt shown by
        // any instance.
        mode = buttons
        accepted = false
        this.silent = silent
        this.cancelOnBackground = cancelOnBackground
        onAccept = okListener
        this.title?.text = title
        this.message?.text = message
        okButton?.text = okText
        // Passing null keeps whatever text the neutral button had before.
        if (neutralText != null) neutralButton?.text = neutralText
        // One button hides cancel and neutral, two shows cancel only, and three shows both.
        ViewUtils.setHidden(cancelButton, buttons < 2)
        ViewUtils.setHidden(neutralButton, buttons < 3)
        val root = AppGlobals.getMainActivity().getRootLayout()
        // A prompt that is already visible is only refilled, not added again. The -1 sizes are
        // MATCH_PARENT, so the prompt covers the root.
        if (parent == null) root.addView(this, ViewGroup.LayoutParams(-1, -1))
        // The dialog pops in on every call, including when an already visible prompt is refilled.
        AnimationUtils.popIn(dialog, 0.8f, 200)
    }

    /**
     * Shows a prompt that is not silent, does not close on a background tap, and has a no-op
     * accept action.
     */
    fun create(title: String, message: String, okText: String, buttons: Int) = show(title, message, okText, buttons)

    /** The main menu's alerts: [action] runs when the prompt is accepted. */
    fun show(title: String, message: String, okText: String, buttons: Int, action: () -> Unit) =
        show(title, message, okText, buttons, okListener = action)

    fun close() {
        // Only detaches the view and leaves its fields as they are; the next `show` resets them.
        ViewUtils.detachFromParent(this)
    }

    companion object {
        /** The number of buttons of the prompt shown last. */
        @JvmField var mode = 1

        /** [ConfirmDialog.show] in the form with a mask of the arguments left at their defaults. */
        @JvmStatic
        fun show(
            dialog: ConfirmDialog, title: String, message: String, okText: String, buttons: Int,
            silent: Boolean, cancelOnBackground: Boolean, neutralText: String?, okListener: () -> Unit, mask: Int
        ) = dialog.show(title, message, okText, buttons, silent, cancelOnBackground, neutralText, okListener)

        /**
         * Forwards exactly as `show` does.
         */
        @JvmStatic
        fun showDialog(
            dialog: ConfirmDialog, title: String, message: String, okText: String, buttons: Int,
            silent: Boolean, cancelOnBackground: Boolean, neutralText: String?, okListener: () -> Unit, mask: Int
        ) = dialog.show(title, message, okText, buttons, silent, cancelOnBackground, neutralText, okListener)
    }
}
