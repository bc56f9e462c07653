/*
 * Holds the button actions of a ConfirmDialog as Function0 callbacks selected by id. Id 0 only
 * closes the dialog, and id 1 records a decline by clearing accepted before closing. Ids 2 and 3
 * both set accepted, close the dialog and then run onAccept unless the dialog is silent. Each
 * handled id returns Unit.INSTANCE even when a Prompt$IOException is swallowed, and other ids
 * throw a NullPointerException.
 */
package unnamed;

import app.galderex.knockout.ConfirmDialog;
import com.calsato.calsato21.customViews.Prompt$IOException;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PromptActionTask extends Lambda<Unit> implements Function0<Unit> {
   public final int id;
   public final Object target;

   public PromptActionTask(int id, Object target) {
      super(0);
      this.id = id;
      this.target = target;
   }

   @Override
   public final Unit invoke() {
      int id = this.id;
      if (id != 0) {
         if (id != 1) {
            if (id != 2) {
               if (id != 3) {
                  throw null;
               }
               ConfirmDialog dialog = (ConfirmDialog) this.target;
               try {
                  // onAccept runs only after close() returns, so a Prompt$IOException from close
                  // skips the callback while accepted stays true.
                  dialog.accepted = true;
                  dialog.close();
                  if (!dialog.silent) {
                     dialog.onAccept.invoke();
                  }
               } catch (Prompt$IOException e) {
               }
               return Unit.INSTANCE;
            }
            ConfirmDialog dialog = (ConfirmDialog) this.target;
            try {
               dialog.accepted = true;
               dialog.close();
               if (!dialog.silent) {
                  dialog.onAccept.invoke();
               }
            } catch (Prompt$IOException e) {
            }
            return Unit.INSTANCE;
         }
         ConfirmDialog dialog = (ConfirmDialog) this.target;
         try {
            int mode = ConfirmDialog.mode;
            // A null target throws here, before accepted is changed or close is called.
            Objects.requireNonNull(dialog);
            dialog.accepted = false;
            dialog.close();
         } catch (Prompt$IOException e) {
         }
         return Unit.INSTANCE;
      }
      ConfirmDialog dialog = (ConfirmDialog) this.target;
      try {
         dialog.close();
      } catch (Prompt$IOException e) {
      }
      return Unit.INSTANCE;
   }
}
