package unnamed;

import app.auth.fragment.SBCFragment;
import app.ui.packopener.StringHelper;
import app.base.items.DropDownItem;

import com.calsato.calsato21.fragments.SbcInit4Exception;
import com.calsato.calsato21.fragments.SbcInit5Exception;
import com.calsato.calsato21.fragments.SbcInlinedLambdaNullPointerException;
import com.calsato.calsato21.fragments.SbcNavigationException;

public final class ItemSelectionHandler extends w5.m.b.f implements w5.m.a.b_2<DropDownItem, w5.h> {
    public final int case_val;
    public final Object caller;

    // Hands the given dropdown item to SBCFragment.onNavigate
    public ItemSelectionHandler(int case_val, Object caller) {
        super(1);
        this.case_val = case_val;
        this.caller = caller;
    }

    @Override
    public final Object c(Object item) {
        w5.h noResult = null;
        switch(this.case_val) {
            case 0:
                try {
                    DropDownItem keepSelected = (DropDownItem)item;
                    w5.m.b.e.e(keepSelected, "");

                    try {
                        ((SBCFragment)this.caller).onNavigate(keepSelected);
                        return w5.h.a;
                    } catch (SbcNavigationException e) {
                        return w5.h.a;
                    }
                } catch (SbcInlinedLambdaNullPointerException e) {

                }

                return w5.h.a;
            case 1:
                try {
                    DropDownItem keepSelected = (DropDownItem)item;
                    int check = StringHelper.altKeyBase();
                    w5.m.b.e.e(keepSelected, StringHelper.decodeAt(575, check * 5 % check != 0 ? StringHelper.decodeAt(35, "") : ""));

                    try {
                        ((SBCFragment)this.caller).onNavigate(keepSelected);
                        return w5.h.a;
                    } catch (SbcNavigationException e) {
                        return w5.h.a;
                    }
                } catch (SbcInit4Exception e) {

                }

                return noResult;
            case 2:
                try {
                    DropDownItem keepSelected = (DropDownItem)item;
                    int check = StringHelper.keyBase();
                    w5.m.b.e.e(keepSelected, StringHelper.decode(check * 2 % check == 0 ? "" : StringHelper.decodeAt(78, ""), 6));

                    try {
                        ((SBCFragment)this.caller).onNavigate(keepSelected);
                        return w5.h.a;
                    } catch (SbcNavigationException e) {
                        return w5.h.a;
                    }
                } catch (SbcInit5Exception e) {

                }

                return noResult;
            default:
                throw null;
        }

    }


}
