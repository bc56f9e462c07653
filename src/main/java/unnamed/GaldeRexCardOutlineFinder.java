/*
 * Returns one of four card-outline ImageViews from a GaldeRexChooseHighestView, chosen by
 * caseIndex: 0 black left, 1 black right, 2 bright left, 3 bright right. The view is held as an
 * Object, cast to the view group on each invoke, and then searched with findViewById, which
 * returns null when no descendant has that id. Each case catches only its own exception type and
 * turns it into a null result.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.dialogs2.GaldeRexChooseHighestView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.GaldeRexCardOutlineBlackLeftException;
import com.calsato.calsato21.dialogs.GaldeRexCardOutlineBlackRightException;
import com.calsato.calsato21.dialogs.GaldeRexCardOutlineBrightLeftException;
import com.calsato.calsato21.dialogs.GaldeRexCardOutlineBrightRightException;

public final class GaldeRexCardOutlineFinder extends kotlin.jvm.internal.Lambda<ImageView> implements kotlin.jvm.functions.Function0<ImageView> {
    public final int caseIndex;
    public final Object currentClass;

    public GaldeRexCardOutlineFinder(int caseIndex, Object currentClass) {
        // Arity 0 is the argument count of invoke, which matches Function0.
        super(0);
        this.caseIndex = caseIndex;
        this.currentClass = currentClass;
    }

    @Override
    public final ImageView invoke() {
        ImageView view;
        ViewGroup group;
        switch(this.caseIndex) {
            case 0:
                try {
                    // The result is assigned to a ViewGroup variable, so GaldeRexChooseHighestView
                    // is a ViewGroup and findViewById searches its children.
                    group = (GaldeRexChooseHighestView)this.currentClass;
                    view = (ImageView)group.findViewById(R.id.cardOutlineBlackLeft);
                } catch (GaldeRexCardOutlineBlackLeftException e) {
                    view = (ImageView)null;
                }

                return view;
            case 1:
                try {
                    group = (GaldeRexChooseHighestView)this.currentClass;
                    view = (ImageView)group.findViewById(R.id.cardOutlineBlackRight);
                } catch (GaldeRexCardOutlineBlackRightException e) {
                    view = (ImageView)null;
                }

                return view;
            case 2:
                try {
                    group = (GaldeRexChooseHighestView)this.currentClass;
                    view = (ImageView)group.findViewById(R.id.cardOutlineBrightLeft);
                } catch (GaldeRexCardOutlineBrightLeftException e) {
                    view = (ImageView)null;
                }

                return view;
            case 3:
                try {
                    group = (GaldeRexChooseHighestView)this.currentClass;
                    view = (ImageView)group.findViewById(R.id.cardOutlineBrightRight);
                } catch (GaldeRexCardOutlineBrightRightException e) {
                    view = (ImageView)null;
                }

                return view;
            default:
                // An index outside 0 to 3 ends in a NullPointerException from throwing null.
                throw null;
        }
    }

}
