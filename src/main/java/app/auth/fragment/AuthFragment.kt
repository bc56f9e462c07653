/*
 * Runs one screen that holds both a sign-up form and a sign-in form. The layout is inflated once
 * and kept in rootView, and every view property is looked up lazily from it. Listeners are wired
 * only on that first inflation, while each onCreateView call resets the toolbar, errors, confirm
 * button and spinner. The text of modeSwitchText decides which field list counts as the current
 * form, and switchMode fades the current fields out before a delayed ModeSwitchAction runs. All
 * seven inputs share one DebouncedTextWatcher, which clears errors, re-checks the confirm button
 * and schedules an AuthTimerTask 300 ms after the last edit.
 */
package app.auth.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper as StringCodec
import app.base.BaseFragment
import app.base.FragmentNavigator
import app.base.Tracker
import app.profile.data.NationNames
import app.filters2.AuthNationAdapter
import app.filters.AppState
import app.view.ViewUtils as ViewKit
import app.utils.StringUtils
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.MyEditText
import unnamed.AuthFormAction
import java.util.Timer

class AuthFragment : BaseFragment() {

    /**
     * Every lazy view below reads this, so touching any of them before the first onCreateView
     * throws UninitializedPropertyAccessException. Because lazy caches its result, the views stay
     * bound to the first inflated layout.
     */
    lateinit var rootView: View

    /**
     * updateConfirmButton requires every field in this list to be non-empty in sign-up mode,
     * nationField included.
     */
    val signUpInputs: List<MyEditText> by lazy { listOf(nameField, signUpEmailField, passwordField, confirmField, nationField) }

    val signInInputs: List<MyEditText> by lazy { listOf(signInEmailField, signInPasswordField) }

    @get:JvmName("signUpEmailField") val signUpEmailField: MyEditText by lazy { rootView.findViewById<MyEditText>(R.id.signUpEmailField) }

    @get:JvmName("usernameField") val nameField: MyEditText by lazy { rootView.findViewById<MyEditText>(R.id.nameField) }

    @get:JvmName("signUpPasswordField") val passwordField: MyEditText by lazy { rootView.findViewById<MyEditText>(R.id.passwordField) }

    @get:JvmName("confirmPasswordField") val confirmField: MyEditText by lazy { rootView.findViewById<MyEditText>(R.id.confirmField) }

    @get:JvmName("teamField") val nationField: MyEditText by lazy { rootView.findViewById<MyEditText>(R.id.nationField) }

    val nationsListView: ListView by lazy { rootView.findViewById<ListView>(R.id.nationsListView) }

    @get:JvmName("loginEmailField") val signInEmailField: MyEditText by lazy { rootView.findViewById<MyEditText>(R.id.signInEmailField) }

    @get:JvmName("loginPasswordField") val signInPasswordField: MyEditText by lazy { rootView.findViewById<MyEditText>(R.id.signInPasswordField) }

    val errorView: View by lazy { rootView.findViewById<View>(R.id.errorView) }

    private val errorText: TextView by lazy { rootView.findViewById<TextView>(R.id.errorText) }

    val forgotPasswordText: TextView by lazy { rootView.findViewById<TextView>(R.id.forgotPasswordText) }

    val bottomPanel: View by lazy { rootView.findViewById<View>(R.id.bottomPanel) }

    val infoView: TextView by lazy { rootView.findViewById<TextView>(R.id.titleView) }

    @get:JvmName("modeLabel") val modeSwitchText: TextView by lazy { rootView.findViewById<TextView>(R.id.modeSwitchText) }

    val spinnerView: View by lazy { rootView.findViewById<View>(R.id.confirmButton) }

    val confirmButtonInactive: View by lazy { rootView.findViewById<View>(R.id.confirmButtonInactive) }

    private val confirmButtonActive: View by lazy { rootView.findViewById<View>(R.id.confirmButtonActive) }

    val confirmButtonText: TextView by lazy { rootView.findViewById<TextView>(R.id.confirmButtonText) }

    private val confirmButtonSpinner: ProgressBar by lazy { rootView.findViewById<ProgressBar>(R.id.confirmButtonSpinner) }

