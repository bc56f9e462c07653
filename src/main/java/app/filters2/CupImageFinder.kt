/*
 * Looks up one of a row's three image views by index, fresh on every invoke.
 */
package app.filters2

import android.widget.ImageView
import com.calsato.calsato21.R

internal class CupImageFinder(
    index: Int,
    holder: GaldeRexSelectAdapter.ViewHolder
) : () -> ImageView? {
  private val index: Int

  private val holder: GaldeRexSelectAdapter.ViewHolder

  init {
    this.index = index
    this.holder = holder
  }

  override fun invoke(): ImageView? {
    // Indexes 0 to 2 pick background, badge, cups; any other index throws NullPointerException.
    return when (index) {
      0 -> holder.itemView.findViewById(R.id.backgroundImage)
      1 -> holder.itemView.findViewById(R.id.badge)
      2 -> holder.itemView.findViewById(R.id.cupsImage)
      else -> throw java.lang.NullPointerException()
    }
  }
}
