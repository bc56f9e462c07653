/*
 * Glide request listener for a CardBig's face image. A successful load is left entirely to Glide,
 * while a failed load starts a second request for the player's fallback face URL into the same
 * faceNormal view.
 */
package app.galderex.knockout

import android.graphics.drawable.Drawable
import app.dialogs.AppGlobals
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calsato.calsato21.customViews.CardBig

internal class CardFaceLoadListener(private val big: CardBig) : RequestListener<Drawable?> {
    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // Returning false lets Glide hand the drawable to its target as usual.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
        val act = AppGlobals.getMainActivity()
        Glide.with(act)
            .load(big.player.fallbackFaceUrl())
            .into(big.faceNormal)
        // Returning false leaves Glide's own failure handling for the original request in place.
        return false
    }
}
