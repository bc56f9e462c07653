/*
 * Supplies, on each call, a list of TextViews found inside a CardBig, and the kind field chooses
 * which set. Kind 0 joins the card's own word list and number list, kind 1 looks up six number
 * views by id, kind 2 looks up the six matching word views, and any other kind throws a
 * NullPointerException. Nothing is cached, so every invoke repeats the lookups.
 */
package unnamed;

import android.widget.TextView;

import app.ui.packopener.StringHelper;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.CardBig;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardStatViews extends Lambda<List<? extends TextView>> implements Function0<List<? extends TextView>> {
    /**
     * Selects the branch in invoke; only 0, 1 and 2 are handled.
     */
    public final int kind;
    /**
     * Every branch casts this to CardBig, so any other type fails with a ClassCastException once
     * invoke runs.
     */
    public final Object target;

    public CardStatViews(int kind, Object target) {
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
                    throw null;
                }

                // Same stat order as the number ids below, so index i of the kind 2 list pairs
                // with index i of the kind 1 list.
                Integer[] wordIds = {
                        R.id.pacWord, R.id.shoWord, R.id.pasWord,
                        R.id.driWord, R.id.defWord, R.id.phyWord
                };
                Iterable<Integer> stats = kotlin.collections.CollectionsKt.listOf(wordIds);
                List<TextView> views = new ArrayList<>(StringHelper.sizeOrDefault(stats, 10));
                for (Number number : stats) {
                    int id = number.intValue();
                    views.add((TextView) ((CardBig) this.target).findViewById(id));
                }

                return views;
            }

            Integer[] numIds = {
                    R.id.pacNum, R.id.shoNum, R.id.pasNum,
                    R.id.driNum, R.id.defNum, R.id.phyNum
            };
            Iterable<Integer> stats = kotlin.collections.CollectionsKt.listOf(numIds);
            List<TextView> views = new ArrayList<>(StringHelper.sizeOrDefault(stats, 10));
            for (Number number : stats) {
                int id = number.intValue();
                views.add((TextView) ((CardBig) this.target).findViewById(id));
            }

            return views;
        }

        // Word labels followed by the number labels of the card
        CardBig card = (CardBig) this.target;
        return kotlin.collections.CollectionsKt.plus(card.getWords(), card.getNums());
    }
}