    private val linkText: TextView by lazy { rootView.findViewById<TextView>(R.id.linkText) }

    private val helpText: TextView by lazy { rootView.findViewById<TextView>(R.id.helpText) }

    /**
     * The unfiltered list that filterNations falls back to when the query is empty.
     */
    private val nationIds: List<Int> by lazy { NationNames.nationIds }

    val nationAdapter: AuthNationAdapter by lazy { AuthNationAdapter() }

    /**
     * Computed once when the fragment is constructed, then used by showError for both the field
     * tint and the hint colour.
     */
    val errorColor: Int = StringUtils.toColor(StringCodec.decrypt(1219, ""))

    /**
     * A single instance is attached to every input, so one timer serves all fields: an edit in one
     * field cancels a task still pending from another.
     */
    val debouncer = DebouncedTextWatcher()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the help item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.help, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppState.setCurrentScreen(StringCodec.decrypt(-54, ""))
        // When the fragment view is recreated, the cached view is returned and the wiring below is
        // skipped, so listeners are not attached twice.
        if (!this::rootView.isInitialized) {
            AppGlobals.dialogHost = this
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.fragment_auth, container, false)
            ViewUtils.applyStyle(rootView, StringCodec.decrypt(115, ""))
            ViewUtils.addLayoutListener(rootView, AuthLayoutListener(this))
            ViewUtils.setOnClick(modeSwitchText, 0.5f, onClick = AuthFormAction(2, this))
            ViewUtils.setOnClick(forgotPasswordText, 0.5f, onClick = AuthFormAction(3, this))
            ViewUtils.setOnClick(linkText, 0.5f, onClick = AuthFormAction(4, this))
            ViewUtils.setOnClick(helpText, 0.5f, onClick = AuthFormAction(5, this))
            ViewUtils.setOnClick(modeSwitchText, 0.5f, onClick = AuthFormAction(6, this))
            ViewUtils.setOnClick(spinnerView, onClick = AuthFormAction(7, this))
            // Each field gets its own FocusChangeHandler but the same shared debouncer.
            for (inputField in signUpInputs + signInInputs) {
                inputField.onFocusChangeListener = FocusChangeHandler()
                inputField.addTextChangedListener(debouncer)
            }
            // These two fields get an extra text listener on top of the debouncer.
            ViewKit.onTextChanged(nationField, AuthFormAction(8, this))
            ViewKit.onTextChanged(signInPasswordField, AuthFormAction(0, this))
            nationsListView.adapter = nationAdapter
            nationsListView.onItemClickListener = AuthItemClickListener(this)
            ViewKit.onScroll(nationsListView, AuthFormAction(1, this))
            ViewUtils.setClickCallback(rootView, AuthViewHandler(this))
        }
        // Everything from here on runs on every creation, including when the cached view is
        // reused.
        ViewKit.resetToolbar(this)
        ViewKit.showBackButton(this)
        AppGlobals.dialogManager().dismissAll()
        ViewKit.updateBanner(AppState.bannerAdView())
        ViewKit.titleView(this).text = StringCodec.decrypt(575, "")
        // Passed to FragmentNavigator.runDelayed with a delay of 0 instead of being invoked
        // inline.
        FragmentNavigator.runDelayed(0, AuthReadyAction(this))
        hideErrors()
        // Passing true skips the filled-fields check, so the button starts in its inactive look
        // whatever the fields hold.
        updateConfirmButton(true)
        setProgressVisible(false)
        forgotPasswordText.text = StringCodec.decrypt(495, "")
        // Re-enables the link that sendPasswordReset disables after a reset request.
        ViewUtils.setInteractive(forgotPasswordText, true)
        ViewKit.fadeIn(bottomPanel, 0)
        return rootView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.help) {
            AppGlobals.confirmDialog().show(
                StringCodec.unscramble("", 425),
                StringCodec.unscramble("", 3),
                StringCodec.unscramble("", 3),
                1
            )
        }
        // Returns false even after showing the help dialog, so Android goes on with its normal
        // handling of the item.
        return false
    }

    /**
     * Exposed to Java as goBack. A null field text makes it return silently. An invalid address
     * shows an error on the email field. Otherwise the link text is replaced by a message ending
     * in the address and a period, and the link is disabled until onCreateView runs again.
     */
    @JvmName("goBack") fun sendPasswordReset() {
        val email = signInEmailField.text?.toString() ?: return
        if (!StringUtils.isValidEmail(email)) {
            showError(StringCodec.decrypt(-35, ""), signInEmailField)
            return
        }
        hideKeyboard()
        forgotPasswordText.text = StringCodec.decrypt(5, "") + email + "."
        ViewUtils.setInteractive(forgotPasswordText, false)
        AppGlobals.authService().resetPassword(email)
    }

    fun hideKeyboard() {
        // Only the first focused field among the seven is used, and nothing happens if none has
        // focus.
        val focused = (signUpInputs + signInInputs).firstOrNull { it.hasFocus() }
        focused?.let { ViewKit.closeKeyboard(it) }
    }

    fun hideErrors() {
        ViewKit.fadeOut(errorView, 200)
        for (inputField in signUpInputs + signInInputs) {
            // -1 as a colour int is 0xFFFFFFFF, opaque white, which clears any error tint set by
            // showError.
            ViewUtils.setTint(inputField, -1)
            inputField.setHintTextColor(StringUtils.toColor(StringCodec.decrypt(28, "")))
        }
    }

    /**
     * The mode is chosen by comparing modeSwitchText's current text to a fixed string, and a match
     * selects signUpInputs. Example: in sign-in mode with the email filled but the password empty,
     * all() is false, so control falls through to the inactive styling below.
     */
    fun updateConfirmButton(forceDisabled: Boolean) {
        if (!forceDisabled) {
            val inputs = if (modeSwitchText.text == StringCodec.unscramble("", 3)) signUpInputs else signInInputs
            // Every field of the current mode is filled in
            if (inputs.all { !it.text.isNullOrEmpty() }) {
                ViewKit.fadeIn(confirmButtonActive, 200)
                ViewKit.fadeOut(confirmButtonInactive, 200)
                ViewUtils.animateTextColor(confirmButtonText, -1, 200)
                return
            }
        }
        ViewKit.fadeOut(confirmButtonActive, 200)
        ViewKit.fadeIn(confirmButtonInactive, 200)
        ViewUtils.animateTextColor(confirmButtonText, StringUtils.toColor(StringCodec.unscramble("", 11)), 200)
    }

    fun handleError(message: String?, field: MyEditText?) {
        // Runs first so that the spinner is hidden on both the error path and the success path.
        setProgressVisible(false)
        if (message != null) {
            showError(message, field)
            return
        }

        // A null message is the success path: if currentDialog is present and has done its first
        // layout, the back stack is popped and a notice is shown.
        val homeFragment = AppGlobals.currentDialog
        if (homeFragment != null && homeFragment.firstLayoutDone) {
            FragmentNavigator.popBackStack()
            AppGlobals.noticeView().show(StringCodec.unscramble("", 1537))
            return
        }

        AuthOnFinishedAction()
    }

    fun filterNations(query: String) {
        // Example: the query "an" keeps every id whose looked-up name contains "an" in any letter
        // case. The !! throws NullPointerException for any id that has no entry under the prefixed
        // key.
        val filtered = if (query.isEmpty()) {
            nationIds
        } else {
            nationIds.filter { id ->
                NationNames.names[StringCodec.unscramble("", 2257) + id]!!.contains(query, ignoreCase = true)
            }
        }
        nationAdapter.nationIds = filtered
        // Without notifyDataSetChanged the ListView keeps drawing the previous list.
        nationAdapter.notifyDataSetChanged()
    }

    /**
     * Exposed to Java as setLoading. The spinner and the button text are toggled in opposite
     * directions, so exactly one of them shows.
     */
    @JvmName("setLoading") fun setProgressVisible(visible: Boolean) {
        ViewUtils.setHidden(confirmButtonSpinner, !visible)
        ViewUtils.setHidden(confirmButtonText, visible)
    }

    /**
     * A null field shows only the message and leaves every field's tint and hint colour as they
     * are.
     */
    fun showError(message: String, field: MyEditText?) {
        errorText.text = message
        ViewKit.fadeIn(errorView, 200)
        if (field != null) {
            ViewUtils.setTint(field, errorColor)
        }
        if (field != null) {
            field.setHintTextColor(errorColor)
        }
    }

    fun switchMode() {
        if (modeSwitchText.text == StringCodec.unscramble("", 62)) {
            ViewUtils.animateText(ViewKit.titleView(this), StringCodec.unscramble("", 957), 200)
            ViewUtils.animateText(confirmButtonText, StringCodec.unscramble("", 62), 200)
            ViewKit.fadeOut(bottomPanel, 150)
            ViewKit.fadeOut(errorView, 150)
            for (inputField in signUpInputs) {
                // Each field's parent is cast to ConstraintLayout, so a field placed in any other
                // container throws ClassCastException here.
                ViewKit.fadeOut(inputField.parent as ConstraintLayout, 150)
            }
            // The delay of 170 is longer than the 150 passed to the fades, so ModeSwitchAction
            // starts only after those fades are due to finish.
            FragmentNavigator.runDelayed(170) { ModeSwitchAction(0, this).invoke() }
        } else {
            ViewUtils.animateText(ViewKit.titleView(this), StringCodec.unscramble("", 8), 200)
            ViewUtils.animateText(confirmButtonText, StringCodec.unscramble("", -62), 200)
            ViewKit.fadeOut(bottomPanel, 150)
            ViewKit.fadeOut(errorView, 150)
            // Only this branch also fades out the forgot-password link.
            ViewKit.fadeOut(forgotPasswordText, 150)
            for (inputField in signInInputs) {
                ViewKit.fadeOut(inputField.parent as ConstraintLayout, 150)
            }
            FragmentNavigator.runDelayed(170) { ModeSwitchAction(1, this).invoke() }
        }
    }

    /**
     * Shared by all inputs. Gaining focus clears errors; on nationField it also filters the list
     * by the current text and shows the list in place of the confirm button, bottom panel and
     * error view.
     */
    inner class FocusChangeHandler : View.OnFocusChangeListener {
        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            if (hasFocus) {
                hideErrors()
                if (view == nationField) {
                    filterNations(nationField.text?.toString() ?: "")
                    ViewKit.fadeOut(spinnerView, 200)
                    ViewKit.fadeOut(bottomPanel, 200)
                    ViewKit.fadeOut(errorView, 200, toggleVisibility = false)
                    ViewKit.fadeIn(nationsListView, 200, toggleVisibility = true)
                }
            } else {
                if (view != nationField && (view == signUpEmailField || view == signInEmailField)) {
                    val inputField = view as MyEditText
                    inputField.setText(inputField.text.toString().replace(" ", ""))
                }
                // Re-checked on every focus loss, because leaving a field is when its value is
                // settled.
                updateConfirmButton(false)
            }
        }
    }

    inner class DebouncedTextWatcher : TextWatcher {
        val fragment: AuthFragment get() = this@AuthFragment
        /**
         * A cancelled java.util.Timer cannot take new tasks, so afterTextChanged creates a new
         * Timer after each cancel.
         */
        var timer: Timer = Timer()
        /**
         * Example: edits at 0, 100 and 250 ms leave only the task from 250 ms, which runs at 550
         * ms.
         */
        val debounceMillis = 300L

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            if (!ViewUtils.isHidden(errorView)) {
                hideErrors()
            }
            updateConfirmButton(false)
            val text = editable?.toString().orEmpty()
            timer.cancel()
            val replacement = Timer().also { timer = it }
            // The task runs on the Timer's background thread, not the main thread, with the text
            // as it was at this edit.
            replacement.schedule(AuthTimerTask(this, text), debounceMillis)
        }
    }

    companion object {
        const val NO_FLAGS = 0

        /** The sign-in screen's name, as the account dialog opens it. */
        const val SCREEN_NAME = "AuthFragment"
    }
}
