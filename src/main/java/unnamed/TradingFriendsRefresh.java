/*
 * Triggers a reload of a SelectionFragment when invoked. Selector 0 calls refresh(), while
 * selectors 1 and 2 both call SelectionFragment.reloadDefault with false and 1. The exception type
 * caught in each case is swallowed, so invoke() returns Unit.INSTANCE either way. Other selectors
 * throw a NullPointerException.
 */
package unnamed;

import app.trading.SelectionFragment;

import com.calsato.calsato21.fragments.trading.TradingFriendsFragment$initialize$1$IOException;
import com.calsato.calsato21.fragments.trading.TradingFriendsFragment$initialize$4$IOException;
import com.calsato.calsato21.fragments.trading.TradingFriendsFragment$initialize$6$IOException;

public final class TradingFriendsRefresh extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
   public final int classId;
   public final Object target;

   public TradingFriendsRefresh(int classId, Object target) {
      super(0);
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final kotlin.Unit invoke() {
      switch (this.classId) {
         case 0:
            try {
               ((SelectionFragment)target).refresh();
            } catch (TradingFriendsFragment$initialize$1$IOException e) {
            }
            break;
         case 1:
            try {
               SelectionFragment.reloadDefault((SelectionFragment)target, false, 1);
            } catch (TradingFriendsFragment$initialize$4$IOException e) {
            }
            break;
         // Performs the same reload as selector 1; only the caught exception type differs.
         case 2:
            try {
               SelectionFragment.reloadDefault((SelectionFragment)target, false, 1);
            } catch (TradingFriendsFragment$initialize$6$IOException e) {
            }
            break;
         default:
            throw null;
      }

      return kotlin.Unit.INSTANCE;
   }
}
