/*
 * Looks up a text view in a CompleteTradeView each time invoke runs: kind 0 gives the accept
 * button, 1 the cancel button and 2 the title label. Each result is cast to TextView, so those
 * views must be TextViews or subclasses such as Button.
 */
package unnamed;

import android.widget.TextView;

import app.dialogs2.CompleteTradeView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.DialogTradingCompleteTrade$acceptButton$2$Exception;
import com.calsato.calsato21.dialogs.DialogTradingCompleteTrade$cancelButton$2$Exception;
import com.calsato.calsato21.dialogs.DialogTradingCompleteTrade$titleLabel$2$ParseException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TradeCompleteButtonLookup extends Lambda<TextView> implements Function0<TextView> {
   public final int kind;

   /**
    * Held as Object and cast to CompleteTradeView on each call.
    */
   public final Object owner;

   public TradeCompleteButtonLookup(int kind, Object owner) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final TextView invoke() {
      switch (this.kind) {
         case 0:
            try {
               return (TextView) ((CompleteTradeView) this.owner).findViewById(R.id.acceptButton);
            } catch (DialogTradingCompleteTrade$acceptButton$2$Exception ex) {
               // A caught exception of this type becomes a null result, as in the other two kinds.
               return null;
            }
         case 1:
            try {
               return (TextView) ((CompleteTradeView) this.owner).findViewById(R.id.cancelButton);
            } catch (DialogTradingCompleteTrade$cancelButton$2$Exception ex) {
               return null;
            }
         case 2:
            try {
               return (TextView) ((CompleteTradeView) this.owner).findViewById(R.id.titleLabel);
            } catch (DialogTradingCompleteTrade$titleLabel$2$ParseException ex) {
               return null;
            }
         default:
            // Any other kind throws a NullPointerException via throw null.
            throw null;
      }
   }
}
