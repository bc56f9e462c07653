/*
 * Runs one of three DraftFragment actions chosen by kind: 0 toggles the fragment between shown and
 * hidden using its isShown flag, 1 calls reset and 2 calls refresh. Exceptions of the caught types
 * are swallowed, so the result is still Unit.INSTANCE. Other kinds throw a NullPointerException.
 */
package unnamed;

import com.calsato.calsato21.fragments.DraftFragment;

import com.calsato.calsato21.fragments.DraftFragment$IOException;
import com.calsato.calsato21.fragments.DraftFragment$initialize$6$ArrayOutOfBoundsException;
import com.calsato.calsato21.fragments.DraftFragment$initialize$7$ArrayOutOfBoundsException;
import com.calsato.calsato21.fragments.DraftFragment$initialize$8$ArrayOutOfBoundsException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DraftFragmentAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * 0 toggle, 1 reset, 2 refresh.
     */
    public final int kind;
    public final Object receiver;

    public DraftFragmentAction(int i, Object obj) {

        super(0);
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Starts as null, but every path that returns sets it to Unit.INSTANCE first.
        Unit unit = null;
        int i = this.kind;
         if (i != 0) {
             if (i != 1) {
                 if (i != 2) {
                     throw null;
                 }
                 // Kind 2: a swallowed refresh failure still leads to returning Unit.INSTANCE.
                 try {
                     ((DraftFragment) this.receiver).refresh();

                 } catch (DraftFragment$initialize$8$ArrayOutOfBoundsException ignored) {

                 }
                 try {
                     unit = Unit.INSTANCE;
                 } catch (DraftFragment$initialize$8$ArrayOutOfBoundsException ignored) {

                 }
                 return unit;
             }

             // Kind 1: same handling as refresh, using reset.
             try {
                 ((DraftFragment) this.receiver).reset();
             } catch (DraftFragment$initialize$7$ArrayOutOfBoundsException ignored) {

             }
             try {
                 unit = Unit.INSTANCE;
             } catch (DraftFragment$initialize$7$ArrayOutOfBoundsException ignored) {

             }
             return unit;
          }

            try {
                    // Reads isShown before acting, so each call flips visibility: shown becomes
                    // hidden, hidden becomes shown.
                    if (((DraftFragment) receiver).isShown) {
                        try {
                            ((DraftFragment) this.receiver).hide();
                        } catch (DraftFragment$IOException ignored) {

                        }

                    } else {
                        try {
                            ((DraftFragment) this.receiver).show();
                        } catch (DraftFragment$IOException ignored) {

                        }

                    }

            } catch (DraftFragment$initialize$6$ArrayOutOfBoundsException ignored) {

            }
            try {
                unit = Unit.INSTANCE;
            } catch (DraftFragment$initialize$6$ArrayOutOfBoundsException ignored) {

            }

          // Reached only for kind 0.
          return unit;
    }
}
