/*
 * Click handler that takes the clicked View and acts on a CardViewHolder held as target. Id 0
 * clears the holder through CardViewHolder.clear. Id 1 calls animateIn on the holder's potdScreen
 * when that field is set. Both ids first reject a null view.
 */
package unnamed;

import app.ui.packopener.CardViewHolder;
import app.ui.packopener.StringHelper;
import app.galderex.knockout.PotdScreen;

import com.calsato.calsato21.fragments.packOpener.PackOpenerFirstFailure;
import com.calsato.calsato21.fragments.packOpener.PackOpenerSecondFailure;

public final class PackOpenerClick extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> {
    public final int id;
    public final Object target;


    public PackOpenerClick(int id, Object target) {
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, StringHelper.decorate((seed * 3) % seed == 0 ? "" : StringHelper.decorate("", 35), 31));
                // A PackOpenerFirstFailure here is swallowed, so id 0 still returns Unit.INSTANCE
                // after a failed clear.
                CardViewHolder.clear(((CardViewHolder)this.target));
            } catch (PackOpenerFirstFailure unused) {
            }
            try {
                return kotlin.Unit.INSTANCE;
            } catch (PackOpenerFirstFailure unused2) {
                return (kotlin.Unit) null;
            }
        } else if (i == 1) {
            try {
                int seed = StringHelper.seed();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, StringHelper.decorate((seed * 3) % seed == 0 ? "" : StringHelper.pad(2, ""), 97));
                PotdScreen potdScreen = ((CardViewHolder)this.target).potdScreen;
                // potdScreen can be null; the click then does nothing beyond the null check and
                // still returns Unit.INSTANCE.
                if (potdScreen != null) {
                    potdScreen.animateIn();
                }
            } catch (PackOpenerSecondFailure unused3) {
                // Unlike id 0, a failure in this branch returns null instead of Unit.INSTANCE.
                return (kotlin.Unit) null;
            }
            try {
                return kotlin.Unit.INSTANCE;
            } catch (PackOpenerSecondFailure unused4) {
                return (kotlin.Unit) null;
            }
        } else {
            // Ids other than 0 and 1 throw NullPointerException.
            throw null;
        }
    }
}
