/*
 * Runs one of two actions on a TradingInvitesFragment when invoked: kind 0 loads the invites and
 * kind 1 calls the fragment's default refresh with false and 1. Both kinds return Unit.INSTANCE
 * even when the caught exception is thrown, so callers cannot tell a failed call from a finished
 * one.
 */
package unnamed;

import app.core.ui.fragments.trading.TradingInvitesFragment;

import com.calsato.calsato21.fragments.trading.TradingInvitesFragment$initialize$1$IOException;
import com.calsato.calsato21.fragments.trading.TradingInvitesFragment$initialize$3$IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TradingInvitesAction extends Lambda<Unit> implements Function0<Unit> {
   public final int kind;

   /**
    * Must be a TradingInvitesFragment; the cast happens inside each case.
    */
   public final Object target;

   public TradingInvitesAction(int kind, Object targetFragment) {
      super(0);
      this.kind = kind;
      this.target = targetFragment;
   }

   @Override
   public final Unit invoke() {
      switch (this.kind) {
         case 0:
            try {
               ((TradingInvitesFragment) this.target).loadInvites();
               return Unit.INSTANCE;
            } catch (TradingInvitesFragment$initialize$1$IOException e) {
               return Unit.INSTANCE;
            }
         case 1:
            try {
               TradingInvitesFragment.refreshDefault((TradingInvitesFragment) this.target, false, 1);
               return Unit.INSTANCE;
            } catch (TradingInvitesFragment$initialize$3$IOException e) {
               return Unit.INSTANCE;
            }
         default:
            // Any other kind throws a NullPointerException.
            throw null;
      }
   }
}
