/*
 * Lets the user edit the name shown in trades, inside an animated dialog. init inflates the layout
 * and then wires the background and close button to dismiss, the main button to save, and the
 * dialog body to EditTextClickHandler. show fills the field with the stored username before
 * animating in. save writes a changed, valid name back through the formatter and always ends in
 * dismiss, which clears the field's focus before detaching the view.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationUtils
import app.dialogs.AppGlobals
import app.ui.showAnimated
import app.utils.StringUtils
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.MyEditText
import unnamed.TradingUsernameViewLookup

/**
 * The own name in trades (the original DialogTradingUsername, the hub's username button): the name shown in its
 * field can be changed; the button keeps a valid new name, a tap beside the field ends the editing.
 */
class TradingUsernameDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val backgroundView: View by lazy { TradingUsernameViewLookup(0, this).invoke() }
    val button: View by lazy { TradingUsernameViewLookup(1, this).invoke() }
    val closeButton: View by lazy { TradingUsernameViewLookup(2, this).invoke() }
    val dialog: View by lazy { TradingUsernameViewLookup(3, this).invoke() }
    /**
     * The !! throws if the layout lacks the field, so it must be read only after inflate.
     */
    private val nameField: MyEditText by lazy { UsernameEditTextLookup(this).invoke()!! }

    init {
        inflate(context, R.layout.dialog_trading_username, this)
        dialog.setOnClickListener { EditTextClickHandler(this).invoke(it) }
        backgroundView.setOnClickListener { dismiss() }
        closeButton.setOnClickListener { dismiss() }
        button.setOnClickListener { save() }
    }

    fun getEditText(): MyEditText = nameField

    /** Empties the name field. */
    fun clearEditText() = nameField.setText("")

    /** Puts the caret in the name field and opens the keyboard. */
    fun focusEditText() = AnimationUtils.focusEditText(nameField)

    fun show() {
        nameField.setText(AppGlobals.getFormatter().username())
        showAnimated(dialog, backgroundView)
    }

    /** Keeps the name typed when it is a valid user name, then closes. */
    fun save() {
        // A null text becomes an empty string and surrounding spaces are trimmed, so "  ab " is
        // checked and stored as "ab".
        val name = nameField.text?.toString()?.trim().orEmpty()
        // Nothing is stored when the trimmed name is empty, fails isValidUsername or equals the
        // stored name, so an unchanged name causes no store or database write.
        if (name.isNotEmpty() && StringUtils.isValidUsername(name) && name != AppGlobals.getFormatter().username()) {
            // The current nation id is read back and passed along, so only the name changes.
            AppGlobals.getFormatter().saveUsername(name, AppGlobals.getFormatter().getNationId())
            AppGlobals.getFormatter().updateDatabaseEntry(name)
        }
        dismiss()
    }

    fun dismiss() {
        nameField.clearEditTextFocus()
        ViewUtils.detachFromParent(this)
    }
}
