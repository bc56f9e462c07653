/*
 * First stage of a list reload: calls setViewGone with false on the list, moves selection to the
 * first item after headers, and defers the fade stage to ViewUtils.runOnPreDraw.
 */
package app.view

import android.widget.ListView
import android.widget.ProgressBar
import kotlin.jvm.functions.Function0

internal class ListViewReloadAction(val listView: ListView, val callback: Function0<Unit>, val progressBar: ProgressBar?) : Function0<Unit> {
   override fun invoke() {
      ViewUtils.setViewGone(this.listView, false);
      this.listView.setSelectionAfterHeaderView();
      // Passing this object gives the fade stage the list, callback and optional progress bar.
      ViewUtils.runOnPreDraw(this.listView, ListReloadAction(this)::invoke);
   }
}
