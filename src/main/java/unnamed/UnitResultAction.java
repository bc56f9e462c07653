/*
 * Provides a zero-argument function whose invoke does nothing beyond returning Unit.INSTANCE for
 * kind 0 or 1. Two shared instances, one per kind, are created when the class loads.
 */
package unnamed;

import com.calsato.calsato21.util.PreciseTimer$ParseException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitResultAction extends Lambda<Unit> implements Function0<Unit> {
   public static final UnitResultAction UNIT_ZERO;
   public static final UnitResultAction UNIT_ONE;
   /**
    * Only 0 and 1 are handled; any other value makes invoke throw a NullPointerException.
    */
   public final int kind;

   public UnitResultAction(int kind) {
      super(0);
      this.kind = kind;
   }

   @Override
   public final Unit invoke() {
      switch (this.kind) {
         case 0:
            try {
               Unit unit0 = Unit.INSTANCE;
               return unit0;
            } catch (PreciseTimer$ParseException e) {
               return null;
            }
         case 1:
            try {
               Unit unit1 = Unit.INSTANCE;
               return unit1;
            } catch (PreciseTimer$ParseException e) {
               return null;
            }
         default:
            throw null;
      }
   }

   static {
      // Built once in the static initializer, so callers can reuse these instances instead of
      // constructing new ones.
      UNIT_ZERO = new UnitResultAction(0);
      UNIT_ONE = new UnitResultAction(1);
   }
}
