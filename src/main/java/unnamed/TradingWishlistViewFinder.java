/*
 * Looks up one of five views inside a TradingWishlistDialog, selected by caseIndex: 0 the add-card
 * button, 1 the background, 2 the close button, 3 the view with id dialog and 4 the empty-wishlist
 * image. Each invoke casts the stored Object to the dialog and calls findViewById, which yields
 * null when no descendant carries that id. Each case catches only its own exception type and then
 * also returns null. The result is returned as a plain View, with no cast to a widget type made
 * here.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import app.dialogs2.TradingWishlistDialog;

import com.calsato.calsato21.R;
import com.calsato.calsato21.dialogs.TradingWishlistAddCardButtonException;
import com.calsato.calsato21.dialogs.TradingWishlistBackgroundException;
import com.calsato.calsato21.dialogs.TradingWishlistCloseButtonException;
import com.calsato.calsato21.dialogs.TradingWishlistDialogException;
import com.calsato.calsato21.dialogs.TradingWishlistEmptyImageException;

public final class TradingWishlistViewFinder extends kotlin.jvm.internal.Lambda<View> implements kotlin.jvm.functions.Function0<View> {
    public final int caseIndex;
    public final Object currentClass;

    // Looks up one view of DialogTradingWishlist, chosen by caseIndex
    public TradingWishlistViewFinder(int caseIndex, Object currentClass) {
        // Arity 0 matches the argument-free invoke of Function0.
        super(0);
        this.caseIndex = caseIndex;
        this.currentClass = currentClass;
    }

    @Override
    public final View invoke() {
        View view;
        ViewGroup group;
        // it will search the view using findViewById
        switch(this.caseIndex) {
            case 0:
                try {
                    // Assigning the dialog to a ViewGroup variable means TradingWishlistDialog is
                    // a ViewGroup, so findViewById searches its own children.
                    group = (TradingWishlistDialog)this.currentClass;
                    view = group.findViewById(R.id.addCardButton);
                } catch (TradingWishlistAddCardButtonException e) {
                    view = (View)null;
                }

                return view;
            case 1:
                try {
                    group = (TradingWishlistDialog)this.currentClass;
                    view = group.findViewById(R.id.background);
                } catch (TradingWishlistBackgroundException e) {
                    view = (View)null;
                }

                return view;
            case 2:
                try {
                    group = (TradingWishlistDialog)this.currentClass;
                    view = group.findViewById(R.id.closeButton);
                } catch (TradingWishlistCloseButtonException e) {
                    view = (View)null;
                }

                return view;
            case 3:
                try {
                    group = (TradingWishlistDialog)this.currentClass;
                    view = group.findViewById(R.id.dialog);
                } catch (TradingWishlistDialogException e) {
                    view = (View)null;
                }

                return view;
            case 4:
                try {
                    group = (TradingWishlistDialog)this.currentClass;
                    view = group.findViewById(R.id.emptyWishlistImage);
                } catch (TradingWishlistEmptyImageException e) {
                    view = (View)null;
                }

                return view;
            default:
                // A caseIndex outside 0 to 4 throws a NullPointerException.
                throw null;
        }
    }

}
