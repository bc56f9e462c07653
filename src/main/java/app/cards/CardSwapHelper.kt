/*
 * Handles taps on small player cards as a two-step select-and-swap. The first tap marks a card and
 * the second either unmarks it, swaps the two cards' players or, in two of the entry points,
 * copies the marked player into an empty slot. Which step runs depends on AppState.selectionActive
 * and AppState's stored small card; showOverlay sets both and hideOverlay clears the flag. After a
 * change, each entry point refreshes chemistry and rating for its own card set: the navigator, the
 * app state store or the squad builder.
 */
package app.cards

import android.graphics.Color
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.AppGlobals
import app.base.FragmentNavigator
import app.filters.AdPrefKey
import app.filters.AppState as AdPrefs
import app.filters.AppState
import app.ui.packopener.StringHelper
import app.view.AppState as PrefStore
import app.view.ResourceUtils
import app.view.detachFromParent
import app.view.setImageBitmapSafe
import app.view.setImageTint
import app.view.setViewInvisible
import com.calsato.calsato21.R
import com.calsato.calsato21.customViews.CardSmall

/**
 * Keeps the overlay views it creates so that a later hideOverlay call can detach them from the
 * same parent.
 */
class CardSwapHelper {
    /**
     * Black-tinted copy of the marked card's image; null whenever no overlay is showing.
     */
    var shadowView: ImageView? = null
    /**
     * Copy scaled a little larger than shadowView and tinted with a decoded color, so its edge
     * shows around the shadow.
     */
    var glowView: ImageView? = null
    init {
        // Stores a new unattached CardSmall so that AppState already holds a small card before any
        // tap.
        AppState.setSmallCard(CardSmall(AppGlobals.mainActivity))
    }


    fun swapCards(small: CardSmall) {
        // With adsEnabled false, the tap changes nothing, including the overlay.
        if (!AppState.adsEnabled) return

        if (!AppState.selectionActive)
        {
            AppState.setSmallCard(small)
            showOverlay()
        }
        else
        {
            // The card marked by the earlier tap; comparing it by equality with the tapped card
            // tells a repeat tap from a second card.
            val leftCard = AppState.getSmallCard()
            if (leftCard == small)
            {
                hideOverlay()
            }
            else
            {
                // A slot of -1 marks a card with no squad position; this path acts only when the
                // tapped card has a slot.
                val isNewCard = (small.player.getSlot() == -1)
                if(!isNewCard)
                {
                    hideOverlay()
                    swapPlayers(leftCard, small)
                    // Runs after swapPlayers so that the chemistry view and the promotions dialog
                    // read the swapped players.
                    AppGlobals.getUserSession().updateChemistryView(AppGlobals.getNavigator().getCardsWithPosition(),
                        AppGlobals.getNavigator().getPitchView(),
                        AppGlobals.getNavigator().label,
                        AppGlobals.getNavigator().getRatingBar())

                    AppGlobals.getPromotionsDialog().updateChemistryFromSmallCards(
                        AppGlobals.getNavigator().cards,
                        AppGlobals.getNavigator().getRatingBar())
                    AppGlobals.getNavigator().updateDraftStatus()
                    // ResetAction is handed to runDelayed with 200 and runs later, not inline.
                    FragmentNavigator.runDelayed(200, ResetAction)

                }
            }
        }
    }

    fun onCardClicked(small: CardSmall) {
        val isEmptySlot = (small.player.getSlot() == -1)
        // Both conditions must hold: tapping an empty slot while another card is marked falls
        // through to the move branch below.
        if (!AppState.selectionActive && isEmptySlot)
        {
            // Empty slot with nothing selected: open the picker for this slot
            AppState.setSmallCard(small)
            // Pending network work is flushed only when adEnabled is set, before navigating away.
            if (AdPrefs.adEnabled)
                AppGlobals.getNetworkClient().flushPending()
            FragmentNavigator.navigateTo(StringHelper.decodeKeyed(1591, ""), true, false, 4)
        }
        else if (!AppState.selectionActive)
        {
            AppState.setSmallCard(small)
            // The confirm view is made visible only while a card is marked and hidden again on
            // each path that unmarks it.
            showOverlay()
            (AppGlobals.getAppStateStore().getConfirmView()).setViewInvisible(false)
        }
        else
        {
            val leftCard = AppState.getSmallCard()
            if (leftCard == small)
            {
                hideOverlay()
                (AppGlobals.getAppStateStore().getConfirmView()).setViewInvisible(true)
            }
            else
            {
                hideOverlay()
                (AppGlobals.getAppStateStore().getConfirmView()).setViewInvisible(true)

                val isNewCard = (small.player.getSlot() == -1)
                // An empty target gets a copy of the marked player through set, and the marked
                // card is then redrawn with refresh; players are exchanged only when both cards
                // have slots.
                if (isNewCard)
                {
                    small.set(leftCard.player)
                    leftCard.refresh()
                }
                else
                {
                    swapPlayers(leftCard, small)
                }

                AppGlobals.getUserSession().updateChemistryView(AppGlobals.getAppStateStore().getCards(),
                        AppGlobals.getAppStateStore().getLinksArea(),
                        AppGlobals.getAppStateStore().currentSbcName,
                        AppGlobals.getAppStateStore().getRatingBar())

                AppGlobals.getPromotionsDialog().updateChemistryFromCards(AppGlobals.getAppStateStore().getCards(),
                        AppGlobals.getAppStateStore().getRatingBar())
                // Runs last, after chemistry has been recomputed for the new layout.
                AppGlobals.getAppStateStore().updateSubmitButton()
            }
        }
    }

