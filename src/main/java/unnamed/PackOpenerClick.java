package unnamed;

import app.game.core.screens.packs.CardViewHolder;
import app.ui.packopener.StringHelper;
import app.galderex.knockout.PotdScreen;

import com.calsato.calsato21.fragments.packOpener.PackOpenerFirstFailure;
import com.calsato.calsato21.fragments.packOpener.PackOpenerSecondFailure;

public final class PackOpenerClick extends w5.m.b.Lambda implements w5.m.a.Function1<android.view.View, w5.Unit> {
    public final int id;
    public final Object target;


    public PackOpenerClick(int id, Object target) {
        super(1);
        this.id = id;
        this.target = target;
    }

    @Override // w5.m.a.Function1
    public final w5.Unit invoke(android.view.View view) {
        int i = this.id;
        if (i == 0) {
            try {
                int seed = StringHelper.seed();
                w5.m.b.Intrinsics.checkNotNullParameter(view, StringHelper.decorate((seed * 3) % seed == 0 ? "" : StringHelper.decorate("", 35), 31));
                CardViewHolder.clear(((CardViewHolder)this.target));
            } catch (PackOpenerFirstFailure unused) {
            }
            try {
                return w5.Unit.INSTANCE;
            } catch (PackOpenerFirstFailure unused2) {
                return (w5.Unit) null;
            }
        } else if (i == 1) {
            try {
                int seed = StringHelper.seed();
                w5.m.b.Intrinsics.checkNotNullParameter(view, StringHelper.decorate((seed * 3) % seed == 0 ? "" : StringHelper.pad(2, ""), 97));
                PotdScreen potdScreen = ((CardViewHolder)this.target).potdScreen;
                if (potdScreen != null) {
                    potdScreen.animateIn();
                }
            } catch (PackOpenerSecondFailure unused3) {
                return (w5.Unit) null;
            }
            try {
                return w5.Unit.INSTANCE;
            } catch (PackOpenerSecondFailure unused4) {
                return (w5.Unit) null;
            }
        } else {
            throw null;
        }
    }
}
