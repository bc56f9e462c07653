/*
 * Looks up one of a row's seven text views by index, on every invoke, so the result follows the
 * holder's current item view.
 */
package app.filters2

import android.widget.TextView
import com.calsato.calsato21.R

internal class CupLabelFinder(
    index: Int,
    holder: GaldeRexSelectAdapter.ViewHolder
) : () -> TextView? {
  private val index: Int

  private val holder: GaldeRexSelectAdapter.ViewHolder

  init {
    this.index = index
    this.holder = holder
  }

  override fun invoke(): TextView? {
    // Indexes 0 to 6 follow the label order below; any other index, including negatives, throws
    // NullPointerException.
    return when (index) {
      0 -> holder.itemView.findViewById(R.id.bestFinishLabel)
      1 -> holder.itemView.findViewById(R.id.bestFinishStage)
      2 -> holder.itemView.findViewById(R.id.cups)
      3 -> holder.itemView.findViewById(R.id.difficulty)
      4 -> holder.itemView.findViewById(R.id.name)
      5 -> holder.itemView.findViewById(R.id.newLabel)
      6 -> holder.itemView.findViewById(R.id.newLabelShifted)
      else -> throw java.lang.NullPointerException()
    }
  }
}
