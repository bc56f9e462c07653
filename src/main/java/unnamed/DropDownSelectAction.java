/*
 * Forwards a chosen DropDownItem to the apply method of a CardListFilter, as a one-argument Kotlin
 * function returning Unit. Ids 0 and 1 do the same work, and any other id throws a
 * NullPointerException through throw null.
 */
package unnamed;

import app.galderex.knockout.CardListFilter;
import app.base.GestureHandler.DropDownItem;

import com.calsato.calsato21.customViews.DropDown$NullPointerException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DropDownSelectAction extends Lambda<Unit> implements Function1<DropDownItem, Unit> {
    public final int $id;
    public final Object owner;

    public DropDownSelectAction(int i, Object obj) {
        super(1);
        this.$id = i;
        this.owner = obj;
    }

    @Override
    public final Unit invoke(DropDownItem obj) {
        int i = this.$id;
        if (i != 0) {
            if (i == 1) {
            try {
                    // Rejects a null item before apply runs, reporting the parameter name d.
                    Intrinsics.checkNotNullParameter(obj, "d");
                    ((CardListFilter) this.owner).apply(obj);
                } catch (DropDown$NullPointerException unused) {
            }
                // Returns Unit even when apply threw the caught DropDown exception.
                return Unit.INSTANCE;
            }
            throw null;
        }
        try {
                Intrinsics.checkNotNullParameter(obj, "d");
                ((CardListFilter) this.owner).apply(obj);
            } catch (DropDown$NullPointerException unused2) {
        }
            return Unit.INSTANCE;
    }
}