    /**
     * Callable object, so the same instance can be passed wherever a () -> Unit is expected.
     */
    object ResetAction : (() -> Unit) {
        override operator fun invoke() {          AppGlobals.getNavigator().handleDotdCompletion()
        }
    }

    fun onCardSelected(small: CardSmall) {
        val isEmptySlot = (small.player.getSlot() == -1)
        // Same flow as onCardClicked, but it uses the squad builder's views and its delete button.
        if (!AppState.selectionActive && isEmptySlot)
        {
            // Empty slot with nothing selected: open the picker for this slot
            AppState.setSmallCard(small)
            if (AdPrefs.adEnabled)
                AppGlobals.getNetworkClient().flushPending()
            FragmentNavigator.navigateTo(StringHelper.decode("", 551), true, false, 4)
        }
        else if(!AppState.selectionActive)
        {
            AppState.setSmallCard(small)
            showOverlay()
            (AppGlobals.getSquadBuilder().getDeleteButton()).setViewInvisible(false)

        }
        else
        {
            val leftCard = AppState.getSmallCard()
            if (leftCard == small)
            {
                hideOverlay()
                (AppGlobals.getSquadBuilder().getDeleteButton()).setViewInvisible(true)
            }
            else
            {
                hideOverlay()
                (AppGlobals.getSquadBuilder().getDeleteButton()).setViewInvisible(true)

                val isNewCard = (small.player.getSlot() == -1)
                if (isNewCard)
                {
                    small.set(leftCard.player)
                    leftCard.refresh()
                }
                else
                {
                    swapPlayers(leftCard, small)
                }

                AppGlobals.getUserSession().updateChemistryView(AppGlobals.getSquadBuilder().getCardViews(),
                        AppGlobals.getSquadBuilder().getLinksArea(),
                        AppGlobals.getSquadBuilder().formationName,
                        AppGlobals.getSquadBuilder().getRatingChemistryBar())

                AppGlobals.getPromotionsDialog().updateChemistryFromCards(AppGlobals.getSquadBuilder().getCardViews(),
                        AppGlobals.getSquadBuilder().getRatingChemistryBar())

                // Checked from high to low: a total of 193 sets both flags, while 192 sets only
                // the 191 flag; either case shows the tutorial dialog.
                if(AppGlobals.getSquadBuilder().getRatingChemistryBar().total >= 193)
                {
                    PrefStore.put(true, AdPrefKey.achievementsSquad193)
                    PrefStore.put(true, AdPrefKey.achievementsSquad191)
                    AppGlobals.getTutorialDialog().show()
                }
                else if(AppGlobals.getSquadBuilder().getRatingChemistryBar().total >= 191)
                {
                    PrefStore.put(true, AdPrefKey.achievementsSquad191)
                    AppGlobals.getTutorialDialog().show()
                }
            }
        }
    }

    // Places two scaled copies of the selected card's image behind it and starts its blink animation
    fun showOverlay()
    {
        val leftCard = AppState.getSmallCard()
        // Fails if the marked card has no parent or its parent is not a ViewGroup.
        val parentView = leftCard.parent as ViewGroup

        glowView = ImageView(AppGlobals.mainActivity)
        glowView?.layoutParams = ConstraintLayout.LayoutParams(leftCard.width, leftCard.height)
        // Width and height scale differently; the values are larger than the shadow's, so the
        // glow's rim shows beyond it.
        glowView?.scaleX = 1.0703399f
        glowView?.scaleY = 1.06f
        glowView?.x = leftCard.x
        glowView?.y = leftCard.y
        glowView?.setImageBitmapSafe(
            AppGlobals.getDialogBase()
                .loadBitmap(leftCard.player.nationality))
        glowView?.setImageTint(ResourceUtils.parseColor(StringHelper.decode("", 91)))
        // Inserted at the card's index, so it draws under the card.
        parentView.addView(glowView, parentView.indexOfChild(leftCard))


        shadowView = ImageView(AppGlobals.mainActivity)
        shadowView?.layoutParams = ConstraintLayout.LayoutParams(leftCard.width, leftCard.height)
        shadowView?.scaleX = 1.0468934f
        shadowView?.scaleY = 1.04f
        shadowView?.x = leftCard.x
        shadowView?.y = leftCard.y
        shadowView?.setImageBitmapSafe(
            AppGlobals.getDialogBase()
                .loadBitmap(leftCard.player.nationality))
        shadowView?.setImageTint(Color.BLACK)
        // Inserted at the card's index, which has moved up by one after the glow was added, so the
        // drawing order is glow, then shadow, then card.
        parentView.addView(shadowView, parentView.indexOfChild(leftCard))


        // Set only after both views are attached; the tap handlers read this flag to treat the
        // next tap as a second tap.
        AppState.selectionActive = true
        leftCard.startAnimation(
            AnimationUtils.loadAnimation(AppGlobals.mainActivity,
                R.anim.fade_out_fade_in))
    }

    fun hideOverlay()
    {
        // Cleared first, while the stored small card stays the same, so the next tap is treated as
        // a first tap.
        AppState.selectionActive = false
        val leftCard = AppState.getSmallCard()
        leftCard.clearAnimation()
        // Restores full opacity in case the card was stopped while faded.
        leftCard.alpha = 1.0f

        glowView?.detachFromParent()
        shadowView?.detachFromParent()
        // Nulled so that a later call detaches nothing twice and the next showOverlay starts from
        // scratch.
        glowView = null
        shadowView = null
    }

    /**
     * Exchanges the players through a temporary variable; each card's set call receives the other
     * card's original player.
     */
    private fun swapPlayers(leftCard: CardSmall, small: CardSmall) {
        val player = leftCard.player
        leftCard.set(small.player)
        small.set(player)
    }
}
