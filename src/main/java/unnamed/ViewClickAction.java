package unnamed;

import app.dialogs2.DialogPresenter;
import app.ui.packopener.StringHelper;

import com.calsato.calsato21.dialogs.AboutFailure;

public final class ViewClickAction extends w5.m.b.Lambda implements w5.m.a.Function1<android.view.View, w5.Unit> {
    public final int id;
    public final Object target;


    public ViewClickAction(int id, Object target) {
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
                w5.m.b.Intrinsics.checkNotNullParameter(view, StringHelper.decorate(seed * 4 % seed == 0 ? "" : StringHelper.decorate("", 70), 46));
                ((DialogPresenter)this.target).present();
            } catch (AboutFailure unused) {
                return (w5.Unit) null;
            }
            try {
                return w5.Unit.INSTANCE;
            } catch (AboutFailure unused2) {
                return (w5.Unit) null;
            }
        } else if (i == 1) {
            try {
                int seed = StringHelper.seed();
                w5.m.b.Intrinsics.checkNotNullParameter(view, StringHelper.decorate(seed * 4 % seed == 0 ? "" : StringHelper.decorate("", 50), 5));
                ((DialogPresenter)this.target).present();
            } catch (AboutFailure unused3) {
                return (w5.Unit) null;
            }
            try {
                return w5.Unit.INSTANCE;
            } catch (AboutFailure unused4) {
                return (w5.Unit) null;
            }
        } else {
            throw null;
        }
    }
}
