/*
 * Action that replaces the text view's text, then animates its alpha through
 * AnimationUtils.animateViewAlpha with the stored duration.
 */
package app.view

import android.widget.TextView
import app.animation.AnimationUtils
import kotlin.jvm.functions.Function0

internal class TextFadeTransition(val textView: TextView, val text: String, val duration: Number) : Function0<Unit> {
   override fun invoke() {
      // Text is set first so the alpha animation shows the new text.
      this.textView.text = this.text;
      AnimationUtils.animateViewAlpha(this.textView, this.duration, null, null, 0.0F, false, false, null, 126);
   }
}
