/*
 * Forwards a selected DropDownItem to onNavigate of the SBCFragment held in caller, after checking
 * that the item is not null. The three cases, chosen by case_val, all forward the item the same
 * way. They differ only in the message text built for the null check and in which outer exception
 * each catches. Navigation failures signalled by SbcNavigationException are swallowed and reported
 * as Unit.
 */
package unnamed;

import app.auth.fragment.SBCFragment;
import app.ui.packopener.StringHelper;
import app.base.GestureHandler.DropDownItem;

import com.calsato.calsato21.fragments.SbcInit4Exception;
import com.calsato.calsato21.fragments.SbcInit5Exception;
import com.calsato.calsato21.fragments.SbcInlinedLambdaNullPointerException;
import com.calsato.calsato21.fragments.SbcNavigationException;

public final class ItemSelectionHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<DropDownItem, kotlin.Unit> {
    public final int case_val;
    public final Object caller;

    // Hands the given dropdown item to SBCFragment.onNavigate
    public ItemSelectionHandler(int case_val, Object caller) {
        // Arity 1 matches Function1, because invoke takes the single item.
        super(1);
        this.case_val = case_val;
        this.caller = caller;
    }

    @Override
    public final kotlin.Unit invoke(DropDownItem item) {
        // This stays null, so cases 1 and 2 return null rather than Unit when their outer catch is
        // reached.
        kotlin.Unit noResult = null;
        switch(this.case_val) {
            case 0:
                try {
                    DropDownItem keepSelected = (DropDownItem)item;
                    // checkNotNullParameter throws when item is null, and its second argument only
                    // names the parameter in that error.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keepSelected, "");

                    try {
                        ((SBCFragment)this.caller).onNavigate(keepSelected);
                        return kotlin.Unit.INSTANCE;
                    } catch (SbcNavigationException e) {
                        return kotlin.Unit.INSTANCE;
                    }
                } catch (SbcInlinedLambdaNullPointerException e) {

                }

                // This is reached only after SbcInlinedLambdaNullPointerException, yet case 0
                // still reports Unit, unlike the other two cases.
                return kotlin.Unit.INSTANCE;
            case 1:
                try {
                    DropDownItem keepSelected = (DropDownItem)item;
                    int check = StringHelper.altKeyBase();
                    // The message is computed from StringHelper on every call, before the check
                    // runs, even when item is not null. For a nonzero check whose fivefold value
                    // fits in an int, check * 5 % check is 0, so the plain literal goes to
                    // decodeAt with 575 instead of the inner decodeAt call.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keepSelected, StringHelper.decodeAt(575, check * 5 % check != 0 ? StringHelper.decodeAt(35, "") : ""));

                    try {
                        ((SBCFragment)this.caller).onNavigate(keepSelected);
                        return kotlin.Unit.INSTANCE;
                    } catch (SbcNavigationException e) {
                        return kotlin.Unit.INSTANCE;
                    }
                } catch (SbcInit4Exception e) {

                }

                return noResult;
            case 2:
                try {
                    DropDownItem keepSelected = (DropDownItem)item;
                    int check = StringHelper.keyBase();
                    // This follows the same pattern with keyBase: a multiple of check leaves
                    // remainder 0 when no overflow occurs, so the literal is handed to decode
                    // together with 6.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keepSelected, StringHelper.decode(check * 2 % check == 0 ? "" : StringHelper.decodeAt(78, ""), 6));

                    try {
                        ((SBCFragment)this.caller).onNavigate(keepSelected);
                        return kotlin.Unit.INSTANCE;
                    } catch (SbcNavigationException e) {
                        return kotlin.Unit.INSTANCE;
                    }
                } catch (SbcInit5Exception e) {

                }

                return noResult;
            default:
                // Any other case_val throws a NullPointerException.
                throw null;
        }

    }


}
