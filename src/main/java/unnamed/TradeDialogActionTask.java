/*
 * Wraps two CompleteTradeView actions as Function0 callbacks chosen by id: 0 refreshes the layout
 * and 1 runs the cancel handler. A DialogTradingCompleteTrade$Exception from either call is
 * swallowed, so both ids still return Unit.INSTANCE. Any other id throws a NullPointerException.
 */
package unnamed;

import app.dialogs2.CompleteTradeView;
import com.calsato.calsato21.dialogs.DialogTradingCompleteTrade$Exception;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TradeDialogActionTask extends Lambda<Unit> implements Function0<Unit> {
   public final int id;
   public final Object target;

   public TradeDialogActionTask(int id, Object target) {
      super(0);
      this.id = id;
      this.target = target;
   }

   @Override
   public final Unit invoke() {
      int id = this.id;
      if (id != 0) {
         if (id != 1) {
            throw null;
         }

         try {
            ((CompleteTradeView) this.target).onCancelClicked();
         } catch (DialogTradingCompleteTrade$Exception e) {
         }
      } else {
         CompleteTradeView dialog = (CompleteTradeView) this.target;
         try {
            dialog.refreshLayout();
         } catch (DialogTradingCompleteTrade$Exception e) {
         }
      }

      return Unit.INSTANCE;
   }
}
