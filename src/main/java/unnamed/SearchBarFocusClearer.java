/*
 * Runs one of two actions on a ToolbarSearchBar's edit text, picked by variant. Variant 0 checks
 * that the edit text is non-null and hides the keyboard through AnimationUtils. Variant 1 clears
 * the edit text's focus. Any other variant throws NullPointerException via throw null.
 */
package unnamed;

import app.ui.packopener.StringHelper;
import app.animation.AnimationUtils;

import com.calsato.calsato21.customViews.MyEditText;
import com.calsato.calsato21.customViews.ToolbarSearchBar;
import com.calsato.calsato21.customViews.ToolbarSearchBar$IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Hides the keyboard (variant 0) or clears the focus (variant 1) of the search bar's edit text. */
public final class SearchBarFocusClearer extends Lambda<Unit> implements Function0<Unit> {
    /**
     * 0 hides the keyboard and 1 clears focus; it is read on every invoke call.
     */
    public final int variant;
    /**
     * Cast to ToolbarSearchBar inside invoke, so a wrong type fails only when invoke runs.
     */
    public final Object searchBar;

    public SearchBarFocusClearer(int variant, Object searchBar) {
        super(0);
        this.variant = variant;
        this.searchBar = searchBar;
    }

    @Override
    public final Unit invoke() {
        int variant = this.variant;
        // Starts at 1 so the later seed * 4 % seed has a nonzero divisor even when the edit text
        // branch does not assign it.
        int seed = 1;
        Unit unit = null;
        if (variant != 0) {
            if (variant != 1) {
                throw null;
            }
            // The labelled block lets a caught exception skip clearFocus yet still fall through to
            // set the result. On its exception, variant 1 therefore returns Unit.INSTANCE, while
            // variant 0 returns null.
            clearFocus: {
                Object owner;
                try {
                    owner = this.searchBar;
                } catch (ToolbarSearchBar$IOException e) {
                    break clearFocus;
                }
                ToolbarSearchBar bar = (ToolbarSearchBar) owner;
                try {
                    bar.getEditText().clearFocus();
                } catch (ToolbarSearchBar$IOException e) {
                }
            }
            try {
                unit = Unit.INSTANCE;
            } catch (ToolbarSearchBar$IOException e) {
            }
            return unit;
        }
        Object owner;
        try {
            owner = this.searchBar;
        } catch (ToolbarSearchBar$IOException e) {
            return unit;
        }
        ToolbarSearchBar bar = (ToolbarSearchBar) owner;
        try {
            MyEditText editText;
            // parseInt("0") is 0, so the edit text is fetched and the seed comes from nextSeedB.
            if (Integer.parseInt("0") != 0) {
                editText = null;
            } else {
                editText = bar.getEditText();
                seed = StringHelper.nextSeedB();
            }
            String message;
            if (seed * 4 % seed != 0) {
                message = StringHelper.decodeText(32, "");
            } else {
                message = "";
            }
            // Throws NullPointerException, with the built text as its message, if getEditText
            // returned null, before hideKeyboard is reached.
            Intrinsics.checkNotNullExpressionValue(editText, Integer.parseInt("0") == 0 ? StringHelper.decodeTextWithShift(message, -62) : message);
            AnimationUtils.hideKeyboard(editText);
            // Reached only after hideKeyboard returns; any earlier named exception leaves the
            // result null.
            unit = Unit.INSTANCE;
        } catch (ToolbarSearchBar$IOException e) {
        }
        return unit;
    }
}
