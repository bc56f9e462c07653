/*
 * Click handler that, for both valid ids 0 and 1, rejects a null clicked View and then calls
 * animateIn on the DialogPresenter held as target. The two ids differ only in the message built
 * for the null check. An AboutFailure returns null in place of Unit.INSTANCE.
 */
package unnamed;

import app.dialogs2.DialogPresenter;
import app.ui.packopener.StringHelper;

import com.calsato.calsato21.dialogs.AboutFailure;

public final class ViewClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> {
    public final int id;
    public final Object target;


    public ViewClickAction(int id, Object target) {
        super(1);
        this.id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final kotlin.Unit invoke(android.view.View view) {
        int i = this.id;
        if (i == 0) {
            try {
                int seed = StringHelper.seed();
                // seed * 4 % seed parses as (seed * 4) % seed; a nonzero remainder selects the
                // decorated message argument, and a seed of zero throws ArithmeticException before
                // the view is checked.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, StringHelper.decorate(seed * 4 % seed == 0 ? "" : StringHelper.decorate("", 70), 46));
                ((DialogPresenter)this.target).animateIn();
            } catch (AboutFailure unused) {
                return (kotlin.Unit) null;
            }
            try {
                return kotlin.Unit.INSTANCE;
            } catch (AboutFailure unused2) {
                return (kotlin.Unit) null;
            }
        } else if (i == 1) {
            try {
                int seed = StringHelper.seed();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, StringHelper.decorate(seed * 4 % seed == 0 ? "" : StringHelper.decorate("", 50), 5));
                ((DialogPresenter)this.target).animateIn();
            } catch (AboutFailure unused3) {
                return (kotlin.Unit) null;
            }
            try {
                return kotlin.Unit.INSTANCE;
            } catch (AboutFailure unused4) {
                return (kotlin.Unit) null;
            }
        } else {
            // Other ids throw NullPointerException.
            throw null;
        }
    }
}
