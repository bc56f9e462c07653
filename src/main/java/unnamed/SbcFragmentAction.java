package unnamed;

import app.auth.fragment.SBCFragment;

import com.calsato.calsato21.fragments.SbcInit11NullPointerException;
import com.calsato.calsato21.fragments.SbcInit6Exception;
import com.calsato.calsato21.fragments.SbcInit7Exception;
import com.calsato.calsato21.fragments.SbcInit8Exception;
import com.calsato.calsato21.fragments.SbcInit9Exception;

public final class SbcFragmentAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int case_val;
    public final Object caller;

    public SbcFragmentAction(int case_val, Object caller) {
        super(0);
        this.case_val = case_val;
        this.caller = caller;


    }

    @Override
    // this method executes the function based on the case value
    public final kotlin.Unit invoke() {
        switch (case_val) {
            // case 4 calls showSubmitDialog on the SBCFragment instance
            case 4:
                SBCFragment fragment = (SBCFragment) this.caller;
                try {
                    fragment.showSubmitDialog();
                } catch (SbcInit9Exception e) {
                }
                return kotlin.Unit.INSTANCE;
                // case 3 calls refreshPlayerSlots on the SBCFragment instance
            case 3:
                fragment = (SBCFragment) this.caller;
                try {
                    fragment.refreshPlayerSlots();
                } catch (SbcInit8Exception e) {
                }
                return kotlin.Unit.INSTANCE;
                // case 2 calls refreshPlayerSlots on the SBCFragment instance
            case 2:
                fragment = (SBCFragment) this.caller;
                try {
                    fragment.refreshPlayerSlots();
                } catch (SbcInit7Exception e) {
                }
                return kotlin.Unit.INSTANCE;
                // case 1 calls updateSelectionView on the SBCFragment instance
            case 1:
                fragment = (SBCFragment) this.caller;
                try {
                    SBCFragment.updateSelectionView(fragment);
                } catch (SbcInit6Exception e) {
                }
                return kotlin.Unit.INSTANCE;
                // case 0 calls updateConditionsVisibility on the SBCFragment instance
            case 0:
                fragment = (SBCFragment) this.caller;
                try {
                    fragment.updateConditionsVisibility();
                } catch (SbcInit11NullPointerException e) {
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw null;
        }
    }

    /*
    This class represents a no-argument lambda that runs one SBCFragment action chosen by case_val.
     */

}
