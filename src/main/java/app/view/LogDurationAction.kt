/*
 * Action that writes an info log line made of a name, a separator and the formatted elapsed time,
 * with tag and separator produced by StringHelper.
 */
package app.view

import android.util.Log
import app.animation.AnimationUtils
import app.filters.AppState
import app.ui.packopener.StringHelper
import kotlin.jvm.functions.Function0

internal class LogDurationAction(val message: String?, val elapsedMillis: Long) : Function0<Unit> {
   override fun invoke() {
      this.logElapsed();
   }

   fun logElapsed() {
      val tagSeed = StringHelper.seedValue();
      // The seed check selects which input StringHelper.decode receives for the tag.
      val tag: String = StringHelper.decode(if (tagSeed * 5 % tagSeed != 0) StringHelper.decodeKeyed(97, "") else "", 76);
      val builder: StringBuilder = StringBuilder();
      var name: String? = this.message;
      // A null message falls back to AppState.userId; if that is also null, StringBuilder.append
      // writes the text "null".
      if (name == null)
         name = AppState.userId;

      builder.append(name);
      val separatorSeed = StringHelper.seedValue();
      val separator: String = StringHelper.decode(if (separatorSeed * 4 % separatorSeed != 0) StringHelper.decodeKeyed(22, "") else "", 133);
      builder.append(separator);
      // AnimationUtils.formatElapsed renders elapsedMillis as the final part of the line.
      builder.append(AnimationUtils.formatElapsed(this.elapsedMillis));
      Log.i(tag, builder.toString());
   }
}
