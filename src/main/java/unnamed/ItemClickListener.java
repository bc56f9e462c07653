/*
 * Handles taps in two list views of a SelectionFragment and turns each tap into a select, deselect
 * or switch on that fragment. kind picks the list: 0 for the first list and 1 for the second. Both
 * kinds read the same selectedIndex field, so a selection made in one list counts when the other
 * list is tapped. With no selection the tapped row is selected; tapping the row equal to
 * selectedIndex calls deselectDefault; tapping any other row calls deselect(false) and then
 * selectItem. Before each selectItem call the list view goes through Kotlin's non-null check.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.ui.packopener.StringHelper;
import app.trading.SelectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * 0 routes taps to the first list view and 1 to the second; any other value throws in
     * onItemClick.
     */
    public final int kind;
    /**
     * This is cast to SelectionFragment in every branch, so another type fails with
     * ClassCastException on the first tap.
     */
    public final Object owner;

    public ItemClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // the guard values only steer which obfuscated string gets decoded
        String text = "0";
        int guard = 1;
        int offset = 0;
        int base = 13;
        int flag = 8;
        ListView listView = null;
        switch (this.kind) {
            case 0:
                SelectionFragment selectionFragment = (SelectionFragment) this.owner;
                Integer selectedIndex = selectionFragment.selectedIndex;
                int state = 5;
                // A null selectedIndex takes the first-selection path, so intValue further down is
                // only reached when the field is non-null.
                if (selectedIndex == null) {
                    ListView firstList;
                    // Integer.parseInt("0") is zero, so this test is false and the else branch
                    // runs: it fetches the first list view and sets base to 8.
                    if (Integer.parseInt("0") != 0) {
                        firstList = null;
                    } else {
                        firstList = ((SelectionFragment) this.owner).getFirstListView();
                        base = 8;
                    }
                    // base is 8 here, so guard is refreshed and listView takes the fetched list;
                    // without this, listView would stay null for the check below.
                    if (base != 0) {
                        guard = StringHelper.currentGuard();
                        listView = firstList;
                    }
                    String label;
                    // For a nonzero guard whose product does not overflow, the remainder is zero
                    // and the label stays empty; a guard of zero would throw ArithmeticException
                    // here.
                    if ((guard * 5) % guard != 0) {
                        label = StringHelper.decode(74, "");
                    } else {
                        label = "";
                    }
                    // Throws NullPointerException, with the label as its message, if the first
                    // list view is null, so selectItem only ever gets a non-null list.
                    Intrinsics.checkNotNullExpressionValue(listView, Integer.parseInt("0") == 0 ? StringHelper.decodeShifted(label, 875) : label);
                    selectionFragment.selectItem(firstList, position);
                    return;
                } else if (selectedIndex.intValue() == position) {
                    SelectionFragment.deselectDefault((SelectionFragment) this.owner, false, 1);
                    return;
                } else {
                    SelectionFragment selectionFragment2 = (SelectionFragment) this.owner;
                    String label;
                    ItemClickListener listener;
                    if (Integer.parseInt("0") != 0) {
                        label = "";
                        listener = null;
                    } else {
                        // Clears the current selection before the new one is made; state becomes
                        // 3, which drives the next test.
                        selectionFragment2.deselect(false);
                        state = 3;
                        label = "";
                        listener = this;
                    }
                    SelectionFragment target;
                    SelectionFragment source;
                    // state is 3, so target and source both come out as the owning fragment,
                    // because listener is this.
                    if (state != 0) {
                        target = (SelectionFragment) listener.owner;
                        source = (SelectionFragment) this.owner;
                    } else {
                        text = label;
                        target = null;
                        source = null;
                    }
                    // text is still "0", so this branch runs and reads the first list from the
                    // fragment.
                    if (Integer.parseInt(text) == 0) {
                        listView = source.getFirstListView();
                        guard = StringHelper.currentGuard();
                    }
                    Intrinsics.checkNotNullExpressionValue(listView, StringHelper.decodeShifted((guard * 4) % guard == 0 ? "" : StringHelper.decode(117, ""), 2397));
                    target.selectItem(listView, position);
                    return;
                }
            case 1:
                SelectionFragment selectionFragment3 = (SelectionFragment) this.owner;
                Integer selectedIndex2 = selectionFragment3.selectedIndex;
                int state2 = 15;
                String emptyText = "";
                // Same three-way choice as kind 0, but on the second list view; selectedIndex is
                // the same field shared with kind 0.
                if (selectedIndex2 == null) {
                    ListView secondList;
                    if (Integer.parseInt("0") != 0) {
                        emptyText = "";
                        secondList = null;
                        flag = 15;
                    } else {
                        secondList = ((SelectionFragment) this.owner).getSecondListView();
                    }
                    // flag keeps its starting value of 8, so offset becomes -9 and listView takes
                    // the second list.
                    if (flag != 0) {
                        offset = -9;
                        listView = secondList;
                    } else {
                        base = 0;
                        text = emptyText;
                    }
                    int key;
                    // text is "0", so guard comes from nextGuard and key is base plus offset: 13 +
                    // (-9) = 4.
                    if (Integer.parseInt(text) != 0) {
                        key = 1;
                    } else {
                        guard = StringHelper.nextGuard();
                        key = base + offset;
                    }
                    Intrinsics.checkNotNullExpressionValue(listView, StringHelper.decode(key, (guard * 2) % guard != 0 ? StringHelper.decodeShifted("", 95) : ""));
                    selectionFragment3.selectItem(secondList, position);
                    return;
                } else if (selectedIndex2.intValue() == position) {
                    SelectionFragment.deselectDefault((SelectionFragment) this.owner, false, 1);
                    return;
                } else {
                    SelectionFragment selectionFragment4 = (SelectionFragment) this.owner;
                    ItemClickListener listener;
                    if (Integer.parseInt("0") != 0) {
                        emptyText = "";
                        listener = null;
                    } else {
                        // The old selection is cleared first; state2 becomes 14, so the next test
                        // picks the fragment as both target and source, with key set to 0.
                        selectionFragment4.deselect(false);
                        state2 = 14;
                        listener = this;
                    }
                    SelectionFragment target;
                    SelectionFragment source;
                    int key;
                    if (state2 != 0) {
                        target = (SelectionFragment) listener.owner;
                        source = (SelectionFragment) this.owner;
                        key = 0;
                    } else {
                        key = state2 + 13;
                        target = null;
                        source = null;
                        text = emptyText;
                    }
                    // With text "0" the else branch runs: key goes from 0 to 6 and offset becomes
                    // 47, so decodeKey below is 47 + 88 = 135.
                    if (Integer.parseInt(text) != 0) {
                        key += 13;
                    } else {
                        listView = source.getSecondListView();
                        offset = 47;
                        key += 6;
                    }
                    int decodeKey;
                    if (key != 0) {
                        guard = StringHelper.nextGuard();
                        decodeKey = offset + 88;
                    } else {
                        decodeKey = 1;
                    }
                    // Same non-null guard on the second list before target.selectItem receives it.
                    Intrinsics.checkNotNullExpressionValue(listView, StringHelper.decode(decodeKey, (guard * 2) % guard == 0 ? "" : StringHelper.decodeShifted("", 13)));
                    target.selectItem(listView, position);
                    return;
                }
            default:
                // A kind other than 0 or 1 ends in a NullPointerException, since throw null throws
                // one.
                throw null;
        }
    }
}
