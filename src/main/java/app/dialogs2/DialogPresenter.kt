/*
 * Custom layout that inflates dialog_about into itself, wires taps on its background, dialog panel
 * and link rows, and routes each row tap by the row's label text. Every tap first calls animateIn,
 * which hands this view, the dialog and the background to AnimationUtils with remove set to true.
 * The view fields are lazy, so they resolve only when first used after the init block has inflated
 * the layout.
 */
package app.dialogs2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.dialogs.AppGlobals
import app.cards.StoreLink
import app.base.FragmentNavigator
import app.animation.AnimationUtils
import app.view.setClickCallback
import app.view.setLongPressListener
import app.view.setTapScaleListener
import com.calsato.calsato21.R

class DialogPresenter(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        const val VERSION = 0
    }

    val backgroundView: View by lazy { findViewById<View>(R.id.background) }
    val dialog: ViewGroup by lazy { findViewById<ViewGroup>(R.id.dialog) }
    val signInIcon: ImageView by lazy { findViewById<ImageView>(R.id.signInIcon) }
    /**
     * Assumes the sign-in row is the dialog's second child and the id row its first; reordering
     * those children in the layout breaks both labels.
     */
    val signInLabel: TextView by lazy { dialog.getChildAt(1).findViewById<TextView>(R.id.title) }
    val idLabel: TextView by lazy { dialog.getChildAt(0).findViewById<TextView>(R.id.title) }
    val cells: Sequence<View> by lazy { dialog.children.filterIsInstance<LinearLayout>() }

    init {
        // Inflation must come before the listener setup below, because the lazy fields would
        // otherwise search an empty layout and find nothing.
        LayoutInflater.from(context).inflate(R.layout.dialog_about, this)
        backgroundView.setClickCallback {
            animateIn()
        }

        backgroundView.setLongPressListener {

        }

        dialog.setClickCallback {
            animateIn()
        }

        dialog.setLongPressListener {

        }

        // Only LinearLayout children are in cells, so this cast cannot fail.
        cells.forEach { cell -> cell.setTapScaleListener { handleLinkClick(cell as LinearLayout) } }
    }

    fun handleLinkClick(v: LinearLayout) {
        animateIn()
        // Matches the row's second child text against Strings entries; the first equal branch
        // wins, and an unmatched label does nothing beyond animateIn.
        when ((v.getChildAt(1) as TextView).text.toString()) {
            Strings[22] -> AppGlobals.auth().toggleSignIn()
            Strings[5] -> AppGlobals.storeLink.open(StoreLink.Link.contactUs)
            Strings[83] -> AppGlobals.storeLink.open(StoreLink.Link.privacyPolicy)
            Strings[-26] -> AppGlobals.storeLink.open(StoreLink.Link.termsOfService)
            Strings[3] -> AppGlobals.storeLink.open(StoreLink.Link.instagram)
            Strings[1] -> AppGlobals.storeLink.open(StoreLink.Link.twitter)
            Strings[2695] -> {
                // With no current dialog the flag is skipped, but navigation still happens.
                AppGlobals.currentDialog?.rewardCoverShown = true
                FragmentNavigator.navigateTo(Strings[6])
            }
        }
    }

    fun animateIn() {
        AnimationUtils.animateIn(this, dialog, backgroundView, remove = true)
    }
}
