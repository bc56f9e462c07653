/*
 * Looks up one of four plain views in a row by index each time it is invoked.
 */
package app.filters2

import android.view.View
import com.calsato.calsato21.R

internal class CupViewFinder(
    index: Int,
    holder: GaldeRexSelectAdapter.ViewHolder
) : () -> View? {
  private val index: Int

  private val holder: GaldeRexSelectAdapter.ViewHolder

  init {
    this.index = index
    this.holder = holder
  }

  override fun invoke(): View? {
    // Indexes 0 to 3 give trapezoid, bottom line, top line and start button; others throw
    // NullPointerException.
    return when (index) {
      0 -> holder.itemView.findViewById(R.id.cupsTrapezoid)
      1 -> holder.itemView.findViewById(R.id.lineBottom)
      2 -> holder.itemView.findViewById(R.id.lineTop)
      3 -> holder.itemView.findViewById(R.id.startButton)
      else -> throw java.lang.NullPointerException()
    }
  }
}
