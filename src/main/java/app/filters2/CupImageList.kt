/*
 * Returns a row's eight image views, found by generated resource names, in index order.
 */
package app.filters2

import android.widget.ImageView
import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import app.util.ListHelpers

internal class CupImageList(private val holder: GaldeRexSelectAdapter.ViewHolder) : () -> List<ImageView?> {
  override fun invoke(): List<ImageView?> {
    // The eight image views are looked up by their resource names.
    val names: Array<String> = Array(8) { "" }
    for (index in 0 until 8) {
      // A fresh builder each pass keeps names independent.
      val labels = StringBuilder()
      val prefix: String = StringHelper.decode(", ,-%.;#\$(\u001f2&>3%", 104)
      labels.append(prefix)
      // Each name is the decoded prefix plus appendSum's result for this index and 1.
      names[index] = ListHelpers.appendSum(index, 1, labels)
    }
    return names.map {
      holder.itemView.findViewById<ImageView>(ResourceUtils.viewId(it))
    }
  }
}
