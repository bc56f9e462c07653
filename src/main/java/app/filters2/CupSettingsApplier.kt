/*
 * Hands this row's adapter item to the shared dialog renderer's startTurn when invoked.
 */
package app.filters2

import app.dialogs.AppGlobals
import app.view.ViewUtils

internal class CupSettingsApplier(
    adapter: GaldeRexSelectAdapter,
    holder: GaldeRexSelectAdapter.ViewHolder
) : () -> Unit {
  private val adapter: GaldeRexSelectAdapter

  private val holder: GaldeRexSelectAdapter.ViewHolder

  init {
    this.adapter = adapter
    this.holder = holder
  }

  override fun invoke() {
    // Position is read from the item view's tag at call time.
    AppGlobals.dialogRenderer.startTurn(adapter.itemAt(ViewUtils.getTagInt(holder.itemView)))
  }
}
