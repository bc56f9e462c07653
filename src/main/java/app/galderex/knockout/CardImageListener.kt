/*
 * Glide request listener for a CardSmall's image. A successful load is left to Glide's default
 * handling, and a failed load starts a second request for the player's face URL into the card's
 * normal face view.
 */
package app.galderex.knockout

import android.graphics.drawable.Drawable
import app.dialogs.AppGlobals
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calsato.calsato21.customViews.CardSmall
import com.calsato.calsato21.customViews.`CardSmall$setFace$1$ArrayOutOfBoundsException`

class CardImageListener(val card: CardSmall) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        try {
            return false
        } catch (illegalStateException: `CardSmall$setFace$1$ArrayOutOfBoundsException`) {
        }
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Both callbacks return false, so Glide still delivers the result or error to the target.
        // The retry is a separate request with no listener attached, so a second failure cannot
        // start another retry.
        Glide.with(AppGlobals.getMainActivity())
            .load(card.player.faceUrl())
            .into(card.faceNormal)
        return false
    }
}
