/*
 * A custom dialog view that shows the card selected in AppState and sells it an upgrade paid for
 * with the fatalUpgrades currency. bindCard must run before the dialog is seen: it fills the
 * labels, picks the images for the card's fatalCardType, re-enables the buttons and animates the
 * dialog in. Background, close and cancel taps go to hide, which sets AppState.fatalDialogHidden
 * only once the hide animation completes. Upgrade taps go to upgradeClicked, which either flashes
 * the price red when funds are short or locks the buttons and hands off to another screen.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationUtils
import app.view.AppState as FilterTabUpdater
import app.auth.fragment.GameUtils
import app.view.ResourceUtils
import app.ui.packopener.StringHelper
import app.dialogs.AppGlobals
import com.calsato.calsato21.customViews.CardSmall
import app.filters.AppState
import app.filters.FeatureFlags
import app.filters.Currency as Stat
import app.base.FragmentNavigator
import app.base.ToastDialogs
import com.calsato.calsato21.R

class DialogFatalUpgrade @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each view is looked up on first access, so none of these may be read before the layout is
     * inflated in init.
     */
    val backgroundView: View by lazy { findViewById<View>(R.id.background) }
    val dialog: View by lazy { findViewById<View>(R.id.dialog) }
    val titleLabel: TextView by lazy { findViewById<TextView>(R.id.titleLabel) }
    val card: CardSmall by lazy { findViewById<CardSmall>(R.id.card) }
    val cardPosition: TextView by lazy { findViewById<TextView>(R.id.cardPosition) }
    val upgradeButton: View by lazy { findViewById<View>(R.id.upgradeButton) }
    val upgradeButtonLabel: TextView by lazy { findViewById<TextView>(R.id.upgradeButtonLabel) }
    val cancelButton: ImageView by lazy { findViewById<ImageView>(R.id.cancelButton) }
    val closeButton: ImageView by lazy { findViewById<ImageView>(R.id.closeButton) }

    init {
        val inflater = LayoutInflater.from(context);
        // Inflation has to come before the tap bindings below, because those bindings are the
        // first reads of the lazy view properties.
        inflater.inflate(R.layout.dialog_fatal_upgrade, this);

        AnimationUtils.setClickAction(this.backgroundView) { this.hide() }
        AnimationUtils.setTapAction(this.closeButton, 0.95f, true, onTap = { this.hide()})
        AnimationUtils.setTapAction(this.upgradeButton, 0.98f, true, onTap = { this.upgradeClicked() })
        AnimationUtils.setTapAction(this.cancelButton, 0.98f, true, onTap = { this.hide() })
    }

    /**
     * Passed as the completion of the red flash in upgradeClicked, so the label turns back to
     * white only after the red animation ends.
     */
    class UpgradeAction(private val views: DialogFatalUpgrade) : () -> Unit {

        override operator fun invoke() {
            this.runAction()
        }

        // Fades the price label back to white after the red flash
        private fun runAction() {
            AnimationUtils.animateTextColor(views.upgradeButtonLabel, GameUtils.color(R.color.white), 300)
        }
    }

    /**
     * Passed as the completion of the toast when instant upgrade is off. It closes the dialog a
     * moment after the toast and then opens the next screen.
     */
    class FinishUpgradeAction(private val views: DialogFatalUpgrade) : () -> Unit {

        override operator fun invoke() {
            this.runAction()
        }

        private fun runAction() {
            // The overlay is left in place here and in the instant path, and no completion is
            // passed, unlike hide.
            GameUtils.hideDialog(views, views.dialog, views.backgroundView, delay = 1L, hideOverlay = false)
            FragmentNavigator.show(StringHelper.decode(533, ""))
        }
    }

    /**
     * A single shared instance, because it only sets a global flag and keeps no state of its own.
     */
    object DismissAction : () -> Unit {
        override operator fun invoke() {
            AppState.fatalDialogHidden = true
        }
    }

    fun hide() {
        GameUtils.hideDialog(this, dialog, this.backgroundView, hideOverlay = false, completion = DismissAction)
    }

    // The forms DialogCloseAction calls: close (background, close and cancel taps) and the upgrade tap.
    fun animateDialog() = hide()

    fun upgrade() = upgradeClicked()

    fun bindCard() {
        // Cleared on every bind, so a flag left over from an earlier dismissal does not carry into
        // this showing.
        AppState.fatalDialogHidden = false
        this.card.set(AppState.selectedCard().player)
        if (AppState.selectedCard().isFatal()) {
            if (AppState.selectedCard().fatalCardType == "") {
                AnimationUtils.setImage(this.card.bottomCard, ResourceUtils.drawableId(StringHelper.decode(185, "")))
            } else {
                AnimationUtils.setImage(this.card.bottomCard, ResourceUtils.drawableId(StringHelper.decode(109, "")))
            }
            this.cardPosition.text = AppState.selectedCard().positionId

            val colorName = if (AppState.selectedCard().fatalCardType == "") StringHelper.decode(47, "") else StringHelper.decode(-74, "")
            AnimationUtils.setTextColorRes(this.cardPosition, ResourceUtils.colorId(colorName))
        } else {
            // For a card that is not fatal, the position text is cleared and the bottom image and
            // position color are left as they were.
            this.cardPosition.text = null
        }

        this.titleLabel.text = if (AppState.selectedCard().fatalCardType == "") StringHelper.decode(6, "") else StringHelper.decode(-34, "")
        // The label reads from the same upgradePrice that upgradeClicked checks against, so the
        // price shown and the price charged agree.
        this.upgradeButtonLabel.text = AppGlobals.fatalHelper().upgradePrice().toString()

        // Suffix appended to the drawable names below
        val suffix = if (AppState.selectedCard().fatalCardType == "") StringHelper.decode(130, "") else StringHelper.decode(4, "")
        AnimationUtils.setBackgroundImage(dialog, ResourceUtils.drawableId(StringHelper.decode(4, "") + suffix))
        AnimationUtils.setBackgroundImage(upgradeButton, ResourceUtils.drawableId(StringHelper.decode(-71, "") + suffix))
        AnimationUtils.setImage(closeButton, ResourceUtils.drawableId(StringHelper.decode(-114, "") + suffix))

        // upgradeClicked disables these four views, and this loop is where they are made clickable
        // again for the next showing.
        for (view in listOf(backgroundView, closeButton, upgradeButton, cancelButton)) {
            AnimationUtils.setClickable(view, true)
        }
        GameUtils.showDialog(this, dialog, this.backgroundView)
    }

    fun upgradeClicked() {
        // The check is strict less-than. With a count of 2 and a price of 3 the label flashes and
        // the method returns, while a count of 3 is enough to go on.
        if (FilterTabUpdater.count(Stat.fatalUpgrades) < AppGlobals.fatalHelper().upgradePrice()) {
            // Not enough upgrades: flash the price label red
            AnimationUtils.animateTextColor(this.upgradeButtonLabel, GameUtils.color(R.color.link_red), 300, completion = UpgradeAction(this))
            return
        }

        // Block further taps while the upgrade is handled
        for (view in listOf(backgroundView, closeButton, upgradeButton, cancelButton)) {
            // Without this lock, a second tap during the hand-off could start the upgrade twice or
            // close the dialog mid-way.
            AnimationUtils.setClickable(view, false)
        }

        if (AppState.selectedCard().fatalCardType == "") {
            // The player list is filled from the pool before either path below leaves this dialog.
            AppGlobals.fatalHelper().playerList = AppGlobals.fatalHelper().playerPool.list()
            // With the flag on, the dialog hides and the next screen opens at once. With it off,
            // the toast plays first and FinishUpgradeAction does both steps afterwards.
            if (FeatureFlags.instantUpgrade){
                GameUtils.hideDialog(this, dialog, this.backgroundView, hideOverlay = false)
                FragmentNavigator.show(StringHelper.decode(-2, ""))
            }
            else {
                ToastDialogs.show(completion = FinishUpgradeAction(this))
            }

        } else if (AppState.selectedCard().fatalCardType == "") {
            this.hide()
            AppGlobals.upgradeState().upgradedPlayer = AppState.selectedCard().player
            if (FeatureFlags.refreshAfterUpgrade){
                AppGlobals.mainScreen().refresh()
            }
            FragmentNavigator.show(StringHelper.decode(122, ""), true)
        }
    }

}
