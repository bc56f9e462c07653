package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.packopener.StringHelper;
import app.dialogs2.FatalRewardsView;
import app.view.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatLabelViews extends Lambda<List<? extends TextView>> implements Function0<List<? extends TextView>> {
    public final int kind;
    public final Object target;

    public StatLabelViews(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final List<? extends TextView> invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        throw null;
                    }

                    // View names are a decoded prefix followed by a 1-based index
                    String[] names = new String[3];
                    for (int index = 0; index < 3; index++) {
                        StringBuilder builder = new StringBuilder();
                        int seed = StringHelper.seed();
                        String prefix = StringHelper.toString(118, 4 * seed % seed != 0 ? StringHelper.decode("\f<-,7.0'", 92) : "$2/8(?\u0012<3:");
                        builder.append(prefix);
                        names[index] = builder.append(index + 1).toString();
                    }

                    List<TextView> views = new ArrayList<>(3);
                    for (int index = 0; index < 3; index++) {
                        String name = names[index];
                        ViewGroup panel = (FatalRewardsView) this.target;
                        int id = ResourceUtils.idForName(name);
                        views.add((TextView) panel.findViewById(id));
                    }

                    return views;
                }

                String[] names = new String[3];
                for (int index = 0; index < 3; index++) {
                    StringBuilder builder = new StringBuilder();
                    int seed = StringHelper.seed();
                    String prefix = StringHelper.toString(2013, 5 * seed % seed == 0 ? "/;(!3&\u0002)*3)<" : StringHelper.toString(113, "`b}ffcyilcued"));
                    builder.append(prefix);
                    names[index] = builder.append(index + 1).toString();
                }

                List<TextView> views = new ArrayList<>(3);
                for (int index = 0; index < 3; index++) {
                    String name = names[index];
                    ViewGroup panel = (FatalRewardsView) this.target;
                    int id = ResourceUtils.idForName(name);
                    views.add((TextView) panel.findViewById(id));
                }

                return views;
            }

            String[] names = new String[3];
            for (int index = 0; index < 3; index++) {
                StringBuilder builder = new StringBuilder();
                int seed = StringHelper.seed();
                String prefix = StringHelper.toString(87, 3 * seed % seed == 0 ? "19-;7\u0012<3:\f  &(" : StringHelper.toString(65, "1\u0002g`2v5,"));
                builder.append(prefix);
                names[index] = builder.append(index + 1).toString();
            }

            List<TextView> views = new ArrayList<>(3);
            for (int index = 0; index < 3; index++) {
                String name = names[index];
                ViewGroup panel = (FatalRewardsView) this.target;
                int id = ResourceUtils.idForName(name);
                views.add((TextView) panel.findViewById(id));
            }

            return views;
        }

        String[] names = new String[3];
        for (int index = 0; index < 3; index++) {
            StringBuilder builder = new StringBuilder();
            int seed = StringHelper.keySeed();
            String prefix;
            if (2 * seed % seed == 0) {
                prefix = "rtbvtXwtisjSacgo";
            } else {
                prefix = StringHelper.decode("LTR>vs!Qjhsof7)]cmy.fc1a{q*", 27);
            }
            prefix = StringHelper.decode(prefix, 20);
            builder.append(prefix);
            names[index] = builder.append(index + 1).toString();
        }

        List<TextView> views = new ArrayList<>(3);
        for (int index = 0; index < 3; index++) {
            String name = names[index];
            ViewGroup panel = (FatalRewardsView) this.target;
            int id = ResourceUtils.idForName(name);
            views.add((TextView) panel.findViewById(id));
        }

        return views;
    }
}
