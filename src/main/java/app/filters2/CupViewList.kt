/*
 * Returns seven of the holder's view fields as a list in a fixed order, entries possibly null.
 */
package app.filters2

import android.view.View

class CupViewList(private val holder: GaldeRexSelectAdapter.ViewHolder) : () -> List<View?> {
  override fun invoke(): List<View?> {
    return listOf(holder.ratingText,
        holder.statusText,
        holder.ovrText,
        holder.posText,
        holder.overlayView,
        holder.badgeIcon,
        holder.counterText)
  }
}
