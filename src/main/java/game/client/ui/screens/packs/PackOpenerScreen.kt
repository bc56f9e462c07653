/*
 * An abstract base fragment through which callers reach a pack-opening screen. Subclasses supply
 * the views and carry out the actions, and the companion forwards each action to whichever screen
 * it is given. Only getCard must return a view; every other getter may return null.
 */
package game.client.ui.screens.packs

import android.view.View
import android.widget.ImageView
import app.base.BaseFragment
import com.calsato.calsato21.customViews.CardBig
import game.client.ui.widgets.PackHelper

/**
 * The pack opener's buttons as unnamed.PackOpenerAction reaches them: the screen's pack images, its stored
 * start positions and its actions. The screen itself is app.ui.packopener.CardViewHolder.
 */
abstract class PackOpenerScreen : BaseFragment() {

    /**
     * Nullable and assigned from outside; nothing in this class creates it.
     */
    @JvmField var packHelper: PackHelper? = null

    /** The start Y of the pack, shine, flag, position, rating and club images, the card and its overlay. */
    @JvmField var initialPositions: List<Float> = emptyList()

    /**
     * Nullable, so callers must handle a screen that lacks this image.
     */
    abstract fun getPackImage(): ImageView?
    abstract fun getShineImage(): ImageView?
    abstract fun getFlagImage(): ImageView?
    abstract fun getPositionImage(): ImageView?
    abstract fun getRatingImage(): ImageView?
    abstract fun getClubImage(): ImageView?
    abstract fun getCard(): CardBig
    abstract fun getCardOverlay(): View?

    abstract fun openPack()
    abstract fun skipAnimation()
    abstract fun quickSell()
    abstract fun sendToClub()
    abstract fun keepCard()
    abstract fun closePack()

    companion object {
        @JvmStatic fun openPack(screen: PackOpenerScreen) = screen.openPack()
        @JvmStatic fun skipAnimation(screen: PackOpenerScreen) = screen.skipAnimation()
        @JvmStatic fun sendToClub(screen: PackOpenerScreen) = screen.sendToClub()
        @JvmStatic fun keepCard(screen: PackOpenerScreen) = screen.keepCard()
        @JvmStatic fun closePack(screen: PackOpenerScreen) = screen.closePack()
    }
}
