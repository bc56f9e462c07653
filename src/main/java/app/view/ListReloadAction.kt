/*
 * Second stage of a list reload: fades the list view over 250 ms and animates the progress bar
 * alpha the same way when one exists.
 */
package app.view

import android.view.View
import android.widget.ProgressBar
import app.animation.AnimationUtils
import kotlin.jvm.functions.Function0

internal class ListReloadAction(val state: ListViewReloadAction) : Function0<Unit> {
   override fun invoke() {
      this.fadeInList();
   }

   fun fadeInList() {
      val listView: View = this.state.listView;
      // The shared state's callback is passed only to the list animation, not to the progress
      // bar's.
      AnimationUtils.animateViewAlpha(listView, 250, null, null, 0.0F, false, false, { this.state.callback.invoke() }, 62);
      val progressBar: ProgressBar? = this.state.progressBar;
      // A null progress bar is skipped, so reloads without one still animate the list.
      if (progressBar != null)
         AnimationUtils.animateProgressAlpha(progressBar, 250, null, null, 0.0F, false, null, 62);
   }
}
