/*
 * Function object that dismisses a TradingMessageDialog when invoked and returns Unit.INSTANCE.
 */
package unnamed;

import app.dialogs2.TradingMessageDialog;

import com.calsato.calsato21.dialogs.DialogTradingMessage$IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TradingMessageDismisser extends Lambda<Unit> implements Function0<Unit> {
   public final int id;
   /**
    * Cast to TradingMessageDialog on each call, so another type fails with ClassCastException.
    */
   public final Object dialog;

   public TradingMessageDismisser(int id, Object dialog) {
      super(0);
      this.id = id;
      this.dialog = dialog;
   }

   @Override
   public final Unit invoke() {
      int id = this.id;
      // Ids 0, 1 and 2 all do the same dismiss. Only values outside that range differ, throwing a
      // NullPointerException via throw null.
      if(id != 0) {
         if(id != 1) {
            if(id != 2) {
               throw null;
            } else {
               // An exception of the caught type is swallowed, and Unit is still returned.
               try {
                  ((TradingMessageDialog)this.dialog).dismiss();
               } catch (DialogTradingMessage$IOException e) {
               }

               return Unit.INSTANCE;
            }
         } else {
            try {
               ((TradingMessageDialog)this.dialog).dismiss();
            } catch (DialogTradingMessage$IOException e) {
            }

            return Unit.INSTANCE;
         }
      } else {
         try {
            ((TradingMessageDialog)this.dialog).dismiss();
         } catch (DialogTradingMessage$IOException e) {
         }

         return Unit.INSTANCE;
      }
   }
}
