/*
 * Builds a list of star ImageViews from a TeamRatingStars view. Index 0 returns the five full
 * stars, star1 to star5, and index 1 returns the five half stars, starHalf1 to starHalf5. For
 * either set, the five ids are placed in order in a list and each id is resolved with
 * `findViewById` on the cast target. The result keeps the same order, so element 0 is always the
 * first star. Each call builds a new list.
 */
package unnamed;

import android.widget.ImageView;

import app.ui.packopener.StringHelper;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.TeamRatingStars;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Lazily finds the team rating's five full or five half star images; the index picks which set. */
public final class TeamRatingStarsLookup extends Lambda<List<? extends ImageView>> implements Function0<List<? extends ImageView>> {
    /**
     * 0 selects full stars and 1 selects half stars; any other value throws.
     */
    public final int index;
    public final Object target;

    public TeamRatingStarsLookup( int index, Object target) {
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final List<? extends ImageView> invoke() {
        // Checked before the half-star branch; index 0 skips it and reaches the full-star code at
        // the end.
        if (this.index != 0) {
            if (this.index != 1) {
                // `throw null` raises a NullPointerException, for example for index 2.
                throw null;
            }
            // Array order sets list order: starHalf1 becomes element 0 and starHalf5 becomes
            // element 4.
            Integer[] numArr = new Integer[5];
            numArr[0] = Integer.valueOf((int) R.id.starHalf1);
            numArr[1] = Integer.valueOf((int) R.id.starHalf2);
            numArr[2] = Integer.valueOf((int) R.id.starHalf3);
            numArr[3] = Integer.valueOf((int) R.id.starHalf4);
            numArr[4] = Integer.valueOf((int) R.id.starHalf5);
            // Kotlin's `listOf` over the array gives a list of the five ids to iterate.
            Iterable asList = kotlin.collections.CollectionsKt.listOf(numArr);
            // The helper's result, computed from the id list with 10 as the other argument, sets
            // only the initial capacity; the list still grows as views are added.
            List<ImageView> arrayList = new ArrayList<>(StringHelper.collectionSizeOrDefault(asList, 10));
            Iterator it2 = asList.iterator();
            while (it2.hasNext()) {
                // Each element is null if the target has no view with that id, so the list always
                // holds five entries.
                arrayList.add((ImageView) ((TeamRatingStars) this.target).findViewById(((Number) it2.next()).intValue()));
            }
            return arrayList;
        }
        // The full-star path mirrors the half-star path, with the star1 to star5 ids.
        Integer[] numArr2 = new Integer[5];
        numArr2[0] = Integer.valueOf((int) R.id.star1);
        numArr2[1] = Integer.valueOf((int) R.id.star2);
        numArr2[2] = Integer.valueOf((int) R.id.star3);
        numArr2[3] = Integer.valueOf((int) R.id.star4);
        numArr2[4] = Integer.valueOf((int) R.id.star5);
        Iterable asList2 = kotlin.collections.CollectionsKt.listOf(numArr2);
        List<ImageView> arrayList2 = new ArrayList<>(StringHelper.collectionSizeOrDefault(asList2, 10));
        Iterator it3 = asList2.iterator();
        while (it3.hasNext()) {
            arrayList2.add((ImageView) ((TeamRatingStars) this.target).findViewById(((Number) it3.next()).intValue()));
        }
        // A new ArrayList each call, holding five entries in star1 to star5 order.
        return arrayList2;
    }
}
